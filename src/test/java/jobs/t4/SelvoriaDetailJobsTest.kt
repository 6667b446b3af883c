package jobs.t4

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.itemCount
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Group 15: Selvoria detail & host. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaDetailJobsTest {

    /** Job 1 (and 7, the deep link sends the same extras): the detail shows its basic info and builds its sections. */
    @Test
    fun detailShowsInfoRewardsAndHostComment() {
        signIn(ApplicationProvider.getApplicationContext())
        val screen = launch<SelvoriaDetailActivity>(
            Intent().putExtra("selvoriaId", 1).putExtra("selvoriaName", "Hana's birthday cafe"))
        waitUntil("the selvoria") { screen.texts().containsAll(listOf("Hana's birthday cafe", "Cup sleeves and a photo wall")) }
        assertTrue(screen.itemCount() > 10)
    }

    /** Job 4: the host's comment feed lists the selvoria's comments. */
    @Test
    fun hostCommentsListed() {
        signIn(ApplicationProvider.getApplicationContext())
        val screen = launch<SelvoriaHostCommentsActivity>(
            Intent().putExtra("selvoriaId", 1).putExtra("hostUserId", "3f1c2a8e-5b7d-4c61-9a2e-7d4b1e0c9f35"))
        screen.waitForText("Cup sleeves are restocked")
    }
}
