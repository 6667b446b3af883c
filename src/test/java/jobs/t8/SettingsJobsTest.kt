package jobs.t8

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.UserPreferences
import app.network.SessionService
import com.celpin.io.Celpin.R
import com.io.startrip.service.LocalePreferences
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.find
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewMyPageActivity
import com.io.startrip.users.ui.NewSettingsActivity
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
    fun signOut() = signOutBoth(context)

    private fun openSettings(): NewSettingsActivity {
        signInBoth(context)
        // Loading animations never settle: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        return launch()
    }

    /** The address that the screen's web view last loaded (null while it shows none). */
    private fun Activity.webUrl() = window.decorView.find<WebView>()?.let { shadowOf(it).lastLoadedUrl }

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

    /** Job 26.7, error path: a withdrawal that the backend refuses (the session's token revoked) keeps the account and does not open main. */
    @Test
    fun aRefusedWithdrawalKeepsTheAccountAndStays() {
        val store = TestBackend.backend.store
        val user = seedUser()
        openSettings()
        compose.onNodeWithText("Delete account").performClick()
        compose.waitFor("withdrawal screen") { compose.onAllNodes(hasText("Delete account") and hasClickAction()).fetchSemanticsNodes().size == 1 &&
            compose.onAllNodes(hasText("Sign out")).fetchSemanticsNodes().isEmpty() }
        synchronized(store) { store.revokeTokens(user) }
        compose.onAllNodes(hasText("Delete account") and hasClickAction()).onLast().performClick()
        compose.waitFor("confirmation") { compose.onAllNodes(hasText(confirm) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(confirm) and hasClickAction()).onLast().performClick()
        var ticks = 0
        compose.waitFor("the call's answer") { ++ticks > 100 } // runs the screen and its call for about two seconds
        assertEquals(null, shadowOf(context).peekNextStartedActivity())
        assertTrue(user in store.users)
        compose.onNode(hasText("Delete account") and hasClickAction()).assertExists()
    }

    /** Job 26.2: 한국어 picked in the language settings is applied: main restarts and the app's own texts are Korean. */
    @Test
    fun pickingKoreanTurnsTheAppsTextsKorean() {
        val before = Locale.getDefault()
        openSettings()
        try {
            compose.onNodeWithText("Language").performClick()
            compose.waitForText("한국어")
            compose.onNodeWithText("한국어").performClick()
            compose.waitFor("main screen") { shadowOf(context).peekNextStartedActivity() != null }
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
        assertEquals("https://terms.example/term.html?type=service&lang=eng", compose.waitFor("terms page") { settings.webUrl() })
    }

    /** Job 26.5: the settings show the app's version. */
    @Test
    fun theSettingsShowTheAppVersion() {
        openSettings()
        compose.waitForText("App version")
        compose.onNodeWithText("1.0.3").assertExists()
    }

    /** Job 26.4: my page, then its settings, then open-source licenses opens the licenses page. */
    @Test
    fun theLicensesOpenFromMyPagesSettings() {
        signInBoth(context)
        compose.mainClock.autoAdvance = false
        val myPage = launch<NewMyPageActivity>()
        // The email shows once my page has loaded the user.
        compose.waitForText(TestBackend.EMAIL)
        compose.onNodeWithText("Settings").performClick()
        compose.waitForText("Open source licenses")
        compose.onNodeWithText("Open source licenses").performClick()
        assertEquals("http://licenses.example/license/152", compose.waitFor("licenses page") { myPage.webUrl() })
    }
}
