package com.io.startrip.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launches a screen with its caller's [intent] (and [extras]) against the backend stand-in and idles the main looper. */
inline fun <reified T : Activity> launch(intent: Intent = Intent(), extras: Intent.() -> Unit = {}): T {
    TestBackend.backend
    intent.setClass(ApplicationProvider.getApplicationContext(), T::class.java).apply(extras)
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Runs the main looper and its delayed tasks until [done] answers neither null nor false (10 seconds at most: the app's
 * calls run on real threads) and returns the answer; otherwise fails, naming [what] and its [state].
 */
fun <T : Any> waitUntil(what: String = "condition", state: () -> Any? = { "" }, done: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        val answer = runCatching(done)
        answer.getOrNull()?.takeIf { it != false }?.let { return it }
        assertTrue("timed out waiting for $what: ${answer.exceptionOrNull() ?: state()}", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The next activity a screen started, or null. */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

/** The visible texts under [view], in order (list rows included). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.texts() = texts(window.decorView)

/** Waits until a visible text of the screen contains [text]. */
fun Activity.waitForText(text: String) = waitUntil("\"$text\"", { texts() }) { texts().any { it.contains(text) } }

/** [this] view and every view under it, depth first. */
fun View.views(): Sequence<View> = sequence {
    yield(this@views)
    if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
}

/** The first view of type [T] under a view, depth first. */
inline fun <reified T : View> View.find(): T? = views().filterIsInstance<T>().firstOrNull()

fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

/** The item count of the first list under [view] that has items, or 0. */
fun itemCount(view: View) = view.views().filterIsInstance<RecyclerView>().map { it.adapter?.itemCount ?: 0 }.firstOrNull { it > 0 } ?: 0

fun Activity.itemCount() = itemCount(window.decorView)

/** The Epoxy models that the first list of the screen holds. */
fun Activity.models(): List<EpoxyModel<*>> =
    (window.decorView.find<RecyclerView>()?.adapter as? EpoxyControllerAdapter)?.let { a -> (0 until a.itemCount).map { a.getModelAtPosition(it) } }.orEmpty()

fun Activity.pager() = window.decorView.find<ViewPager>()!!

/** The texts of the pager's current page (the pages beside it are laid out too). */
fun ViewPager.pageTexts(): List<String> = (adapter as FragmentPagerAdapter).getItem(currentItem).view?.let { texts(it) }.orEmpty()

/** The MaterialDialog shown last, once one is showing. */
fun latestMaterialDialog(): MaterialDialog =
    waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }

/** Taps the row at [index] of the dialog's list, as the user does. */
fun MaterialDialog.pick(index: Int) =
    waitUntil("row $index") { getRecyclerView().findViewHolderForAdapterPosition(index) }.itemView.performClick()

/** Taps the row of the dialog's list that shows [text]. */
fun MaterialDialog.pick(text: String) {
    val adapter = getListAdapter()!!
    @Suppress("UNCHECKED_CAST")
    val items = adapter.javaClass.getMethod("getItems\$core").invoke(adapter) as List<CharSequence>
    assertTrue("no item \"$text\" in $items", items.any { it.toString() == text })
    pick(items.indexOfFirst { it.toString() == text })
}

fun MaterialDialog.confirm() = getActionButton(WhichButton.POSITIVE).performClick()
