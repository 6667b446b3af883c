/*
 * Immutable sign-in state holding progress, queued alerts, locale, typed credentials and Apple
 * sign-in request parameters, each defaulted for a fresh state.
 */
package app.signin

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale

/**
 * appleScope is stored already percent-encoded, with %20 for the space between its two scopes.
 */
data class SignInState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val locale: Locale = Locale.ENGLISH,
    val email: String = "",
    val password: String = "",
    val appleClientId: String = "YOUR_APPLE_CLIENT_ID",
    val appleRedirectUrl: String = "https://gateway.example/api/v1/users/apple/signin",
    val appleScope: String = "name%20email",
    val appleAuthUrl: String = "https://appleid.apple.com/auth/authorize",
)
