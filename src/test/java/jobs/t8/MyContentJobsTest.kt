package jobs.t8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.io.startrip.testing.find
import com.io.startrip.testing.launch
import com.io.startrip.testing.pageTexts
import com.io.startrip.testing.pager
import com.io.startrip.testing.signIn
import com.io.startrip.testing.waitUntil
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyContentJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Job 25.1: my reviews open on my place reviews; the Tours tab switches to my tour reviews. */
    @Test
    fun myReviewsSwitchBetweenPlaceAndTourReviews() {
        signIn(context)
        val activity = launch<UserReviewsActivity>()
        val tabs = activity.window.decorView.find<TabLayout>()!!
        assertEquals(listOf("Places", "Tours"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = activity.pager()
        waitUntil("my place reviews", { pager.pageTexts() }) { "Great view from the rooftop." in pager.pageTexts() }
        assertFalse("The guide knew every scene." in pager.pageTexts())

        tabs.getTabAt(1)!!.select()
        assertEquals(1, pager.currentItem)
        waitUntil("my tour reviews", { pager.pageTexts() }) { "The guide knew every scene." in pager.pageTexts() }
        assertFalse("Great view from the rooftop." in pager.pageTexts())
    }
}
