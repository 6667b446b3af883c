package jobs.t4

import android.content.Intent
import com.io.startrip.testing.launch
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Group 16: Selvoria reviews. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaReviewJobsTest {

    /** Job 1: the reviews of a selvoria are listed. */
    @Test
    fun reviewsListed() {
        val screen = launch<SelvoriaReviewsActivity>(Intent().putExtra("selvoriaId", 3))
        screen.waitForText("the postcards went fast")
    }
}
