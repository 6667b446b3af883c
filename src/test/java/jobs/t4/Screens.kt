package jobs.t4

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.main.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

/** Idles the main looper until [done] holds (10 seconds at most); the app's calls run on real threads. */
fun until(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return true
        Thread.sleep(20)
    }
    return false
}

/** Texts of the visible text views under [view], RecyclerView rows included. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.texts(): List<String> = texts(window.decorView)

fun recyclers(view: View): List<RecyclerView> = when (view) {
    is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
    is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
    else -> emptyList()
}

/** Item count of the first RecyclerView of the screen that has any items. */
fun Activity.itemCount(): Int = recyclers(window.decorView).map { it.adapter?.itemCount ?: 0 }.firstOrNull { it > 0 } ?: 0

/** Every view under [view], itself first. */
fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

/** The shown view of [this] screen with [id] (a screen may hold hidden views under the same id). */
@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.shown(id: Int): T = all(window.decorView).first { it.id == id && it.isShown } as T

/** The intent of the next [type] screen that [this] started. */
fun Activity.started(type: Class<*>): Intent =
    generateSequence { shadowOf(this).nextStartedActivity }.first { it.component?.className == type.name }

/** The next [type] screen that [this] started, opened with the intent it sent. */
fun <T : Activity> Activity.follow(type: Class<T>): T = launch(type, started(type))

/** Puts [fragment] over [this] screen's content, for a list that no screen of the app holds. */
fun <F : Fragment> FragmentActivity.hold(fragment: F): F =
    fragment.also { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

/** The text on the clipboard. */
fun clip(): String = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

/** The Selvoria home that MainActivity holds, shown in MainActivity's frame in place of the home tab's fragment. */
fun selvoriaHome(): MainActivity {
    TestBackend.backend
    jobs.t1.returningUser(app)
    val main = launch(MainActivity::class.java)
    val home = MainActivity::class.java.getDeclaredField("selvoriaFragment").apply { isAccessible = true }.get(main) as Fragment
    main.supportFragmentManager.beginTransaction().hide(main.supportFragmentManager.fragments.first { it is HomeFragment })
        .add(R.id.mainFrameLayout, home).commitNow()
    return main
}
