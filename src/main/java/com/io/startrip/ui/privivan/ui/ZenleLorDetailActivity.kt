/*
 * Hosts a Compose navigation graph for one detail screen and turns that screen's callbacks into
 * Android actions. onCreate reads the system bar heights and an id from the launching intent. It
 * passes them, with the injected location manager, into zenleLorDetailDestination. Each callback
 * the destination fires goes to one private helper (gallery, map route, share, web view or
 * clipboard), and onBack finishes the activity. The helpers share no state, and each builds its
 * Intent or system call from its arguments alone.
 */
package com.io.startrip.ui.privivan.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.celpin.io.Celpin.R
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity

import javax.inject.Inject

import app.core.LocationManager
import app.celebrity.ui.ZenleLorRoute
import theme.AppTheme
import app.util.pxToDp

class ZenleLorDetailActivity : ZenleLorDetailActivityBase() {

    /**
     * Filled by injection. As a lateinit it throws if read before that, and it is first read when
     * the screen content composes.
     */
    @Inject
    lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge lets content sit under the status and navigation bars, so their
        // heights are measured below and handed to the screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        var statusBarHeight = 0F
        // getIdentifier returns 0 when the platform has no such dimension, so the height then
        // stays 0F instead of reading a missing resource.
        var resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // The raw dimension goes through pxToDp before it is passed on.
            statusBarHeight = pxToDp(this, resources.getDimension(resourceId))
        }

        var navigationBarHeight = 0F
        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            navigationBarHeight = pxToDp(this, resources.getDimension(resourceId))
        }

        // Falls back to 0 when the launching intent carries no such extra.
        val zenleLorId = intent.getIntExtra("zenlelor.id", 0)

        setContent {
            AppTheme {
                BoxWithConstraints {
                    // The controller is remembered across recompositions, so the back stack
                    // survives redraws of this content.
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = ZenleLorRoute.ZenleLorDetailRoute.route
                    ) {
                        // The two bar heights go in as initialTextId and eventTextId, and the
                        // intent id goes in as initialEventId.
                        zenleLorDetailDestination(
                            navController = navController,
                            initialEventId = zenleLorId,
                            initialTextId = statusBarHeight,
                            eventTextId = navigationBarHeight,
                            locationManager = locationManager,
                            onImagesClick = { urls, selected ->
                                openGallery(
                                    urls = urls,
                                    selected = selected,
                                )
                            },
                            onOpenMap = { lat1, long1, lat2, long2 ->
                                openRoute(
                                    lat1 = lat1,
                                    long1 = long1,
                                    lat2 = lat2,
                                    long2 = long2,
                                )
                            },
                            onShare = { item ->
                                openShareDetail(item)
                            },
                            onHashtagClick = { dateLocationTag ->
                                openWebView(dateLocationTag.url, dateLocationTag.tag)
                            },
                            onTextPair = { uri, title ->
                                openWebView(uri, title)
                            },
                            onAddressClick = { clipString ->
                                copyToClipboard(clipString)
                            },
                            onBack = {
                                finish()
                            },
                        )
                    }
                }
            }
        }
    }

    private fun copyToClipboard(clipString: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same string serves as both the clip's label and its text.
        val clip = ClipData.newPlainText(clipString, clipString)
        clipboard.setPrimaryClip(clip)
        // The confirmation is shown only after the clip has been set.
        Toast.makeText(
            this,
            R.string.clipboard_copy_complete,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun openGallery(urls: List<String>, selected: Int) {
        // Guards the index: with three URLs, a selected value of 3 or more returns without opening
        // anything.
        if (urls.size <= selected) {
            return
        }
        val intent = Intent(this, GalleryActivity::class.java)
        // The list is converted to an array so that the String-array overload of putExtra applies,
        // and the start position travels beside it.
        intent.putExtra("menuImageURLs", urls.toTypedArray())
        intent.putExtra("currentItem", selected)
        intent.putExtra("param1", "")
        startActivity(intent)
    }

    private fun openRoute(
        lat1: Double,
        long1: Double,
        lat2: Double,
        long2: Double,
    ) {
        // Each point is written as "latitude,longitude", so 37.5 and 127.0 give "37.5,127.0".
        val startPoint = "${lat1},${long1}"
        val endPoint = "${lat2},${long2}"
        // https://m.map.kakao.com/scheme/route?sp={출발지 좌표}&ep={도착지 좌표}&by={탐색기준}
        val uri = Uri.parse("https://m.map.kakao.com/scheme/route?sp=$startPoint&ep=$endPoint&by=PUBLICTRANSIT")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun openShareDetail(detail: ZenleLorShareItem) {
        // The whole share item is sent in the "detail" extra to the share screen.
        val intent = Intent(this, ZenleLorDetailShareActivity::class.java)
        // This overload only compiles because ZenleLorShareItem is Parcelable or Serializable.
        intent.putExtra("detail", detail)
        startActivity(intent)
    }

    private fun openWebView(
        url: String,
        title: String,
    ) {
        // Both hashtag clicks and text pairs end here, and the web view screen receives the
        // address and the title as separate extras.
        val intent = Intent(this, SimpleWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
