package jobs.t4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Review
import com.celpin.io.Celpin.R
import com.google.firebase.FirebaseApp
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.signIn
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import jobs.t5.confirm
import jobs.t5.latestMaterialDialog
import jobs.t5.pick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reviews.UserSelvoriaReviewsFragment
import java.io.File

/** Group 16: Selvoria reviews. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaReviewJobsTest {

    @After
    fun signOut() = jobs.t1.signOutBoth(app)

    private val store get() = TestBackend.backend.store

    /** Job 1: the reviews of a selvoria are listed. */
    @Test
    fun reviewsListed() {
        TestBackend.backend
        val screen = launch(SelvoriaReviewsActivity::class.java, Intent().putExtra("selvoriaId", 3))
        assertTrue(until { screen.texts().any { it.contains("the postcards went fast") } })
    }

    /** Job 2: a review is refused without text; with text and a picked photo it is stored with the photo. */
    @Test
    fun reviewWrittenWithPhoto() {
        signIn(app)
        // Firebase keeps the process's first app, and the storage stand-in sends that app's session.
        signIn(FirebaseApp.getInstance().applicationContext)
        val screen = launch(SelvoriaReviewWriteActivity::class.java,
            Intent().putExtra("selvoriaId", 2).putExtra("title", "Starlight 3rd anniversary").putExtra("titleKo", "Starlight 3rd"))
        val submit = screen.findViewById<android.view.View>(R.id.reviewRegisterButton)!!
        submit.performClick()
        assertEquals(app.getString(R.string.content_required), ShadowToast.getTextOfLatestToast())
        val photos = screen.findViewById<RecyclerView>(R.id.uploadImagesRecyclerView)!!
        assertTrue(until { photos.childCount == 1 })
        photos.getChildAt(0).performClick()
        val photo = File(app.cacheDir, "wall.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screen.findViewById<EditText>(R.id.contentEditText)!!.setText("A wall of lightsticks.")
        submit.performClick()
        assertTrue(until { store.reviews.any { it.targetId == 2 && it.kind == "selvoria" } })
        val review = store.reviews.first { it.targetId == 2 && it.kind == "selvoria" }
        synchronized(store) { store.reviews -= review }
        assertEquals("A wall of lightsticks.", review.content)
        assertEquals(1, review.imagePaths.size)
    }

    /** Job 4: my selvoria reviews are listed (the list has no holder in the app: my reviews holds it here). */
    @Test
    fun myReviewsListed() {
        signIn(app)
        val list = launch(UserReviewsActivity::class.java).hold(UserSelvoriaReviewsFragment())
        assertTrue(until { texts(list.requireView()).containsAll(listOf("Lovely stills, the postcards went fast.", "Moonlit Garden finale cafe")) })
    }

    /** Job 3: my review is edited and then deleted through its options in my selvoria reviews. */
    @Test
    fun myReviewEditedAndDeleted() {
        signIn(app)
        val mine = Review(store.uuid(), "selvoria", 2, store.users.first().id, 4.0, "Bright walls.", updatedAt = store.now())
        synchronized(store) { store.reviews += mine }
        val hub = launch(UserReviewsActivity::class.java)
        val list = hub.hold(UserSelvoriaReviewsFragment())
        assertTrue(until { texts(list.requireView()).contains("Bright walls.") })
        list.showReviewOptions(mine.id, 2, "Starlight 3rd")
        latestMaterialDialog().pick("Edit")
        val edit = hub.follow(SelvoriaReviewWriteActivity::class.java)
        val content = edit.findViewById<EditText>(R.id.contentEditText)!!
        assertTrue(until { content.text.toString() == "Bright walls." })
        content.setText("Bright walls, again.")
        edit.findViewById<android.view.View>(R.id.reviewRegisterButton)!!.performClick()
        latestMaterialDialog().confirm()
        assertEquals("Bright walls, again.", mine.content)
        list.showReviewOptions(mine.id, 2, "Starlight 3rd")
        latestMaterialDialog().pick("Delete")
        latestMaterialDialog().confirm()
        assertTrue(until { mine !in store.reviews })
    }
}
