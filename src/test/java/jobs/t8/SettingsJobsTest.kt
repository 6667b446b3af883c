package jobs.t8

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.core.UserPreferences
import app.network.SessionService
import com.celpin.io.Celpin.R
import com.io.startrip.service.LocalePreferences
import com.io.startrip.testing.TestBackend
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewMyPageActivity
import com.io.startrip.users.ui.NewSettingsActivity
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale
import kotlinx.coroutines.runBlocking
import jobs.t6.eventually
import jobs.t2.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings that the legacy my page opens (NewSettingsActivity, the same routes as the new my page's), and the new my page's. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val confirm get() = context.getString(app.badge.StringRes.stringOne)

    @After
    fun signOut() = jobs.t1.signOutBoth(context)

    private fun openSettings(): ActivityScenario<NewSettingsActivity> {
        jobs.t1.signInBoth(context)
        // Loading animations never settle: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        return ActivityScenario.launch(NewSettingsActivity::class.java)
    }

    private fun frames(what: String, done: () -> Boolean) =
        eventually(what) { compose.mainClock.advanceTimeByFrame(); true.takeIf { done() } }

    /** The address that the screen's web view last loaded (null while it shows none). */
    private fun ActivityScenario<*>.webUrl(): String? {
        var url: String? = null
        onActivity { url = it.window.decorView.find<android.webkit.WebView>()?.let { web -> shadowOf(web).lastLoadedUrl } }
        return url
    }

    /** Job 26.6: signing out (after the confirmation) clears the session and returns to the main screen. */
    @Test
    fun signingOutClearsTheSessionAndOpensMain() {
        openSettings()
        compose.onNodeWithText("Sign out").performClick()
        frames("confirmation") { compose.onAllNodes(hasText(confirm)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
        frames("main screen") { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        assertTrue(UserPreferences(context).userToken.isNullOrEmpty())
        val auth = runCatching { kotlinx.coroutines.runBlocking { app.network.SessionService.create(context).getCurrentUser().userId } }
        assertTrue(auth.toString(), auth.getOrNull().isNullOrEmpty())
    }

    /** Job 26.7: withdrawing (after the confirmation) deletes the account from the backend and returns to main. */
    @Test
    fun withdrawingDeletesTheAccount() {
        val store = TestBackend.backend.store
        val user = store.users.first { it.email == TestBackend.EMAIL }
        openSettings()
        try {
            compose.onNodeWithText("Delete account").performClick()
            frames("withdrawal screen") { compose.onAllNodes(hasText("Delete account") and hasClickAction()).fetchSemanticsNodes().size == 1 &&
                compose.onAllNodes(hasText("Sign out")).fetchSemanticsNodes().isEmpty() }
            compose.onAllNodes(hasText("Delete account") and hasClickAction()).onLast().performClick()
            frames("confirmation") { compose.onAllNodes(hasText(confirm) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
            frames("account deleted") { user !in store.users }
            frames("main screen") { shadowOf(context).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
        } finally {
            if (user !in store.users) store.users += user
        }
    }

    /** Job 26.2: 한국어 picked in the language settings is applied: main restarts and the app's own texts are Korean. */
    @Test
    fun pickingKoreanTurnsTheAppsTextsKorean() {
        val before = Locale.getDefault()
        openSettings()
        try {
            compose.onNodeWithText("Language").performClick()
            frames("language screen") { compose.onAllNodes(hasText("한국어")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("한국어").performClick()
            frames("main screen") { shadowOf(context).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)
            assertEquals("설정", context.getString(R.string.settings_title))
        } finally {
            // The locale, its three stores and the DataStore setting outlive the test.
            Lingver.getInstance().setLocale(context, before)
            LocalePreferences(context).setLocale(before)
            PreferenceLocaleStore(context, "shared").persistLocale(before)
            runBlocking { SessionService.create(context).setLanguage(before.language) }
        }
    }

    /** Job 26.3: the service terms open in the terms page. */
    @Test
    fun theServiceTermsOpenInTheTermsPage() {
        val settings = openSettings()
        compose.onNodeWithText("Terms of service").performClick()
        frames("terms page") { settings.webUrl() != null }
        assertEquals("https://terms.example/term.html?type=service&lang=eng", settings.webUrl())
    }

    /** Job 26.5: the settings show the app's version. */
    @Test
    fun theSettingsShowTheAppVersion() {
        openSettings()
        frames("app version") { compose.onAllNodes(hasText("App version")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1.0.3").assertExists()
    }

    /** Job 26.4: my page, then its settings, then open-source licenses opens the licenses page. */
    @Test
    fun theLicensesOpenFromMyPagesSettings() {
        jobs.t1.signInBoth(context)
        compose.mainClock.autoAdvance = false
        val myPage = ActivityScenario.launch(NewMyPageActivity::class.java)
        // The email shows once my page has loaded the user.
        frames("my page") { compose.onAllNodes(hasText(TestBackend.EMAIL)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Settings").performClick()
        frames("settings") { compose.onAllNodes(hasText("Open source licenses")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Open source licenses").performClick()
        frames("licenses page") { myPage.webUrl() != null }
        assertEquals("http://licenses.example/license/152", myPage.webUrl())
    }
}
