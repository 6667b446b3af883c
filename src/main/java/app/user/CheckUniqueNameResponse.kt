/*
 * Pairs a name with a flag saying whether it already exists.
 */
package app.user

data class CheckUniqueNameResponse(
    val name: String,
    val isExist: Boolean
)
