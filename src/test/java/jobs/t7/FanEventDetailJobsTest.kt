/*
 * Acceptance tests for one fan event's detail screen under Robolectric. They cover its contents,
 * address copying, hashtag links, sharing, map directions and the load error. Each test opens the
 * detail by event id, waits for the host message as the sign that loading finished, then acts.
 * Outcomes are read from the clipboard and from the intent the screen started, so no other app has
 * to run. Only the detail and share tests sign in; the directions and error tests run signed out,
 * and the session is cleared after every test.
 */
package jobs.t7

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.test.core.app.ApplicationProvider
import app.core.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.click
import com.io.startrip.testing.launch
import com.io.startrip.testing.shows
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.view
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity
import com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivity
import com.io.startrip.ui.privivan.ui.ZenleLorShareItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanEventDetailJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun signedOut() = signOutBoth(context)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store get() = TestBackend.backend.store
    /**
     * A getter, so each read fetches the clipboard service again after the screen has written to
     * it.
     */
    private val clipboard get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** The detail as Home's fan event card and my uploads open it. */
    private fun openEvent(id: Int) = launch<ZenleLorDetailActivity> { putExtra("zenlelor.id", id) }

    /** The top bar's buttons end with share and (signed in) like, left to right. */
    private fun shareButton(): SemanticsNodeInteraction {
        // Every node with the button role, from anywhere on the screen.
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        // Keeps the buttons whose bottom edge lies within 60 pixels of the root's top, taken to be
        // the top bar.
        val bar = buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.bottom <= 60f }
        // Sorted from right to left, index 1 is the second button from the right. That is share
        // only while like is shown, so the test must be signed in, and the lookup fails if the bar
        // has fewer than two buttons.
        return buttons[bar.sortedByDescending { it.value.boundsInRoot.left }[1].index]
    }

    // 19.1 view the event with its photos, hashtags and place; 19.3 copy the address; 19.4 open a hashtag
    @Test
    fun anEventShowsItsDetailCopiesItsAddressAndOpensItsHashtag() {
        // Signed in here rather than in a @Before, since the directions and error tests run signed
        // out.
        signInBoth(context)
        val event = store.fanEvent(1)
        val screen = openEvent(event.id)
        compose.waitForText(event.hostMessage)
        // The pager counter reads "1 / N" on the first photo; with three image paths that is "1 /
        // 3".
        listOf(event.title, event.address, event.baseReward, "1 / ${event.imagePaths.size}")
            .forEach { assertTrue(it, compose.shows(it)) }

        compose.onNodeWithText("Copy address", useUnmergedTree = true).onParent().click()
        // The copied text must match the stored address exactly.
        assertEquals(event.address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        val hashtag = event.hashtags.first()
        compose.onNodeWithText(hashtag.tag, useUnmergedTree = true).click()
        // The intent the detail screen started when the hashtag was tapped; the assertion fails if
        // the tap started nothing.
        val web = screen.started()!!
        assertEquals(SimpleWebViewActivity::class.java.name, web.component!!.className)
        assertEquals(hashtag.url, web.getStringExtra("url"))
    }

    // 19.5 share the event: the share screen shows it and copies its link
    @Test
    fun anEventIsShared() {
        signInBoth(context)
        val event = store.fanEvent(1)
        val screen = openEvent(event.id)
        compose.waitForText(event.hostMessage)
        shareButton().click()
        val share = screen.started()!!
        assertEquals(ZenleLorDetailShareActivity::class.java.name, share.component!!.className)
        // The share screen gets the event as a parcelable under "detail", and only its id is
        // compared.
        assertEquals(event.id, share.getParcelableExtra<ZenleLorShareItem>("detail")!!.id)

        // The share screen is launched with the exact intent the detail built, so it shows what
        // the detail passed on.
        launch<ZenleLorDetailShareActivity>(share).let {
            assertEquals(event.title, it.view<TextView>(R.id.placeDetailNameTextView).text.toString())
            assertEquals(event.address, it.view<TextView>(R.id.subwayInfoTextView).text.toString())
            it.view<android.view.View>(R.id.place_share_copy_url_button).performClick()
        }
        // the link (the long link with the path in its "link" parameter) leads to /privivan/{id}
        compose.waitFor("the link") { Uri.decode(clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()).contains("/privivan/${event.id}") }
    }

    // 19.2 directions in Kakao Map from my location
    @Test
    fun directionsOpenKakaoMapFromMyLocation() {
        // The screen's location lookup needs these grants; without them no position is read and
        // the route has no start point.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val event = store.fanEvent(1)
        // Only create() runs here: the activity and its locationManager exist, but nothing has
        // started yet.
        val screen = Robolectric.buildActivity(ZenleLorDetailActivity::class.java, Intent(context, ZenleLorDetailActivity::class.java).putExtra("zenlelor.id", event.id)).create()
        // Play services don't run here: the app's location manager gets a fused location client that knows where I am
        val here = Location("fused").apply { latitude = 37.5665; longitude = 126.978 }
        // Reflection swaps the manager's private fusedLocation for a proxy before start() runs.
        // The proxy returns the fixed location for getLastLocation and null for every other
        // method.
        LocationManager::class.java.getDeclaredField("fusedLocation").apply { isAccessible = true }.set(screen.get().locationManager,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ -> Tasks.forResult(here).takeIf { method.name == "getLastLocation" } })
        screen.start().resume().visible()
        compose.waitForText(event.hostMessage)
        compose.onNodeWithText("Directions").click()
        // The route starts at the proxy's coordinates and ends at the event's stored ones,
        // travelling by public transit.
        assertEquals("https://m.map.kakao.com/scheme/route?sp=37.5665,126.978&ep=${event.latitude},${event.longitude}&by=PUBLICTRANSIT",
            screen.get().started()?.dataString)
    }

    // 19.1 an event that can't be loaded says so in a dialog
    @Test
    fun anEventThatCantBeLoadedShowsTheError() {
        // One more than the largest id in the store, so no event has this id and the load must
        // fail.
        openEvent(store.fanEvents.maxOf { it.id } + 1)
        // Any dialog node will do; the test does not check its text.
        compose.waitFor("the error dialog") { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }
}
