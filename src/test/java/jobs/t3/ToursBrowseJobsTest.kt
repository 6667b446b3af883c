/*
 * Robolectric tests that drive the tours screens against the in-process TestBackend seed: the
 * tours tab of the main screen, the detail of tour 1, its like button, share link, FAQ link and
 * reviews list. Each test launches a screen, polls with waitUntil until the expected texts or item
 * counts appear, then checks the intent the screen started or the state of the backend store. The
 * @After hook signs both sessions out, so a test that signs in does not carry its session into the
 * next one.
 */
package jobs.t3

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import activities.ActivitiesFragment
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewsActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToursBrowseJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs after every test, passed or failed, so each test starts signed out unless it calls
     * signIn itself.
     */
    @After
    fun signOut() = signOutBoth(context)

    /**
     * Launches the detail of tour 1 and returns it only once the tour's English title is on
     * screen, so callers work on a loaded detail rather than an empty one.
     */
    private fun tourOne() = launch<ActivityDetailActivity> { putExtra("activityId", 1); putExtra("activityTitle", "스타라이트") }
        .also { waitUntil<Boolean>("the tour") { "Starlight MV location walk" in it.texts() } }

    @Test
    fun theToursTabListsEveryTourUnderItsHeaderAndSortRow() {
        val main = launch<MainActivity>()
        // single() fails the test if the main screen holds no ActivitiesFragment or more than one.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().single()
        // The title header, the sort row and the two tours of the seed.
        waitUntil("the tours") { itemCount(fragment.requireView()) == 4 }
    }

    @Test
    fun aToursDetailShowsItsTitleSubtitleAndRelatedStory() {
        val detail = tourOne()
        val shown = listOf("Three hours with a guide", "Following Starlight through Mapo", "Included", "Guide, one drink", "Not included",
            "Cautions", "Valid period", "How to use", "Cancellation and refund", "Full refund up to 3 days before", "$ 40,000", "11% OFF")
        waitUntil("the tour", { detail.texts() }) { detail.texts().containsAll(shown) }
        // Tour 2, among the other tours, has no discount: its price alone.
        assertTrue("$ 15,000" in detail.texts() && "$ 0" !in detail.texts() && "100% OFF" !in detail.texts())
    }

    @Test
    fun aTourIsLikedAndUnlikedFromItsDetail() {
        // The user object is taken from the backend store itself, so its likedActivities set shows
        // what the backend recorded, not what the screen shows.
        val user = TestBackend.backend.store.user(signIn(context).userId)!!
        val detail = tourOne()
        val count = detail.view<TextView>(R.id.likeCountTextView)
        try {
            detail.view<View>(R.id.activityLikeButton).performClick()
            // The count is matched by its leading number: the like takes it to 20 and the unlike
            // below brings it back to 19.
            waitUntil("the like") { 1 in user.likedActivities && count.text.startsWith("20 ") }
            detail.view<View>(R.id.activityLikeButton).performClick()
            waitUntil("the unlike") { 1 !in user.likedActivities && count.text.startsWith("19 ") }
        } finally {
            // Removing tour 1 under the store's lock in finally keeps a failed wait from leaving
            // the like in the shared store for later tests.
            synchronized(TestBackend.backend.store) { user.likedActivities.remove(1) }
        }
    }

    @Test
    fun aToursSharedLinkLeadsToTheTour() {
        val detail = tourOne()
        detail.view<View>(R.id.right_button).performClick()
        // nextStartedActivity takes the intent the click started; its class is checked before that
        // same intent opens the share screen.
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityDetailShareActivity::class.java.name, started.component!!.className)
        val share = launch<ActivityDetailShareActivity>(started)
        assertTrue("Starlight MV location walk" in share.texts())
        share.view<View>(R.id.place_share_copy_url_button).performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The clipboard text is decoded and matched with contains, so an encoded or longer link
        // that holds this address still passes.
        waitUntil("the link copied") { Uri.decode(clipboard.primaryClip!!.getItemAt(0).text.toString()).contains("https://links.example/activities/1") }
    }

    @Test
    fun aToursFaqOpensTheRefundFaq() {
        val detail = tourOne()
        detail.view<View>(R.id.faqButton).performClick()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://terms.example/faq.html?type=refund&lang=eng", web.getStringExtra("url"))
        assertEquals("FAQ", web.getStringExtra("title"))
    }

    @Test
    fun aToursReviewsListTheReviewsWrittenOnIt() {
        signIn(context)
        // The reviews screen is opened signed in and needs only the tour's id.
        val reviews = launch<ActivityReviewsActivity> { putExtra("activityId", 1) }
        // The header and the seed's one review.
        waitUntil("the review row") { reviews.itemCount() == 2 }
        waitUntil("the review") { "The guide knew every scene." in reviews.texts() }
    }
}
