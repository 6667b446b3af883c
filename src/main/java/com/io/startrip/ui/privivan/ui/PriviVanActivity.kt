/*
 * Hosts a Compose navigation graph that opens on the theme screen and turns each screen's
 * callbacks into Android intents, dialogs or clipboard writes. onCreate first reads the status and
 * navigation bar heights in dp and a theme id from the launching intent, then passes them to the
 * route builders inside setContent. The private helpers below are reached only through those
 * callbacks. locationManager is read when the graph is composed, so it must be injected by then,
 * because reading an unset lateinit property throws.
 */
package com.io.startrip.ui.privivan.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.afollestad.materialdialogs.MaterialDialog

import app.core.LocationManager
import app.eventedit.addZenleLorCreateRoute
import app.celebrity.ui.ZenleLorRoute
import theme.AppTheme
import app.util.pxToDp

import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import com.io.startrip.users.ui.signin.LoginActivity

import javax.inject.Inject

class PriviVanActivity : PriviVanActivityBase() {
    @Inject
    lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Looks up the platform dimension by name. getIdentifier returns 0 when no such resource
        // exists, so the height falls back to 0f instead of failing. A found value is converted
        // from pixels to dp with pxToDp.
        val statusBarHeight = resources.let {
            val resourceId = it.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                pxToDp(this, it.getDimension(resourceId))
            } else {
                0f
            }
        }

        // Uses the same lookup and 0f fallback as the status bar height, here for the navigation
        // bar.
        val navigationBarHeight = resources.let {
            val resourceId = it.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                pxToDp(this, it.getDimension(resourceId))
            } else {
                0f
            }
        }

        // Falls back to 0 when the launching intent carries no theme id extra.
        val themeId = intent.getIntExtra("zenlelor.theme_id", 0)

        setContent {
            AppTheme {
                BoxWithConstraints {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = ZenleLorRoute.ThemePriviVanRoute.route
                    ) {
                        // The status bar height goes in as offsetX and the navigation bar height
                        // as offsetY. The trailing lambda finishes this activity when the theme
                        // route invokes it.
                        addThemePriviVanRoute(
                            navController = navController,
                            locationManager = locationManager,
                            defaultThemeId = themeId,
                            offsetX = statusBarHeight,
                            offsetY = navigationBarHeight,
                            onSignInRequired = { showSignInRequired() }
                        ) {
                            finish()
                        }
                        addZenleLorRoutes(
                            builder = this,
                            navController = navController,
                            locationManager = locationManager,
                            onImageSelected = { urls, index -> openGallery(urls, index) },
                            onMapClick = { startLat, startLng, endLat, endLng ->
                                openKakaoRoute(startLat, startLng, endLat, endLng)
                            },
                            onShareZenleLor = { openShare(it) },
                            onHashtagClick = { openWebView(it.url, it.tag) },
                            onShareSummary = { link, title -> openWebView(link, title) },
                            onCopyDescription = { copyToClipboard(it) }
                        )
                        // Passes the same two bar heights as padding scales. The trailing lambda
                        // sends the user to this app's system settings page.
                        addZenleLorCreateRoute(
                            navController = navController,
                            horizontalPaddingScale = statusBarHeight,
                            verticalPaddingScale = navigationBarHeight
                        ) { openAppSettings() }
                        myPostsDestination(
                            onViewMyPosts = {
                                openMainAndPosts()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * @param link Copied link
     */
    private fun copyToClipboard(link: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The link serves as both the clip label and its text.
        val clip = ClipData.newPlainText(link, link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this, com.celpin.io.Celpin.R.string.clipboard_copy_complete,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun openGallery(urls: List<String>, index: Int) {
        // Opens the gallery only when index is below the list size. For example, with 3 URLs an
        // index of 3 does nothing.
        if (urls.size > index) {
            Intent(this, GalleryActivity::class.java).let {
                // The list is converted to an array because the extra is sent as a String array.
                it.putExtra("menuImageURLs", urls.toTypedArray())
                it.putExtra("currentItem", index)
                it.putExtra("param1", "")
                startActivity(it)
            }
        }
    }

    private fun openKakaoRoute(startLat: Double, startLng: Double, endLat: Double, endLng: Double) {
        // Builds a public-transit route query from start to end coordinates. For example, (37.5,
        // 127.0) to (37.6, 127.1) gives sp=37.5,127.0&ep=37.6,127.1.
        val url =
            "https://m.map.kakao.com/scheme/route?sp=$startLat,$startLng&ep=$endLat,$endLng&by=PUBLICTRANSIT"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun openShare(item: ZenleLorShareItem) {
        Intent(this, ZenleLorDetailShareActivity::class.java).let {
            it.putExtra("detail", item)
            startActivity(it)
        }
    }

    private fun showSignInRequired() {
        MaterialDialog(this).run {
            title(com.celpin.io.Celpin.R.string.signin_required_title)
            message(com.celpin.io.Celpin.R.string.signin_required_message)
            // Confirming opens LoginActivity. The cancel button has an empty handler.
            positiveButton(com.celpin.io.Celpin.R.string.text_confirm) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }
            negativeButton(com.celpin.io.Celpin.R.string.text_cancel) {
            }
            show()
        }
    }

    private fun openWebView(url: String, title: String) {
        Intent(this, SimpleWebViewActivity::class.java).let {
            it.putExtra("url", url)
            it.putExtra("title", title)
            startActivity(it)
        }
    }

    private fun openMainAndPosts() {
        Intent(this, MainActivity::class.java).let {
            // With CLEAR_TOP and SINGLE_TOP set, an existing MainActivity in the task has the
            // activities above it cleared and receives this intent in place of a new instance
            // being created.
            it.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(it)
        }

        // Started right after MainActivity, so the posts screen sits on top of it and Back returns
        // to main.
        Intent(this, UserPostsActivity::class.java).let {
            startActivity(it)
        }
    }

    private fun openAppSettings() {
        // The package-scheme URI with this app's package name targets its own details page in
        // system settings.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        ).let { settingsIntent ->
            startActivity(settingsIntent)
        }
    }
}
