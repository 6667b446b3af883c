/*
 * Sign-up input; all strings default to empty and both agreement flags to false, so any field may
 * be left out.
 */
package app.user

data class SignUpEntry(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val thirdPartyUniqueId: String = "",
    val gender: String = "",
    val registerType: String = "",
    val platform: String = "",
    val appleUserId: String = "",
    val isMarketingAgreed: Boolean = false,
    val isServiceTermsAgreed: Boolean = false,
)
