package jobs.t2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Launches a screen with its caller's intent once the backend stand-in runs. */
inline fun <reified A : Activity> launch(build: Intent.() -> Unit = {}): A {
    TestBackend.backend
    val intent = Intent(ApplicationProvider.getApplicationContext(), A::class.java).apply(build)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** Idles the main looper until [done] holds (10 seconds at most) and returns whether it held. */
fun waitFor(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** The visible texts under a view. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.texts() = texts(window.decorView)

fun Activity.waitForText(text: String) = waitFor { texts().any { it.contains(text) } }

fun RecyclerView.count() = adapter?.itemCount ?: 0

/** The first view of type [T] under a view, depth first. */
inline fun <reified T : View> View.find(): T? = find(T::class.java)

fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(type) }.firstOrNull()
    else -> null
}

/** A view of the screen by its id. */
fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** The seed user as the backend stand-in holds it. */
fun seedUser() = TestBackend.backend.store.users.first { it.email == TestBackend.EMAIL }

/** Clicks the row at [index] of the list in the dialog that is showing. */
fun clickLatestDialogRow(index: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    val list = dialog.window!!.decorView.find<RecyclerView>()!!
    waitFor { list.findViewHolderForAdapterPosition(index) != null }
    list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
}

/** The texts of the pager's current page (the pages beside it are laid out too). */
fun ViewPager.pageTexts(): List<String> =
    (adapter as FragmentPagerAdapter).getItem(currentItem).view?.let { texts(it) }.orEmpty()

fun Activity.pager() = window.decorView.find<ViewPager>()!!
