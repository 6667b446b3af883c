package jobs.t4

import android.content.Intent
import com.io.startrip.testing.TestBackend
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Group 16: Selvoria reviews. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaReviewJobsTest {

    /** Job 1: the reviews of a selvoria are listed. */
    @Test
    fun reviewsListed() {
        TestBackend.backend
        val screen = launch(SelvoriaReviewsActivity::class.java, Intent().putExtra("selvoriaId", 3))
        assertTrue(until { screen.texts().any { it.contains("the postcards went fast") } })
    }
}
