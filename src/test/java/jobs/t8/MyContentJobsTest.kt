/*
 * Robolectric tests of the signed-in user's reviews and posts screens. Each test signs in,
 * launches the activity, checks the labels of its two tabs, and waits for seeded content on the
 * first page. It then selects the second tab and checks that the pager has followed and that the
 * other kind of content is shown. The tests poll for content instead of asserting it at once,
 * since it arrives after launch. Signing out in @After keeps one test's sign-in from carrying into
 * the next.
 */
package jobs.t8

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentPagerAdapter
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.io.startrip.testing.find
import com.io.startrip.testing.launch
import com.io.startrip.testing.pageTexts
import com.io.startrip.testing.pager
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.privivan.ui.UserUploadedPriviVanFragment
import com.io.startrip.users.ui.posts.UserPostsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyContentJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signedOut() = signOutBoth(context)

    /** Job 25.1: my reviews open on my place reviews; the Tours tab switches to my tour reviews. */
    @Test
    fun myReviewsSwitchBetweenPlaceAndTourReviews() {
        signIn(context)
        val activity = launch<UserReviewsActivity>()
        val tabs = activity.window.decorView.find<TabLayout>()!!
        // Reads every tab's text in index order, so it also checks the order of the tabs and that
        // there are exactly two.
        assertEquals(listOf("Places", "Tours"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.pager()
        waitUntil("my place reviews", { pager.pageTexts() }) { "Great view from the rooftop." in pager.pageTexts() }
        // Runs only once the place reviews are present, so it shows that the first page does not
        // already hold the tour review text.
        assertFalse("The guide knew every scene." in pager.pageTexts())

        tabs.getTabAt(1)!!.select()
        // Checked right after select(), before any wait, so the pager must move to page 1 as soon
        // as the tab is selected.
        assertEquals(1, pager.currentItem)
        waitUntil("my tour reviews", { pager.pageTexts() }) { "The guide knew every scene." in pager.pageTexts() }
        assertFalse("Great view from the rooftop." in pager.pageTexts())
    }

    /** Job 25.2: my posts open on my board posts; the Fan events tab switches to my uploaded fan events. */
    @Test
    fun myPostsSwitchBetweenBoardPostsAndFanEvents() {
        signInBoth(context)
        compose.mainClock.autoAdvance = false // the fan events' progress animation loops: the waits run the clock
        val activity = launch<UserPostsActivity>()
        val tabs = activity.window.decorView.find<TabLayout>()!!
        assertEquals(listOf("Board", "Fan events"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.pager()
        waitUntil("my board posts", { pager.pageTexts() }) { "Cup sleeves left at Cloud Nine?" in pager.pageTexts() }

        tabs.getTabAt(1)!!.select()
        // The current page is checked through the adapter's fragment type, and the fan event's
        // title is awaited through the compose rule rather than pager.pageTexts.
        assertTrue((pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem) is UserUploadedPriviVanFragment)
        compose.waitForText("Yuna cup sleeve event")
    }
}
