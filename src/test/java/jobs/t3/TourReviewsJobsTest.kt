/*
 * Robolectric tests of tour reviews: listing the signed-in user's reviews, writing one with a
 * photo, and deleting one through its options menu. Writes go to the shared backend store. Each
 * test that changes the store restores it in a finally block, so the seeded reviews stay the same
 * for other tests even when a check fails.
 */
package jobs.t3

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.ui.userreviews.UserActivityReviewsFragment
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity
import com.io.startrip.users.ui.reviews.UserReviewsActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TourReviewsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = TestBackend.backend.store

    @Test
    fun myTourReviewsListTheReviewIWrote() {
        signIn(context)
        val reviews = launch<UserReviewsActivity>()
        waitUntil("my tour review") { "The guide knew every scene." in reviews.texts() }
    }

    /** Job 12.1: a review of my booked tour with a photo is sent from the screen that the booking opens. */
    @Test
    fun aTourReviewWithAPhotoIsWritten() {
        signIn(context)
        val write = launch<ActivityReviewWriteActivity> { putExtra("activityId", 1); putExtra("title", "Starlight MV location walk") }
        pickPhoto(write)
        write.requireViewById<EditText>(R.id.contentEditText).setText("Worth every minute.")
        write.requireViewById<View>(R.id.reviewRegisterButton).performClick()
        try {
            // The photo is uploaded first and the review names where it is served.
            waitUntil("the review with its photo") { store.reviews.any { it.targetId == 1 && it.content == "Worth every minute." && it.imagePaths.single().substringAfterLast('/') in store.uploads } }
        } finally {
            // Removes the new review even if the wait failed, so later tests see only the seeded
            // reviews.
            store.reviews.removeAll { it.content == "Worth every minute." }
        }
    }

    /** Job 12.3: my tour review is deleted from its options; the list reloads and no loading dialog stays. */
    @Test
    fun myTourReviewIsDeleted() {
        signIn(context)
        // Holds the seeded tour review so it can be put back; first throws if the seed has no
        // activity review.
        val review = store.reviews.first { it.kind == "activity" }
        try {
            // single requires exactly one UserActivityReviewsFragment, and texts(page) then reads
            // only that fragment's views.
            val page = launch<UserReviewsActivity>().supportFragmentManager.fragments.filterIsInstance<UserActivityReviewsFragment>().single().requireView()
            waitUntil("my tour review") { "The guide knew every scene." in texts(page) }
            page.requireViewById<View>(R.id.optionImageView).performClick()
            // Picks the second entry of the review options array by its text; the dialog that
            // follows is confirmed to delete.
            latestMaterialDialog().pick(context.resources.getStringArray(R.array.review_options)[1])
            latestMaterialDialog().confirm()
            waitUntil("the review gone") { "The guide knew every scene." !in texts(page) }
            assertFalse(review in store.reviews)
            // No dialog may still be showing, so a loading dialog left open after the delete fails
            // the test.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        } finally {
            // Restores the deleted review for the other tests that read the seed.
            if (review !in store.reviews) store.reviews += review
        }
    }
}
