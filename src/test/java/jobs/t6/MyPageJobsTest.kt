package jobs.t6

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.waitForText
import com.io.startrip.users.ui.NewMyPageActivity
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The DataStore session outlives a test. */
    @After
    fun signOut() = signOutBoth(context)

    /** Job 23.1: my page shows the signed-in user's name and email from the backend. */
    @Test
    fun myPageShowsTheUsersNameAndEmail() {
        signInBoth(context)
        // The loading animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        launch<NewMyPageActivity>()
        compose.waitForText(TestBackend.EMAIL)
        compose.waitForText("Minji")
    }
}
