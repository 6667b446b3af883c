/*
 * Robolectric tests of the inquiry screens. Order, service and cancellation inquiries are typed
 * into their upload activities and submitted. Each is then checked in the test backend's store or
 * on the InquiriesActivity list. Bookings and answered inquiries are written straight into the
 * shared store, under its lock, to set up state without the app. When one screen starts another,
 * the intent is taken from the Robolectric shadow and launched by hand, and the result is fed back
 * with receiveResult.
 */
package jobs.t3

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.google.android.material.tabs.TabLayout
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivity
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity
import com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InquiriesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same store object the app's backend serves from, so changes made here are what the
     * screens load.
     */
    private val store = TestBackend.backend.store

    @Test
    fun aQuestionAboutABookingIsSentAndListedAmongMyOrderInquiries() {
        // The order inquiry needs a booking owned by the signed-in user; userId!! fails the test
        // if sign-in left no id.
        val booking = bookTourOne(signIn(context).userId!!)
        val upload = launch<OrderInquiryUploadActivity> {
            putExtra("activityId", booking.activityId); putExtra("placeTitle", "Cloud Nine Cafe")
            putExtra("activityTitle", "Starlight MV location walk"); putExtra("activitySubtitle", "Three hours with a guide")
        }
        upload.view<EditText>(R.id.titleEditText).setText("Meeting point")
        upload.view<EditText>(R.id.contentEditText).setText("Where do we meet?")
        upload.view<android.view.View>(R.id.submitButton).performClick()
        // Checked in the store because the upload screen shows nothing to wait for once it
        // submits.
        waitUntil("the inquiry") { TestBackend.backend.store.inquiries.any { it.kind == "order" && it.title == "Meeting point" } }

        val inquiries = launch<InquiriesActivity>()
        waitUntil("the inquiry listed") { "Meeting point" in inquiries.texts() }
    }

    /** Jobs 13.2 and 13.1: a service inquiry with a photo is written from my inquiries and listed there with its answer. */
    @Test
    fun aServiceInquiryWithAPhotoIsWrittenAndListedWithItsAnswer() {
        signIn(context)
        val inquiries = launch<InquiriesActivity>()
        // The upload screen is opened from the list so the list's own request intent is used; that
        // intent later carries the result back.
        inquiries.requireViewById<View>(R.id.uploadInquiryButton).performClick()
        val request = shadowOf(inquiries).nextStartedActivityForResult.intent
        val upload = launch<ServiceInquiryUploadActivity>(request)
        pickPhoto(upload)
        upload.requireViewById<EditText>(R.id.titleEditText).setText("Lost photo card")
        upload.requireViewById<EditText>(R.id.contentEditText).setText("I left it on the tour bus.")
        upload.requireViewById<View>(R.id.submitButton).performClick()
        // A confirmation dialog comes up before sending, and confirm accepts it.
        latestMaterialDialog().confirm()
        // single fails unless exactly one such inquiry with one photo was stored; setting its
        // reply supplies the answer the list should show.
        store.inquiries.single { it.title == "Lost photo card" && it.imagePaths.size == 1 }.reply = "The guide has it."
        // Returns the upload's result code and intent to the list under the original request; the
        // wait below expects this to bring the reply onto the list.
        shadowOf(inquiries).receiveResult(request, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        waitUntil("the inquiry and its answer") { inquiries.texts().containsAll(listOf("Lost photo card", "The guide has it.")) }
    }

    /** Job 13.5: a cancellation request about my booking is sent from its screen. */
    @Test
    fun aCancellationRequestIsSent() {
        val booking = bookTourOne(signIn(context).userId!!)
        val upload = launch<CancellationInquiryUploadActivity> {
            putExtra("activityId", booking.activityId); putExtra("placeTitle", "Cloud Nine Cafe")
            putExtra("activityTitle", "Starlight MV location walk"); putExtra("cancelOrRefund", "Full refund up to 3 days before")
        }
        upload.requireViewById<EditText>(R.id.titleEditText).setText("Please cancel")
        upload.requireViewById<EditText>(R.id.contentEditText).setText("I can't make it.")
        upload.requireViewById<View>(R.id.submitButton).performClick()
        // activityId 1 is the tour that bookTourOne books, so the request is tied to the user's
        // booking.
        waitUntil("the cancellation request") { store.inquiries.any { it.kind == "cancel" && it.title == "Please cancel" && it.activityId == 1 } }
    }

    /** Job 13.6: my cancellation and refund requests are listed on their tab with their answers. */
    @Test
    fun myCancellationRequestsAreListedWithTheirAnswers() {
        // Resolves the signed-in user in the store; the !! fails the test if the store has no such
        // user.
        val me = store.user(signIn(context).userId)!!.id
        // Adds an already answered cancel inquiry about activity 1 while holding the store's lock,
        // matching how bookTourOne writes to the store.
        synchronized(store) { store.inquiries += backend.Inquiry(store.uuid(), "cancel", me, 1, "Refund please", "Sick.", listOf(), "Refunded in full.", store.now()) }
        val inquiries = launch<InquiriesActivity>()
        // Tab index 2 is expected to list cancellation and refund requests; getTabAt(2)!! fails if
        // the layout has fewer tabs.
        inquiries.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitUntil("the request and its answer") { inquiries.texts().containsAll(listOf("Refund please", "Refunded in full.")) }
    }
}
