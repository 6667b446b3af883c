/*
 * Pairs an email with a flag saying whether it already exists.
 */
package app.user

data class CheckUniqueEmailResponse(
    val email: String,
    val isExist: Boolean
)
