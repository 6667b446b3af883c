/*
 * Gates signed-in features behind a confirmation dialog that can send the user to
 * NewSigninActivity, logging each step to analytics under the caller's location tag.
 */
package com.io.startrip.service

import android.content.Context
import android.content.Intent
import app.core.UserPreferences
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.users.ui.NewSigninActivity

class LoginGuard(private val context: Context) {
    /** Shows a sign-in prompt when no user is authenticated; returns true if the prompt was shown. */
    fun requireLogin(location: String = "", analytics: AnalyticsTracker? = AnalyticsTracker(context)): Boolean {
        val prefs = UserPreferences(context)
        val userId = prefs.userId
        val userToken = prefs.userToken
        // Only auth decides here, and when it is null any leftover session data is cleared before
        // the dialog is shown.
        return if (prefs.auth == null) {
            prefs.clearSession()
            analytics?.logEvent("login_alert", location)
            MaterialDialog(context).show {
                title(R.string.signin_required_title)
                message(R.string.signin_required_message)
                positiveButton(R.string.text_confirm) {
                    val intent = Intent(context, NewSigninActivity::class.java)
                    context.startActivity(intent)
                    analytics?.logEvent("login_alert_yes", location)
                }
                negativeButton(R.string.text_cancel) {
                    analytics?.logEvent("login_alert_no", location)
                }
            }
            // True is returned as soon as the dialog is shown, before the user answers. Passing
            // analytics = null turns off all three events.
            true
        } else false
    }
}
