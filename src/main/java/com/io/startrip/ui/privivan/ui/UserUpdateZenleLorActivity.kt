package com.io.startrip.ui.privivan.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import d1.b0_2
import j0.s1_2
import j0.u0_2
import navigation.Screen
import ra.b_2
import ra.d_2
import theme.AppTheme
import util.pxToDp
import y3.j_2
import y3.k_2

class UserUpdateZenleLorActivity : UserUpdateZenleLorActivityBase() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		/* ---------- edge-to-edge flags ---------- */
		WindowCompat.setDecorFitsSystemWindows(window, false)

		/* ---------- system bar heights in dp ---------- */
		val statusBarId  = resources.getIdentifier("status_bar_height", "dimen", "android")
		val navBarId     = resources.getIdentifier("navigation_bar_height", "dimen", "android")

		// getIdentifier returns 0 when the dimen is not found, so both heights fall back to 0f
		// rather than letting getDimension throw.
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
			val systemUiController = d_2.e()

			b_2.c(systemUiController, b0_2.b.d(), false, false, null, 12, null)
			b_2.b(systemUiController, b0_2.b.d(), true, null, 4, null)


			AppTheme {
				s1_2.a(
					color = u0_2.a.a().c(),
				) {

					val navController = j_2.d()

					k_2.a(navController, Screen.PriviVan.ZenleLorCreateRoute.route) {
						zenleLorCreateDestination(
							navController,
							statusBarDp,
							navigationBarDp,
							eventId,
							themeId,
							eventType,
							{
								// Opens this app's own system settings page.
								val intent =
									Intent(
										Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
										Uri.fromParts("package", packageName, null),
									)
								startActivity(intent)
							},
							{
								finish()
							},
						)

						// Leaving either screen ends the whole activity.
						myPostsDestination(navController, { finish() })
					}
				}
			}
		}
	}

}
