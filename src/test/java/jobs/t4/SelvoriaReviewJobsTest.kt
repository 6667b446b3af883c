package jobs.t4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Review
import com.celpin.io.Celpin.R
import com.google.firebase.FirebaseApp
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reviews.UserSelvoriaReviewsFragment

/** Group 16: Selvoria reviews. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaReviewJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() = signOutBoth(context)

    private val store get() = TestBackend.backend.store

    /** Job 1: the reviews of a selvoria are listed. */
    @Test
    fun reviewsListed() {
        val screen = launch<SelvoriaReviewsActivity>(Intent().putExtra("selvoriaId", 3))
        screen.waitForText("the postcards went fast")
    }

    /** Picks a photo through the add-photo tile and writes the review's text, as the user does. */
    private fun pickPhotoAndWrite(screen: SelvoriaReviewWriteActivity) {
        val photos = screen.view<RecyclerView>(R.id.uploadImagesRecyclerView)
        waitUntil("the add-photo tile") { photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        val photo = File(context.cacheDir, "wall.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screen.view<EditText>(R.id.contentEditText).setText("A wall of lightsticks.")
    }

    /** Job 2: a review is refused without text; with text and a picked photo it is stored with the photo. */
    @Test
    fun reviewWrittenWithPhoto() {
        signIn(context)
        // Firebase keeps the process's first app, and the storage stand-in sends that app's session.
        signIn(FirebaseApp.getInstance().applicationContext)
        val screen = launch<SelvoriaReviewWriteActivity>(
            Intent().putExtra("selvoriaId", 2).putExtra("title", "Starlight 3rd anniversary").putExtra("titleKo", "Starlight 3rd"))
        val submit = screen.view<android.view.View>(R.id.reviewRegisterButton)
        submit.performClick()
        assertEquals(context.getString(R.string.content_required), ShadowToast.getTextOfLatestToast())
        pickPhotoAndWrite(screen)
        submit.performClick()
        waitUntil("the review") { store.reviews.any { it.targetId == 2 && it.kind == "selvoria" } }
        val review = store.reviews.first { it.targetId == 2 && it.kind == "selvoria" }
        synchronized(store) { store.reviews -= review }
        assertEquals("A wall of lightsticks.", review.content)
        assertEquals(1, review.imagePaths.size)
    }

    /** Job 2, error path: when the photo cannot be uploaded, the error shows and no review is sent. */
    @Test
    fun aPhotoThatFailsToUploadSendsNoReview() {
        signIn(context)
        val screen = launch<SelvoriaReviewWriteActivity>(Intent().putExtra("selvoriaId", 2).putExtra("title", "Starlight 3rd anniversary"))
        pickPhotoAndWrite(screen)
        // the storage server cannot be reached while the photo is sent
        val server = System.clearProperty("startrip.backend")
        try {
            screen.view<android.view.View>(R.id.reviewRegisterButton).performClick()
        } finally {
            System.setProperty("startrip.backend", server)
        }
        val shown = texts(latestMaterialDialog().view)
        assertEquals(shown.toString(), context.getString(R.string.network_error_title), shown.first())
        assertEquals(emptyList<Review>(), store.reviews.filter { it.targetId == 2 && it.kind == "selvoria" })
    }

    /** Job 4: my selvoria reviews are listed (the list has no holder in the app: my reviews holds it here). */
    @Test
    fun myReviewsListed() {
        signIn(context)
        val list = launch<UserReviewsActivity>().hold(UserSelvoriaReviewsFragment())
        waitUntil("my selvoria reviews") { texts(list.requireView()).containsAll(listOf("Lovely stills, the postcards went fast.", "Moonlit Garden finale cafe")) }
    }

    /** Job 3: my review is edited and then deleted through its options in my selvoria reviews. */
    @Test
    fun myReviewEditedAndDeleted() {
        signIn(context)
        val mine = Review(store.uuid(), "selvoria", 2, store.users.first().id, 4.0, "Bright walls.", updatedAt = store.now())
        synchronized(store) { store.reviews += mine }
        val hub = launch<UserReviewsActivity>()
        val list = hub.hold(UserSelvoriaReviewsFragment())
        waitUntil("my review") { texts(list.requireView()).contains("Bright walls.") }
        list.showReviewOptions(mine.id, 2, "Starlight 3rd")
        latestMaterialDialog().pick("Edit")
        val edit = hub.follow<SelvoriaReviewWriteActivity>()
        val content = edit.view<EditText>(R.id.contentEditText)
        waitUntil("the review to edit") { content.text.toString() == "Bright walls." }
        content.setText("Bright walls, again.")
        edit.view<android.view.View>(R.id.reviewRegisterButton).performClick()
        latestMaterialDialog().confirm()
        assertEquals("Bright walls, again.", mine.content)
        list.showReviewOptions(mine.id, 2, "Starlight 3rd")
        latestMaterialDialog().pick("Delete")
        latestMaterialDialog().confirm()
        waitUntil("the review deleted") { mine !in store.reviews }
    }
}
