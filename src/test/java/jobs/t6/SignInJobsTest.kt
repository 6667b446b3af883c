package jobs.t6

import android.content.Context
import android.view.View
import com.celpin.io.Celpin.R
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.network.SessionService
import com.facebook.internal.FacebookInitProvider
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.users.ui.NewSigninActivity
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
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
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
        compose.onNode(hasText("Sign in") and hasClickAction()).performClick()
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
        compose.onNode(hasText("Sign up with email") and hasClickAction()).performClick()
        compose.waitForText("Create your account")
    }
}
