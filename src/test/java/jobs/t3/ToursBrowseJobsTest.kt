package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import activities.ActivitiesFragment
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.signIn
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewsActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToursBrowseJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theToursTabListsEveryTourUnderItsHeaderAndSortRow() {
        val main = launch(MainActivity::class.java)
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().single()
        // The title header, the sort row and the two tours of the seed.
        assertTrue(until { itemCount(fragment.requireView()) == 4 })
    }

    @Test
    fun aToursDetailShowsItsTitleSubtitleAndRelatedStory() {
        val detail = launch(ActivityDetailActivity::class.java) { putExtra("activityId", 1); putExtra("activityTitle", "스타라이트") }
        val shown = listOf("Starlight MV location walk", "Three hours with a guide", "Following Starlight through Mapo")
        assertTrue(texts(detail).toString(), until { texts(detail).containsAll(shown) })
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
