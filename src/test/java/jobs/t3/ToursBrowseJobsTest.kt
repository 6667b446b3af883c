package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import activities.ActivitiesFragment
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.review.ActivityReviewsActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.liked.UserLikesActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToursBrowseJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theToursTabListsEveryTourUnderItsHeaderAndSortRow() {
        val main = launch<MainActivity>()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ActivitiesFragment>().single()
        // The title header, the sort row and the two tours of the seed.
        waitUntil("the tours") { itemCount(fragment.requireView()) == 4 }
    }

    @Test
    fun aToursDetailShowsItsTitleSubtitleAndRelatedStory() {
        val detail = launch<ActivityDetailActivity> { putExtra("activityId", 1); putExtra("activityTitle", "스타라이트") }
        val shown = listOf("Starlight MV location walk", "Three hours with a guide", "Following Starlight through Mapo")
        waitUntil("the tour", { detail.texts() }) { detail.texts().containsAll(shown) }
    }

    @Test
    fun aToursReviewsListTheReviewsWrittenOnIt() {
        signIn(context)
        val reviews = launch<ActivityReviewsActivity> { putExtra("activityId", 1) }
        // The header and the seed's one review.
        waitUntil("the review row") { reviews.itemCount() == 2 }
        waitUntil("the review") { "The guide knew every scene." in reviews.texts() }
    }

    @Test
    fun aLikedTourIsListedAmongMyLikes() {
        val prefs = signIn(context)
        val user = TestBackend.backend.store.user(prefs.userId)!!
        synchronized(TestBackend.backend.store) { user.likedActivities += 2 }
        try {
            val likes = launch<UserLikesActivity>()
            waitUntil("the liked tour") { "Moonlit Garden hanok ticket" in likes.texts() }
        } finally {
            synchronized(TestBackend.backend.store) { user.likedActivities.remove(2) }
        }
    }
}
