/*
 * User edit input whose fields default to empty strings when omitted.
 */
package app.user

data class EditUserInfoEntry(
    val userId: String = "",
    val name: String = "",
    val imagePath: String = "",
)
