package jobs.t3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitUntil
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TourReviewsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun myTourReviewsListTheReviewIWrote() {
        signIn(context)
        val reviews = launch<UserReviewsActivity>()
        waitUntil("my tour review") { "The guide knew every scene." in reviews.texts() }
    }
}
