/*
 * Tests that the Compose settings screen's marketing switch shows the stored consent and that a
 * tap withdraws it on the backend. The consent is set on the seeded user before launch, and after
 * the tap the test polls that same user until the flag flips.
 */
package jobs.t6

import android.content.Context
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.waitFor
import com.io.startrip.users.ui.NewSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The DataStore session outlives a test. */
    @After
    fun signOut() = signOutBoth(context)

    /** Job 26.1: the marketing switch shows the user's consent and a tap withdraws it on the backend. */
    @Test
    fun theMarketingSwitchUpdatesTheConsentOnTheBackend() {
        signInBoth(context)
        // Consent is set before launch so the switch starts on, and a single tap must therefore
        // turn it off.
        seedUser().isMarketingAgreed = true
        compose.mainClock.autoAdvance = false
        launch<NewSettingsActivity>()
        // The marketing switch is expected to be the screen's only toggleable node.
        compose.onNode(isToggleable()).performClick()
        // Polls the stored user, because the switch may flip on screen before the backend records
        // the change.
        compose.waitFor("consent withdrawn") { !seedUser().isMarketingAgreed }
        assertEquals(false, seedUser().isMarketingAgreed)
    }
}
