/*
 * Covers PlaceDetailActivity and the screens it opens, all against TestBackend's seeded places.
 * Most tests launch a place with the extras the lists send, wait for a text, then inspect views,
 * started intents, the clipboard or the backend user. The Instagram test serves a page from a
 * local HttpServer, and the nearby test sets a location on the ViewModel between create and start,
 * so the screen sees it when it starts. Started activities are only recorded, so tests read them
 * through started() and launch them by hand where needed.
 */
package jobs.t2

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.model.LatLng
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.find
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.repository
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.started
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.GalleryActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.detail.PlaceDetailViewModel
import com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity
import com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity
import com.io.startrip.ui.places.tags.PlacesByTagActivity
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PlacesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // as the lists send it
    private fun openPlace(id: Int) = launch<PlaceDetailActivity> { putExtra("placeId", id); putExtra("placeName", "클라우드 나인 카페") }

    /**
     * primaryClip!! throws if nothing has been copied yet, which is why the share test wraps this
     * in runCatching.
     */
    private fun clipboardText() =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    // 6.1 view place detail: photos, hours, parking, menu, descriptions, tags
    @Test
    fun placeDetailShowsThePlace() {
        val activity = openPlace(1)
        activity.waitForText("Where Starlight filmed their debut teaser")
        val texts = activity.texts()
        for (shown in listOf("Cloud Nine Cafe", "10:00 - 22:00", "12 Yeonnam-ro, Mapo-gu, Seoul", "02-300-1001", "Cloud latte",
                "A quiet cafe with a rooftop over Yeonnam-dong.", "#brunch", "1 / 1")) {
            // A substring match is enough, so a shown line that contains the value (for example
            // the "1 / 1" photo counter) passes.
            assertTrue("$shown in $texts", texts.any { it.contains(shown) })
        }
    }

    // 6.2 call the place: the confirmation names the number, confirming dials it
    @Test
    fun callingThePlaceDialsItsNumber() {
        val activity = openPlace(1)
        activity.waitForText("02-300-1001")
        // The permission is granted before the click, so the call goes straight to ACTION_CALL.
        shadowOf(context).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.view<android.view.View>(R.id.phoneCallButton).performClick()
        val dialog = latestMaterialDialog()
        // The dialog's own views are searched, so the number has to appear in the confirmation
        // itself.
        assertTrue(texts(dialog.window!!.decorView).contains("02-300-1001"))
        dialog.confirm()
        val call = activity.started()!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:02-300-1001"), call.data)
    }

    // 6.3 view the place on the map (opened from the mini map) and copy its address
    @Test
    fun theMapScreenShowsThePlaceAndCopiesItsAddress() {
        val detail = openPlace(1)
        detail.waitForText("Where Starlight filmed their debut teaser")
        // The map click is called directly instead of tapping the mini map.
        detail.onMapClick(LatLng(0.0, 0.0))
        // Robolectric records the started intent without opening it, so the map screen is launched
        // from that intent here.
        val map = launch<PlaceDetailMapActivity>(detail.started()!!)
        assertTrue(map.texts().toString(), map.texts().containsAll(listOf("Cloud Nine Cafe", "Mapo-gu, Seoul")))

        map.view<android.view.View>(R.id.copyAddressButton).performClick()
        // The full address is copied, while the screen above shows only its district part.
        assertEquals("12 Yeonnam-ro, Mapo-gu, Seoul", clipboardText())
    }

    // 6.4 read linked blogs: the blog is listed
    @Test
    fun linkedBlogsAreShown() {
        val activity = openPlace(1)
        activity.waitForText("A rooftop latte in Yeonnam")
    }

    // 6.5 Instagram posts: the place's Instagram page (served here in Instagram's stead) fills the section, which shows
    @Test
    fun instagramPostsAreShown() {
        // Port 0 lets the system pick a free port, which is read back on the next lines.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A response length of 0 means the body is sent chunked; the body holds just the fields
        // checked by this test.
        page.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { o -> o.write("<!DOCTYPE html>\"shortcode\":\"Cq1\",\"src\":\"https://images.example/cq1.jpg\"".toByteArray()) } }
        page.start()
        // Place 2 is pointed at the local server, so the screen fetches this page instead of a
        // remote one.
        TestBackend.backend.store.place(2).instagramPath = "http://127.0.0.1:${page.address.port}/explore/tags/garden"
        val post = openPlace(2).view<android.view.View>(R.id.postImageView1)
        // The post only counts as shown once it has a click listener and is visible.
        waitUntil("the Instagram post") { post.hasOnClickListeners() && post.isShown }
        page.stop(0)
    }

    // 6.6 stories featuring the place
    @Test
    fun storiesFeaturingThePlaceAreShown() {
        val activity = openPlace(4)
        activity.waitForText("Following Starlight through Mapo")
        // A story that doesn't feature the place must not be listed.
        assertFalse("Weekend Quest in Gangnam" in activity.texts())
    }

    // 6.7 nearby places, from the location the main screen keeps
    @Test
    fun placesNearMeAreShown() {
        // Forces the backend to exist before the activity is built.
        TestBackend.backend
        val controller = Robolectric.buildActivity(PlaceDetailActivity::class.java,
            Intent(context, PlaceDetailActivity::class.java).putExtra("placeId", 2)).create()
        // Taken after create() but before start(), so the location below is in place before the
        // screen starts.
        val viewModel = ViewModelProvider(controller.get(), controller.get().defaultViewModelProviderFactory)[PlaceDetailViewModel::class.java]
        // Coordinates near the seeded places, so Quest Arcade is expected among the nearby ones.
        viewModel.getUserPreferences().location = Location("test").apply { latitude = 37.5009; longitude = 127.0366 }
        val activity = controller.start().resume().visible().get()
        activity.waitForText("Quest Arcade")
    }

    // 6.8 browse places by tag, as a tag chip opens it
    @Test
    fun placesWithATagAreListed() {
        val activity = launch<PlacesByTagActivity> { putExtra("tagId", 2); putExtra("name", "photo spot") }
        waitUntil("the tag's places", { activity.texts() }) {
            activity.texts().containsAll(listOf("Garden Table", "Quest Arcade", "Palace Steps"))
        }
        // Cloud Nine Cafe lacks tag 2 and must be left out.
        assertFalse("Cloud Nine Cafe" in activity.texts())
    }

    // 6.9 like and unlike the place on its page
    @Test
    fun thePlaceIsLikedAndUnlikedOnItsPage() {
        signIn(context)
        val activity = openPlace(5)
        val count = activity.view<TextView>(R.id.numberLikedTextView)
        // 58 is the seeded like count of place 5; each click must move it by exactly one.
        waitUntil("the like count") { count.text.toString() == "58" }

        activity.view<android.view.View>(R.id.place_like_button).performClick()
        waitUntil("the like", { count.text }) { count.text.toString() == "59" }
        // The like must reach the backend user as well as the shown count.
        assertTrue(5 in seedUser().likedPlaces)
        activity.view<android.view.View>(R.id.place_like_button).performClick()
        waitUntil("the unlike", { count.text }) { count.text.toString() == "58" }
        assertFalse(5 in seedUser().likedPlaces)
    }

    // 6.10 share the place: the copied link leads to the place
    @Test
    fun theSharedLinkLeadsToThePlace() {
        // The detail is fetched through the repository, because the share screen takes it as an
        // extra instead of loading it.
        val detail = runBlocking { repository(context).getPlaceDetail(1, "en", "").body()!! }
        val activity = launch<PlaceDetailShareActivity> { putExtra("detail", detail) }
        assertTrue(activity.texts().toString(), activity.texts().contains("Cloud Nine Cafe"))
        activity.view<android.view.View>(R.id.place_share_copy_url_button).performClick()
        // runCatching covers reads before anything is copied, and Uri.decode allows the link to be
        // percent-encoded inside the copied text.
        waitUntil("the copied link") { runCatching { Uri.decode(clipboardText()) }.getOrNull()?.contains("https://links.example/places/1") == true }
    }

    // Photo gallery as the place page opens it: all photos, at the tapped one
    @Test
    fun theGalleryOpensAtTheTappedPhoto() {
        val activity = launch<GalleryActivity> {
            putExtra("menuImageURLs", arrayOf("https://images.example/a.jpg", "https://images.example/b.jpg"))
            // currentItem 1 selects the second of the two URLs.
            putExtra("currentItem", 1); putExtra("param1", "menu")
        }
        val pager = activity.window.decorView.find<ViewPager>()!!
        assertEquals(2, pager.adapter!!.count)
        // The pager must open at the index it was given, not at 0.
        assertEquals(1, pager.currentItem)
    }

    // Web pages (terms, blogs): the page and its title; the bank's pages go to the browser
    @Test
    fun theWebViewLoadsThePageAndHandsTheBankToTheBrowser() {
        val activity = launch<SimpleWebViewActivity> { putExtra("url", "https://blog.example/cloud-nine/1"); putExtra("title", "A rooftop latte") }
        val webView = activity.window.decorView.find<WebView>()!!
        assertEquals("A rooftop latte", activity.title)
        // lastLoadedUrl records the URL the activity handed to loadUrl.
        assertEquals("https://blog.example/cloud-nine/1", shadowOf(webView).lastLoadedUrl)

        // A minimal main-frame GET request, enough for shouldOverrideUrlLoading to judge the URL.
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(webView).webViewClient
        // false means the WebView loads the blog link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://blog.example/other")))
        // true means the app takes over the bank's link, and the activity it starts carries that
        // URL as its data.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://m.kebhana.com/pay")))
        assertEquals(Uri.parse("https://m.kebhana.com/pay"), activity.started()!!.data)
    }
}
