/*
 * Shows the sign-in flow as a Compose navigation graph inside the app theme, and opens it at the
 * sign-in destination. All destinations share one controller: sign-up, the password reset steps,
 * service terms and privacy policy. Three exits reach the main screen through openMainScreen: a
 * successful sign-in, a successful sign-up, and the home click on the password reset result. A
 * failed sign-in finishes the activity instead.
 */
package com.io.startrip.users.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.NavRoute
import com.io.startrip.ui.main.MainActivity
import app.passwordreset.addPasswordResetDestination
import app.passwordreset.addPasswordResetRoute
import theme.AppTheme

class NewSigninActivity() : NewSigninActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // The controller is remembered across recompositions and shared by every
                // destination builder below, so they can move between each other's routes.
                val rootController = rememberNavController()
                NavHost(
                    navController = rootController,
                    startDestination = NavRoute.SignInRoute.name,
                ) {
                    // A failed sign-in finishes this activity, so control returns to whatever
                    // launched it instead of staying on the form.
                    addSignIn(
                        navController = rootController,
                        onSignInFailed = { this@NewSigninActivity.finish() },
                        onSignInSuccess = { this@NewSigninActivity.openMainScreen() },
                    )
                    addSignUp(
                        navController = rootController,
                        onSignUpSuccess = { this@NewSigninActivity.openMainScreen() },
                    )
                    addPasswordResetInputEmail(navController = rootController)
                    addPasswordResetVerification(navController = rootController)
                    // Receives no controller; its only exit here is the home click, which leaves
                    // for the main screen.
                    addPasswordResetDestination(
                        onHomeClick = { this@NewSigninActivity.openMainScreen() },
                    )
                    addPasswordResetRoute(navController = rootController)
                    addServiceTerms(navController = rootController)
                    addPrivacyPolicy(navController = rootController)
                }
            }
        }
    }

    /**
     * With CLEAR_TOP, a MainActivity already in the task has this activity and any others above it
     * closed, instead of stacking a second entry.
     */
    private fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
