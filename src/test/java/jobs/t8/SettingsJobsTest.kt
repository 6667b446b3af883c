package jobs.t8

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.UserPreferences
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings that the legacy my page opens (NewSettingsActivity, the same routes as the new my page's). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val confirm get() = context.getString(app.badge.StringRes.stringOne)

    @After
    fun signOut() = signOutBoth(context)

    private fun openSettings() {
        signInBoth(context)
        // Loading animations never settle: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        launch<NewSettingsActivity>()
    }

    /** Job 26.6: signing out (after the confirmation) clears the session and returns to the main screen. */
    @Test
    fun signingOutClearsTheSessionAndOpensMain() {
        openSettings()
        compose.onNodeWithText("Sign out").performClick()
        compose.waitForText(confirm)
        compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
        compose.waitFor("main screen") { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        assertTrue(UserPreferences(context).userToken.isNullOrEmpty())
        val auth = runCatching { kotlinx.coroutines.runBlocking { app.network.SessionService.create(context).getCurrentUser().userId } }
        assertTrue(auth.toString(), auth.getOrNull().isNullOrEmpty())
    }

    /** Job 26.7: withdrawing (after the confirmation) deletes the account from the backend and returns to main. */
    @Test
    fun withdrawingDeletesTheAccount() {
        val store = TestBackend.backend.store
        val user = seedUser()
        openSettings()
        try {
            compose.onNodeWithText("Delete account").performClick()
            compose.waitFor("withdrawal screen") { compose.onAllNodes(hasText("Delete account") and hasClickAction()).fetchSemanticsNodes().size == 1 &&
                compose.onAllNodes(hasText("Sign out")).fetchSemanticsNodes().isEmpty() }
            compose.onAllNodes(hasText("Delete account") and hasClickAction()).onLast().performClick()
            compose.waitFor("confirmation") { compose.onAllNodes(hasText(confirm) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
            compose.waitFor("account deleted") { user !in store.users }
            compose.waitFor("main screen") { shadowOf(context).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        } finally {
            if (user !in store.users) store.users += user
        }
    }
}
