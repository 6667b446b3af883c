package jobs.t7

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import app.core.StringResources
import app.network.SessionService
import app.network.UserService
import app.user.SignInEntry
import app.user.interactors.SignInInteractor
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import android.os.Looper
import java.time.Duration
import com.io.startrip.testing.signIn
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Signs the seed user in through the Compose sign-in's interactor, which keeps the session where the fan event screens
 * read it, and as the legacy sign-in does (UserPreferences), where the token renewal before a like reads it.
 */
fun composeSignIn(context: Context) {
    signIn(context)
    runBlocking {
        SignInInteractor(UserService.build(), SessionService.create(context), StringResources(context, R.string.kakao_api_key))
            .execute(SignInEntry(TestBackend.EMAIL, TestBackend.PASSWORD, "email"), "") { R.string.kakao_api_key }.collect()
    }
}

/** Clears the Compose session again (DataStore outlives a test), so that later tests start signed out. */
fun composeSignOut(context: Context) = runBlocking { SessionService.create(context).clearSession() }

/**
 * Waits (10 s at most) until [done] holds, running the main looper and, where the test drives the clock itself (screens
 * with a looping Lottie progress never get idle), the Compose clock too.
 */
fun ComposeTestRule.waitFor(what: String = "the screen", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        if (!mainClock.autoAdvance) mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what in " + onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
}

fun ComposeTestRule.shows(text: String) =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until a node with [text] is on screen. */
fun ComposeTestRule.waitForText(text: String) = waitFor("\"$text\"") { shows(text) }

fun ComposeTestRule.waitForNoText(text: String) = waitFor("no \"$text\"") { !shows(text) }

/** Clicks through the node's click action, as a tap does (also for nodes laid out beyond the window). */
fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)

fun <A : Activity> launch(context: Context, cls: Class<A>, extras: Intent.() -> Unit = {}): ActivityScenario<A> =
    ActivityScenario.launch(Intent(context, cls).apply(extras))

/** The activity that [scenario]'s screen started last. */
fun <A : Activity> startedBy(scenario: ActivityScenario<A>): Intent? {
    var intent: Intent? = null
    scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
    return intent
}
