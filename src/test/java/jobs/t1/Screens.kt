package jobs.t1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.core.StringResources
import app.network.SessionService
import app.network.UserService
import app.user.SignInEntry
import app.user.interactors.SignInInteractor
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.signIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import zenlelor.retrieveServerErrorMessageId

/** Idles the main looper until [done] holds (10 seconds at most): the app's calls run on real threads. */
fun waitUntil(what: String = "condition", state: () -> Any? = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out waiting for $what: ${state()}", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Launches a screen as its caller does and idles the main looper. */
inline fun <reified T : Activity> launch(intent: Intent = Intent()): T {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(T::class.java, intent.setClass(context, T::class.java)).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The next activity a screen started, or null. */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

/** Marks the tutorial and favourite-theme gates of MainActivity as passed, as a returning user. */
fun returningUser(context: Context, themes: List<Int> = listOf(1)) {
    app.core.UserPreferences(context).apply {
        isFirstUser = false
        favoriteThemes = themes
    }
}

/** Signs the seed user in into both of the app's session stores (the legacy prefs and the DataStore). */
fun signInBoth(context: Context) = signIn(context).also {
    runBlocking {
        SignInInteractor(UserService.build(), SessionService.create(context), StringResources(context, R.string.kakao_native_app_key))
            .execute(SignInEntry(TestBackend.EMAIL, TestBackend.PASSWORD, "email"), "Sign in", ::retrieveServerErrorMessageId)
            .toList()
    }
}

/** Clears the DataStore session, which outlives a test (its store is kept for the process). */
fun signOutBoth(context: Context) {
    // Off the main thread: a write that a screen started may still need the main looper to finish.
    val done = java.util.concurrent.CountDownLatch(1)
    Thread { runBlocking { SessionService.create(context).clearSession() }; done.countDown() }.start()
    val end = System.currentTimeMillis() + 10_000
    while (done.count > 0 && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
