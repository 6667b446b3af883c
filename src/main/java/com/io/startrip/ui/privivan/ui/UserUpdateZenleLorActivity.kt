/*
 * Shows a Compose screen drawn edge to edge under transparent system bars. onCreate reads the
 * status and navigation bar heights in dp and three intent extras, then hands them to a NavHost
 * that starts at the create route. The host's callbacks reach back into the activity to open
 * system settings or finish it.
 */
package com.io.startrip.ui.privivan.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Surface
import androidx.compose.material.MaterialTheme
import app.celebrity.ui.ZenleLorRoute
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.AppTheme
import app.util.pxToDp
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import androidx.compose.material.ExperimentalMaterialApi
import androidx.paging.ExperimentalPagingApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi

class UserUpdateZenleLorActivity : UserUpdateZenleLorActivityBase() {

	@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class, ExperimentalPagingApi::class)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		/* ---------- edge-to-edge flags ---------- */
		WindowCompat.setDecorFitsSystemWindows(window, false)

		/* ---------- system bar heights in dp ---------- */
		val statusBarId  = resources.getIdentifier("status_bar_height", "dimen", "android")
		val navBarId     = resources.getIdentifier("navigation_bar_height", "dimen", "android")

		// getIdentifier returns 0 when the system dimen does not exist, so the inset falls back to
		// 0f rather than failing.
		val statusBarDp  = if (statusBarId  > 0)
			pxToDp(this, resources.getDimension(statusBarId))
		else 0f

		val navigationBarDp  = if (navBarId > 0)
			pxToDp(this, resources.getDimension(navBarId))
		else 0f

		// Missing extras default to id 0 and type "selvoria".
		val themeId = intent.getIntExtra("theme_id", 0)
		val eventType = intent.getStringExtra("event_type") ?: "selvoria"
		val eventId = intent.getIntExtra("zenlelor_id", 0)

		setContent {
			val systemUiController = rememberSystemUiController()

			// Both bars go transparent with light icons first; the next call then switches only
			// the status bar to dark icons, so the order matters.
			systemUiController.setSystemBarsColor(Color.Transparent, false)
			systemUiController.setStatusBarColor(Color.Transparent, true)


			AppTheme {
				Surface(
					color = MaterialTheme.colors.background,
				) {

					// Remembered inside the composition, so recomposition keeps the same back
					// stack.
					val navController = rememberNavController()

					NavHost(navController, ZenleLorRoute.ZenleLorCreateRoute.route) {
						zenleLorCreateDestination(
							navController,
							statusBarDp,
							navigationBarDp,
							eventId,
							themeId,
							eventType,
							{
								// The "package" URI built from this app's packageName opens this
								// app's own details page in system settings.
								val intent =
									Intent(
										Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
										Uri.fromParts("package", packageName, null),
									)
								startActivity(intent)
							},
							{
								// Finishes without calling setResult, unlike the other
								// destination's exit.
								finish()
							},
						)

						// Leaving either screen ends the whole activity; after a save the caller's list reloads (20017).
						myPostsDestination({ setResult(20017); finish() })
					}
				}
			}
		}
	}

}
