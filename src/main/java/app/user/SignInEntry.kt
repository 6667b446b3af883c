/*
 * Sign-in input; every field defaults to empty, so it can be built without arguments.
 */
package app.user

data class SignInEntry(
    val email: String = "",
    val password: String = "",
    val registerType: String = "",
    val thirdPartyUniqueId: String = "",
)
