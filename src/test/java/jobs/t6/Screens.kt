package jobs.t6

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import zenlelor.retrieveServerErrorMessageId
import java.time.Duration

/** Idles the main looper until [check] answers a value (10 seconds at most) and returns it. */
fun <T : Any> eventually(what: String, check: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        check()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
    throw IllegalStateException()
}

/** Advances frames (loading animations never settle) and the main looper's clock until [done] holds. */
fun ComposeTestRule.frames(what: String, done: () -> Boolean) = eventually(what) {
    mainClock.advanceTimeByFrame()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    true.takeIf { done() }
}

fun ComposeTestRule.shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

fun ComposeTestRule.button(label: String) = onNode(hasText(label) and hasClickAction())

/** The texts of the visible text views under [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The Epoxy models that the first list of the screen holds. */
fun Activity.models(): List<com.airbnb.epoxy.EpoxyModel<*>> {
    fun find(view: View): androidx.recyclerview.widget.RecyclerView? = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    val adapter = find(window.decorView)?.adapter as? com.airbnb.epoxy.EpoxyControllerAdapter ?: return emptyList()
    return (0 until adapter.itemCount).map { adapter.getModelAtPosition(it) }
}

fun Activity.texts(): List<String> = texts(window.decorView)

/** Signs the seed user in through the app's sign-in interactor, which keeps the session in the app's DataStore. */
fun signInSession(context: android.content.Context) {
    com.io.startrip.testing.signIn(context)
    kotlinx.coroutines.runBlocking {
        app.user.interactors.SignInInteractor(
            app.network.UserService.build(), app.network.SessionService.create(context),
            app.core.StringResources(context, com.celpin.io.Celpin.R.string.kakao_native_app_key)
        ).execute(
            app.user.SignInEntry(com.io.startrip.testing.TestBackend.EMAIL, com.io.startrip.testing.TestBackend.PASSWORD, "email"),
            "Sign in", ::retrieveServerErrorMessageId
        ).collect {}
    }
}

fun seedUser() = com.io.startrip.testing.TestBackend.backend.store.users.first { it.email == com.io.startrip.testing.TestBackend.EMAIL }
