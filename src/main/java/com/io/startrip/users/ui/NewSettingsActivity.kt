/*
 * Shows the settings screens as a Compose navigation graph inside the app theme, and opens it at
 * the environment settings destination. The graph also holds the language, about, service terms
 * and withdrawal destinations. Leaving environment settings returns to the main screen through
 * openMainScreen. The language destination passes the chosen value to applyLocale, together with a
 * LocalePreferences built on this activity. Withdrawal starts the main screen in a fresh task.
 */
package com.io.startrip.users.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.main.MainActivity
import app.ui.languagesettings.languageSettings
import app.auth.NavRoute
import settings.addEnvironmentSettingsRoute
import theme.AppTheme

class NewSettingsActivity() : NewSettingsActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting lets content draw behind the system bars, so the composables
        // must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppTheme {
                // One remembered controller is handed to every route builder, so each destination
                // can navigate to the others and the back stack survives recomposition.
                val rootController = rememberNavController()
                NavHost(
                    navController = rootController,
                    startDestination = NavRoute.EnvironmentSettingsRoute.name,
                ) {
                    addEnvironmentSettingsRoute(rootController, "1.0.3") {
                        this@NewSettingsActivity.openMainScreen()
                    }
                    languageSettings(rootController) { applyLocale(LocalePreferences(this@NewSettingsActivity), it) }
                    buildAboutRoute(rootController)
                    buildServiceTermsRoute(rootController)
                    buildWithdrawalRoute(rootController) {
                        // CLEAR_TASK with NEW_TASK throws away the whole task, this activity
                        // included, so Back cannot reach settings once withdrawal completes.
                        startActivity(
                            Intent(this@NewSettingsActivity, MainActivity::class.java)
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * With CLEAR_TOP, an existing MainActivity in the task has the activities above it closed,
     * this one included, instead of gaining another entry.
     */
    private fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
