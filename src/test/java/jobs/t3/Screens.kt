package jobs.t3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Launches [type] with [extras] as its caller sends them, against the backend stand-in. */
fun <T : Activity> launch(type: Class<T>, extras: Intent.() -> Unit = {}): T {
    TestBackend.backend
    val intent = Intent(ApplicationProvider.getApplicationContext(), type).apply(extras)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Launches [type] with the [intent] that a screen of the app started. */
fun <T : Activity> launch(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

/** Taps the add-image tile of [activity]'s upload row and picks one photo in the system's picker that it opens. */
fun pickPhoto(activity: Activity) {
    val tiles = activity.requireViewById<RecyclerView>(R.id.uploadImagesRecyclerView)
    until { tiles.findViewHolderForAdapterPosition(0) != null }
    tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
    val picker = shadowOf(activity).nextStartedActivityForResult.intent
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}

/** Idles the main looper until [done] holds (10 seconds at most); returns whether it did. */
fun until(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (runCatching(done).getOrDefault(false)) return true
        Thread.sleep(20)
    }
    return false
}

/** The texts that [view] shows, in order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** The item counts of the RecyclerViews under [view]. */
fun recyclers(view: View): List<RecyclerView> = when (view) {
    is RecyclerView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
    else -> emptyList()
}

/** The item count of the first RecyclerView under [view] that has an adapter, or -1. */
fun itemCount(view: View): Int = recyclers(view).firstOrNull { it.adapter != null }?.adapter?.itemCount ?: -1

/** A paid booking of tour 1 for [userId], starting tomorrow, put straight into the backend's store. */
fun bookTourOne(userId: String, status: String = "paid"): backend.Reservation {
    val store = TestBackend.backend.store
    val tomorrow = System.currentTimeMillis() + 86_400_000L
    return synchronized(store) {
        backend.Reservation(
            id = store.nextId(store.reservations) { it.id }, activityId = 1, userId = userId, optionId = 1, status = status,
            ageTitles = listOf("Adult"), agePrices = listOf(45000.0), ageCounts = listOf(2), startAt = tomorrow, endAt = tomorrow,
            totalPrice = 90000.0, paidAmount = 85000.0, createdAt = store.now()
        ).also { store.reservations += it }
    }
}
