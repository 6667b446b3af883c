package jobs.t3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.waitUntil
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Taps the add-image tile of [activity]'s upload row and picks one photo in the system's picker that it opens. */
fun pickPhoto(activity: Activity) {
    val tiles = activity.requireViewById<RecyclerView>(R.id.uploadImagesRecyclerView)
    waitUntil("the add-image tile") { tiles.findViewHolderForAdapterPosition(0) }.itemView.performClick()
    val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
    val picker = shadowOf(activity).nextStartedActivityForResult.intent
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}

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
