/*
 * Identifier, name and image path of a user, as a response value.
 */
package app.user

data class EditUserInfoResponse (
    val userId: String,
    val name: String,
    val imagePath: String,
)
