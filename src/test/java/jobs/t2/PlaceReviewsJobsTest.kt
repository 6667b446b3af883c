/*
 * Tests the place review screens against TestBackend's shared store. The tests read a place's
 * reviews, show the signed-in user's seeded review on the place page, write a new review, edit the
 * seeded one, and delete one from the user's review list through its option dialog. Each test that
 * changes the store puts it back (removing added reviews, restoring edited content), so later
 * tests still see the seeded data.
 */
package jobs.t2

import android.app.Application
import android.widget.EditText
import android.widget.RatingBar
import androidx.test.core.app.ApplicationProvider
import backend.Review
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.review.PlaceReviewsActivity
import com.io.startrip.ui.places.review.ReviewWriteActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import fragment.hilt.UserPlaceReviewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PlaceReviewsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Id of the seeded review that belongs to the signed-in user; the edit and list tests rely on
     * it.
     */
    private val seedReviewId = "5a6b7c8d-9e0f-4a1b-8c2d-3e4f5a6b7c8d"
    /**
     * A getter, so each use reads the store held by the current backend.
     */
    private val store get() = TestBackend.backend.store

    // 7.1 read all reviews of a place, as the place page's "more" opens it
    @Test
    fun aPlacesReviewsAreListed() {
        val activity = launch<PlaceReviewsActivity> { putExtra("placeId", 1) }
        waitUntil("the reviews", { activity.texts() }) {
            activity.texts().containsAll(listOf("Great view from the rooftop.", "Minji"))
        }
    }

    // 7.2 see my review on the place page
    @Test
    fun myReviewIsShownOnThePlacePage() {
        signIn(context)
        val activity = launch<PlaceDetailActivity> { putExtra("placeId", 1); putExtra("placeName", "클라우드 나인 카페") }
        activity.waitForText("Great view from the rooftop.")
    }

    // 7.3 write a place review with a score: it is stored and handed back to the place page
    @Test
    fun aWrittenReviewIsStored() {
        signIn(context)
        // The screen shows the "title" extra, checked on the next line.
        val activity = launch<ReviewWriteActivity> { putExtra("placeId", 5); putExtra("title", "Palace Steps"); putExtra("titleKo", "궁궐 계단") }
        assertTrue(activity.texts().contains("Palace Steps"))
        activity.view<EditText>(R.id.contentEditText).setText("Quiet steps at sunset.")
        activity.view<RatingBar>(R.id.reviewStarRatingBar).rating = 4.5f
        activity.view<android.view.View>(R.id.reviewRegisterButton).performClick()
        // Registering asks for confirmation first; nothing reaches the store until the dialog is
        // confirmed.
        latestMaterialDialog().confirm()

        val stored = store.reviews.filter { it.kind == "place" && it.targetId == 5 && it.content.startsWith("Quiet") }
        // Removed before the assertions, so a failing check still leaves the shared store without
        // the new review.
        store.reviews.removeAll(stored)
        // The score is stored as a Double, so the 4.5f rating is expected as 4.5.
        assertEquals(listOf("Quiet steps at sunset." to 4.5), stored.map { it.content to it.score })
        assertTrue(activity.isFinishing)
        // The screen finishes with result code 10002.
        assertEquals(10002, shadowOf(activity).resultCode)
    }

    // 7.4 edit my review, opened from my reviews with the extras that list sends
    @Test
    fun myReviewIsEdited() {
        signIn(context)
        val activity = launch<ReviewWriteActivity> { putExtra("reviewId", seedReviewId); putExtra("placeId", 1); putExtra("titleKo", "클라우드 나인 카페") }
        val content = activity.view<EditText>(R.id.contentEditText)
        // The edit screen fills the field from the stored review, so this waits until that content
        // has arrived.
        waitUntil("my review") { content.text.toString() == "Great view from the rooftop." }
        // The texts list is the failure message, and it shows what was on screen if the English
        // name is missing.
        assertTrue(activity.texts().toString(), activity.texts().contains("Cloud Nine Cafe"))

        content.setText("Great view from the rooftop, again.")
        activity.view<android.view.View>(R.id.reviewRegisterButton).performClick()
        latestMaterialDialog().confirm()
        val review = store.reviews.first { it.id == seedReviewId }
        assertEquals("Great view from the rooftop, again.", review.content)
        // Puts the seeded text back so other tests still find the original review.
        review.content = "Great view from the rooftop."
    }

    // 7.4 list my place reviews and delete one through its options
    @Test
    fun myReviewsAreListedAndOneIsDeleted() {
        signIn(context)
        // Added as a place review for place 5 by the seeded user, with score 3.0.
        val mine = Review("0f0e0d0c-0b0a-4908-8706-050403020100", "place", 5, seedUser().id, 3.0, "Steep but lovely.", updatedAt = store.now())
        store.reviews += mine
        // try/finally removes the added review even when a wait inside listAndDelete fails.
        try { listAndDelete(mine) } finally { store.reviews.remove(mine) }
    }

    private fun listAndDelete(mine: Review) {
        val activity = launch<UserReviewsActivity>()
        waitUntil("my reviews", { activity.texts() }) {
            activity.texts().containsAll(listOf("Steep but lovely.", "Great view from the rooftop."))
        }

        val list = activity.supportFragmentManager.fragments.filterIsInstance<UserPlaceReviewsFragment>().first()
        // Called with the review id, place id 5 and the Korean title, as the row would pass them,
        // which opens the options dialog.
        list.onValues(mine.id, 5, "궁궐 계단")
        // Index 1 picks the second option, then the confirmation dialog that follows is accepted.
        latestMaterialDialog().pick(1)
        latestMaterialDialog().confirm()
        waitUntil("the deletion") { mine !in store.reviews }
        // The store losing the review and the screen dropping its text are checked separately.
        waitUntil("the review gone", { activity.texts() }) { "Steep but lovely." !in activity.texts() }
    }
}
