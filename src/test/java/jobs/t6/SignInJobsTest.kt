package jobs.t6

import android.content.Context
import android.content.Intent
import android.view.View
import com.celpin.io.Celpin.R
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.network.SessionService
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.testing.TestBackend
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewSigninActivity
import com.io.startrip.users.ui.signup.WelcomeActivity
import jobs.t2.find
import jobs.t7.click
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The DataStore session outlives a test. */
    @After
    fun signOut() = jobs.t1.signOutBoth(context)

    @Before
    fun start() {
        TestBackend.backend
        // Android starts the providers of the manifest with the process; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    private fun signInScreen() = ActivityScenario.launch(NewSigninActivity::class.java)

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** Job 22.2: email and password signs in, keeps the session and opens the main screen. */
    @Test
    fun signingInWithEmailKeepsTheSessionAndOpensMain() {
        // The progress animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        val scenario = signInScreen()
        field("Email").performTextInput(TestBackend.EMAIL)
        field("Password").performTextInput(TestBackend.PASSWORD)
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        var next: android.content.Intent? = null
        eventually("main screen") {
            compose.mainClock.advanceTimeByFrame()
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            next
        }
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        assertTrue(runBlocking { SessionService.create(context).getCurrentUser() }.token.isNotBlank())
    }

    /** Job 22.2, error path: a wrong password keeps the user on the sign-in screen and stores no new session. */
    @Test
    fun aWrongPasswordStaysOnSignInAndStoresNoSession() {
        val before = runBlocking { SessionService.create(context).getCurrentUser() }.token
        // The error alert's animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        val scenario = signInScreen()
        field("Email").performTextInput(TestBackend.EMAIL)
        field("Password").performTextInput("wrong-password")
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
        repeat(50) { compose.mainClock.advanceTimeByFrame(); Thread.sleep(20) }
        scenario.onActivity { assertEquals(null, shadowOf(it).nextStartedActivity) }
        assertEquals(before, runBlocking { SessionService.create(context).getCurrentUser() }.token)
    }

    /** Job 22.1: a gated action with no session (a place's like) asks to sign in, and yes opens the sign-in screen from that screen. */
    @Test
    fun aGatedActionWithoutSessionPromptsForSignIn() {
        val place = Robolectric.buildActivity(PlaceDetailActivity::class.java, Intent(context, PlaceDetailActivity::class.java).putExtra("placeId", 1)).setup().get()
        val like = place.requireViewById<View>(R.id.place_like_button)
        eventually("the place") { like.takeIf { it.hasOnClickListeners() } }.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(NewSigninActivity::class.java.name, shadowOf(place).nextStartedActivity.component?.className)
    }

    /** Job 22.4: the sign-up link opens the sign-up form. */
    @Test
    fun theSignUpLinkOpensTheSignUpForm() {
        compose.mainClock.autoAdvance = false
        signInScreen()
        compose.onNode(hasText("Sign up with email") and hasClickAction()).performClick()
        eventually("sign-up form") { compose.mainClock.advanceTimeByFrame(); compose.onAllNodesWithText("Create your account").fetchSemanticsNodes().firstOrNull() }
    }

    /** Job 22.5: the code mailed for a reset opens the new-password form, which changes the password. */
    @Test
    fun resettingThePasswordByTheMailedCodeChangesIt() {
        compose.mainClock.autoAdvance = false
        signInScreen()
        try {
            compose.button("Forgot your password?").click()
            compose.frames("email form") { compose.shows("Reset your password") }
            field("Enter your email").performTextInput(TestBackend.EMAIL)
            compose.button("Next").click()
            compose.frames("code form") { compose.shows("Enter the verification code") && TestBackend.backend.mail(TestBackend.EMAIL) != null }
            field("Verification code").performTextInput(TestBackend.backend.mail(TestBackend.EMAIL)!!.takeLast(6))
            compose.button("Verify").click()
            compose.frames("new-password form") { compose.shows("Set a new password") && !compose.shows("Enter the verification code") }
            field("New password").performTextInput("renewed5678")
            field("Confirm new password").performTextInput("renewed5678")
            compose.button("Next").click()
            compose.frames("completion") { compose.shows("Your password has been changed") }
            assertEquals("renewed5678", seedUser().password)
        } finally {
            seedUser().password = TestBackend.PASSWORD
        }
    }

    /** Job 22.3: Continue with Facebook starts Facebook's login screen. */
    @Test
    fun continuingWithFacebookStartsItsLogin() {
        val scenario = signInScreen()
        compose.button("Continue with Facebook").click()
        scenario.onActivity { assertEquals(FacebookActivity::class.java.name, shadowOf(it).nextStartedActivity?.component?.className) }
    }

    /** Job 22.6: the sign-up form's first View opens the terms of service page. */
    @Test
    fun theSignUpFormOpensTheTermsOfService() {
        compose.mainClock.autoAdvance = false
        val scenario = signInScreen()
        compose.button("Sign up with email").click()
        compose.frames("sign-up form") { compose.shows("Create your account") }
        compose.onAllNodes(hasText("View") and hasClickAction())[0].click()
        var url: String? = null
        compose.frames("terms page") { scenario.onActivity { url = it.window.decorView.find<android.webkit.WebView>()?.let { w -> shadowOf(w).lastLoadedUrl } }; url != null }
        assertTrue(url!!, url!!.startsWith("https://terms.example/term.html?type=service"))
    }

    /** Job 22.7: the welcome screen that sign-up opens closes on Start. */
    @Test
    fun theWelcomeScreenClosesOnStart() {
        ActivityScenario.launch(WelcomeActivity::class.java).onActivity {
            assertTrue(it.texts().toString(), "Start" in it.texts())
            it.findViewById<android.view.View>(R.id.startButton)!!.performClick()
            assertTrue(it.isFinishing)
        }
    }
}
