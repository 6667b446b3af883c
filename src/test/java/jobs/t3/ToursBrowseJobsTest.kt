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
import com.io.startrip.testing.signIn
import com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewsActivity
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToursBrowseJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() = jobs.t1.signOutBoth(context)

    private fun tourOne() = launch(ActivityDetailActivity::class.java) { putExtra("activityId", 1); putExtra("activityTitle", "스타라이트") }
        .also { assertTrue(until { "Starlight MV location walk" in texts(it) }) }

    @Test
    fun theToursTabListsEveryTourUnderItsHeaderAndSortRow() {
        val main = launch(MainActivity::class.java)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().single()
        // The title header, the sort row and the two tours of the seed.
        assertTrue(until { itemCount(fragment.requireView()) == 4 })
    }

    @Test
    fun aToursDetailShowsItsTitleSubtitleAndRelatedStory() {
        val detail = tourOne()
        val shown = listOf("Three hours with a guide", "Following Starlight through Mapo", "Included", "Guide, one drink", "Not included",
            "Cautions", "Valid period", "How to use", "Cancellation and refund", "Full refund up to 3 days before", "$ 40,000", "11% OFF")
        assertTrue(texts(detail).toString(), until { texts(detail).containsAll(shown) })
        // Tour 2, among the other tours, has no discount: its price alone.
        assertTrue("$ 15,000" in texts(detail) && "$ 0" !in texts(detail) && "100% OFF" !in texts(detail))
    }

    @Test
    fun aTourIsLikedAndUnlikedFromItsDetail() {
        val user = TestBackend.backend.store.user(signIn(context).userId)!!
        val detail = tourOne()
        val count = detail.findViewById<TextView>(R.id.likeCountTextView)!!
        try {
            detail.findViewById<View>(R.id.activityLikeButton)!!.performClick()
            assertTrue(until { 1 in user.likedActivities && count.text.startsWith("20 ") })
            detail.findViewById<View>(R.id.activityLikeButton)!!.performClick()
            assertTrue(until { 1 !in user.likedActivities && count.text.startsWith("19 ") })
        } finally {
            synchronized(TestBackend.backend.store) { user.likedActivities.remove(1) }
        }
    }

    @Test
    fun aToursSharedLinkLeadsToTheTour() {
        val detail = tourOne()
        detail.findViewById<View>(R.id.right_button)!!.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityDetailShareActivity::class.java.name, started.component!!.className)
        val share = Robolectric.buildActivity(ActivityDetailShareActivity::class.java, started).setup().get()
        assertTrue("Starlight MV location walk" in texts(share))
        share.findViewById<View>(R.id.place_share_copy_url_button)!!.performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertTrue(until { Uri.decode(clipboard.primaryClip!!.getItemAt(0).text.toString()).contains("https://links.example/activities/1") })
    }

    @Test
    fun aToursFaqOpensTheRefundFaq() {
        val detail = tourOne()
        detail.findViewById<View>(R.id.faqButton)!!.performClick()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://terms.example/faq.html?type=refund&lang=eng", web.getStringExtra("url"))
        assertEquals("FAQ", web.getStringExtra("title"))
    }

    @Test
    fun aToursReviewsListTheReviewsWrittenOnIt() {
        signIn(context)
        val reviews = launch(ActivityReviewsActivity::class.java) { putExtra("activityId", 1) }
        // The header and the seed's one review.
        assertTrue(until { itemCount(reviews.window.decorView) == 2 })
        assertTrue(until { "The guide knew every scene." in texts(reviews) })
    }

    @Test
    fun aLikedTourIsListedAmongMyLikes() {
        val prefs = signIn(context)
        val user = TestBackend.backend.store.user(prefs.userId)!!
        synchronized(TestBackend.backend.store) { user.likedActivities += 2 }
        try {
            val likes = launch(UserLikesActivity::class.java)
            assertTrue(until { "Moonlit Garden hanok ticket" in texts(likes) })
        } finally {
            synchronized(TestBackend.backend.store) { user.likedActivities.remove(2) }
        }
    }
}
