package jobs.t6

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.celpin.io.Celpin.R
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.network.SessionService
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.click
import com.io.startrip.testing.confirm
import com.io.startrip.testing.find
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.shows
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewSigninActivity
import com.io.startrip.users.ui.signup.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun signOut() = signOutBoth(context)

    @Before
    fun start() {
        TestBackend.backend
        // Android starts the providers of the manifest with the process; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** Job 22.2: email and password signs in, keeps the session and opens the main screen. */
    @Test
    fun signingInWithEmailKeepsTheSessionAndOpensMain() {
        // The progress animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        val screen = launch<NewSigninActivity>()
        field("Email").performTextInput(TestBackend.EMAIL)
        field("Password").performTextInput(TestBackend.PASSWORD)
        compose.button("Sign in").performClick()
        val next = compose.waitFor("main screen") { screen.started() }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(runBlocking { SessionService.create(context).getCurrentUser() }.token.isNotBlank())
    }

    /** Job 22.2, error path: a wrong password keeps the user on the sign-in screen and stores no new session. */
    @Test
    fun aWrongPasswordStaysOnSignInAndStoresNoSession() {
        val before = runBlocking { SessionService.create(context).getCurrentUser() }.token
        // The error alert's animation never settles: frames are advanced by hand.
        compose.mainClock.autoAdvance = false
        val screen = launch<NewSigninActivity>()
        field("Email").performTextInput(TestBackend.EMAIL)
        field("Password").performTextInput("wrong-password")
        compose.button("Sign in").performClick()
        repeat(50) { compose.mainClock.advanceTimeByFrame(); Thread.sleep(20) }
        assertEquals(null, screen.started())
        assertEquals(before, runBlocking { SessionService.create(context).getCurrentUser() }.token)
    }

    /** Job 22.1: a gated action with no session (a place's like) asks to sign in, and yes opens the sign-in screen from that screen. */
    @Test
    fun aGatedActionWithoutSessionPromptsForSignIn() {
        val place = launch<PlaceDetailActivity> { putExtra("placeId", 1) }
        val like = place.requireViewById<View>(R.id.place_like_button)
        waitUntil("the place") { like.takeIf { it.hasOnClickListeners() } }.performClick()
        latestMaterialDialog().confirm()
        assertEquals(NewSigninActivity::class.java.name, place.started()!!.component?.className)
    }

    /** Job 22.4: the sign-up link opens the sign-up form. */
    @Test
    fun theSignUpLinkOpensTheSignUpForm() {
        compose.mainClock.autoAdvance = false
        launch<NewSigninActivity>()
        compose.button("Sign up with email").performClick()
        compose.waitForText("Create your account")
    }

    /**
     * Job 22.5: the code mailed for a reset opens the new-password form, which changes the password;
     * an address with a percent sign, which the form accepts, reaches each step as typed.
     */
    @Test
    fun resettingThePasswordByTheMailedCodeChangesIt() {
        compose.mainClock.autoAdvance = false
        launch<NewSigninActivity>()
        val email = "minji%reset@startrip.example"
        val user = seedUser().apply { this.email = email }
        try {
            compose.button("Forgot your password?").click()
            compose.waitForText("Reset your password")
            field("Enter your email").performTextInput(email)
            compose.button("Next").click()
            compose.waitFor("code form") { compose.shows("Enter the verification code") && TestBackend.backend.mail(email) != null }
            field("Verification code").performTextInput(TestBackend.backend.mail(email)!!.takeLast(6))
            compose.button("Verify").click()
            compose.waitFor("new-password form") { compose.shows("Set a new password") && !compose.shows("Enter the verification code") }
            field("New password").performTextInput("renewed5678")
            field("Confirm new password").performTextInput("renewed5678")
            compose.button("Next").click()
            compose.waitForText("Your password has been changed")
            assertEquals("renewed5678", user.password)
        } finally {
            user.run { this.email = TestBackend.EMAIL; password = TestBackend.PASSWORD }
        }
    }

    /** Job 22.3: Continue with Facebook starts Facebook's login screen. */
    @Test
    fun continuingWithFacebookStartsItsLogin() {
        val screen = launch<NewSigninActivity>()
        compose.button("Continue with Facebook").click()
        assertEquals(FacebookActivity::class.java.name, waitUntil("Facebook's login") { screen.started() }.component?.className)
    }

    /** Job 22.6: the sign-up form's first View opens the terms of service page. */
    @Test
    fun theSignUpFormOpensTheTermsOfService() {
        compose.mainClock.autoAdvance = false
        val screen = launch<NewSigninActivity>()
        compose.button("Sign up with email").click()
        compose.waitForText("Create your account")
        compose.onAllNodes(hasText("View") and hasClickAction())[0].click()
        val url = compose.waitFor("terms page") { screen.window.decorView.find<WebView>()?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(url, url.startsWith("https://terms.example/term.html?type=service"))
    }

    /** Job 22.7: the welcome screen that sign-up opens closes on Start. */
    @Test
    fun theWelcomeScreenClosesOnStart() {
        launch<WelcomeActivity>().run {
            assertTrue(texts().toString(), "Start" in texts())
            view<View>(R.id.startButton).performClick()
            assertTrue(isFinishing)
        }
    }

    /** Job 22.4: a valid email sign-up with only the required terms ticked (no marketing) creates the account so. */
    @Test
    fun signingUpWithOnlyTheRequiredTermsCreatesTheAccount() {
        compose.mainClock.autoAdvance = false
        val screen = launch<NewSigninActivity>()
        val store = TestBackend.backend.store
        try {
            compose.button("Sign up with email").click()
            compose.waitForText("Create your account")
            field("Enter your email").performTextInput("newcomer@startrip.example")
            field("3 to 20 characters").performTextInput("Newcomer")
            field("At least 8 characters").performTextInput("welcome5678")
            field("Enter your password again").performTextInput("welcome5678")
            compose.button("Female").click()
            compose.button("Agree to the required terms").click()
            compose.waitFor("checks") { compose.shows("This email is available.") && compose.shows("This nickname is available.") }
            // the name shows as typed; the password and its confirmation show masked
            field("Newcomer").assertExists()
            field("welcome5678").assertDoesNotExist()
            compose.button("Sign up").assertIsEnabled().click()
            // The session is stored (on the main looper) before the main screen opens; a test that
            // ended before then would leave the DataStore waiting on a looper that the next test resets.
            assertEquals(MainActivity::class.java.name, compose.waitFor("main screen") { screen.started() }.component?.className)
            val user = store.users.first { it.email == "newcomer@startrip.example" }
            assertTrue(user.isServiceTermsAgreed)
            assertFalse(user.isMarketingAgreed)
        } finally {
            store.users.removeAll { it.email == "newcomer@startrip.example" }
        }
    }

    /** Job 22.4, social: an Apple sign-up of a new address asks for a name and no password, and creates the account. */
    @Test
    fun anAppleSignUpAsksForTheNameAndCreatesTheAccount() {
        compose.mainClock.autoAdvance = false
        val screen = launch<NewSigninActivity>()
        val store = TestBackend.backend.store
        try {
            compose.button("Continue with Apple").click()
            val page = compose.waitFor("Apple's page") { ShadowDialog.getLatestDialog()?.window?.decorView?.find<WebView>() }
            // Apple's page ends on the gateway's done address with the account it vouches for
            shadowOf(page).webViewClient.onPageFinished(page,
                "https://gateway.example/api/v1/users/apple/signinDone?success=true&private=false&email=applefan@startrip.example&id=apple-001")
            compose.waitForText("Create your account")
            field("Enter your password again").assertDoesNotExist()
            field("3 to 20 characters").performTextInput("AppleFan")
            compose.button("Female").click()
            compose.button("Agree to the required terms").click()
            // the address Apple gave is checked too, though no field shows it
            compose.waitFor("checks") { compose.shows("This nickname is available.") && runCatching { compose.button("Sign up").assertIsEnabled() }.isSuccess }
            compose.button("Sign up").click()
            assertEquals(MainActivity::class.java.name, compose.waitFor("main screen") { screen.started() }.component?.className)
            val user = store.users.first { it.email == "applefan@startrip.example" }
            assertEquals(listOf("AppleFan", "apple", "apple-001"), listOf(user.name, user.registerType, user.thirdPartyUniqueId))
        } finally {
            store.users.removeAll { it.email == "applefan@startrip.example" }
        }
    }
}
