package jobs.t5

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getListAdapter
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper (and its delayed tasks) until [done] holds, for 10 seconds at most. */
fun waitUntil(what: String = "the screen", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The MaterialDialog shown last (after [waitUntil] one is showing). */
fun latestMaterialDialog(): MaterialDialog {
    waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
    return ShadowDialog.getLatestDialog() as MaterialDialog
}

/** Taps the list item of a MaterialDialog with [text], as the user does. */
fun MaterialDialog.pick(text: String) {
    val adapter = getListAdapter()!!
    @Suppress("UNCHECKED_CAST")
    val items = adapter.javaClass.getMethod("getItems\$core").invoke(adapter) as List<CharSequence>
    val index = items.indexOfFirst { it.toString() == text }
    if (index < 0) fail("no item \"$text\" in $items")
    adapter.javaClass.getMethod("itemClicked", Int::class.javaPrimitiveType).invoke(adapter, index)
}

fun MaterialDialog.confirm() {
    getActionButton(WhichButton.POSITIVE).performClick()
}

fun <T : android.view.View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!
