package jobs.t3

import android.content.Context
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.signIn
import com.io.startrip.users.ui.inquiry.InquiriesActivity
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InquiriesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aQuestionAboutABookingIsSentAndListedAmongMyOrderInquiries() {
        val booking = bookTourOne(signIn(context).userId!!)
        val upload = launch(OrderInquiryUploadActivity::class.java) {
            putExtra("activityId", booking.activityId); putExtra("placeTitle", "Cloud Nine Cafe")
            putExtra("activityTitle", "Starlight MV location walk"); putExtra("activitySubtitle", "Three hours with a guide")
        }
        upload.findViewById<EditText>(R.id.titleEditText)!!.setText("Meeting point")
        upload.findViewById<EditText>(R.id.contentEditText)!!.setText("Where do we meet?")
        upload.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
        assertTrue(until { TestBackend.backend.store.inquiries.any { it.kind == "order" && it.title == "Meeting point" } })

        val inquiries = launch(InquiriesActivity::class.java)
        assertTrue(until { "Meeting point" in texts(inquiries) })
    }
}
