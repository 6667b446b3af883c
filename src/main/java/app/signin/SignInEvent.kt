/*
 * Lists the sign-in actions a handler can receive, from field edits and sign-in requests to an
 * idle state. Because the class is sealed, a when over it can cover every case.
 */
package app.signin

import android.content.Context
import android.content.Intent

sealed class SignInEvent {
    data class UpdateEmail(val text: String) : SignInEvent()
    data class UpdatePassword(val text: String) : SignInEvent()
    data class SignIn(val email: String = "", val registerType: String = "email", val thirdPartyId: String = "") : SignInEvent()
    data class GoogleSignIn(val intent: Intent?) : SignInEvent()
    data class FacebookSignIn(val context: Context) : SignInEvent()
    data class AppleSignIn(
        val isSuccess: Boolean,
        val isPrivate: Boolean,
        val email: String,
        val appleId: String,
        val message: String
    ) : SignInEvent()
    object Idle : SignInEvent()
}
