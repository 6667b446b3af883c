package jobs.t4

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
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
