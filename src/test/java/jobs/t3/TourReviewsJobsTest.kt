package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.signIn
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TourReviewsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun myTourReviewsListTheReviewIWrote() {
        signIn(context)
        val reviews = launch(UserReviewsActivity::class.java)
        assertTrue(until { "The guide knew every scene." in texts(reviews) })
    }
}
