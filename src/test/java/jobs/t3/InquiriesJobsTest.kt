package jobs.t3

import android.content.Context
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitUntil
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InquiriesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aQuestionAboutABookingIsSentAndListedAmongMyOrderInquiries() {
        val booking = bookTourOne(signIn(context).userId!!)
        val upload = launch<OrderInquiryUploadActivity> {
            putExtra("activityId", booking.activityId); putExtra("placeTitle", "Cloud Nine Cafe")
            putExtra("activityTitle", "Starlight MV location walk"); putExtra("activitySubtitle", "Three hours with a guide")
        }
        upload.view<EditText>(R.id.titleEditText).setText("Meeting point")
        upload.view<EditText>(R.id.contentEditText).setText("Where do we meet?")
        upload.view<android.view.View>(R.id.submitButton).performClick()
        waitUntil("the inquiry") { TestBackend.backend.store.inquiries.any { it.kind == "order" && it.title == "Meeting point" } }

        val inquiries = launch<InquiriesActivity>()
        waitUntil("the inquiry listed") { "Meeting point" in inquiries.texts() }
    }
}
