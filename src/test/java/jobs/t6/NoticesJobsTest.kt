package jobs.t6

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.TestBackend
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.users.ui.events.EventsActivity
import com.io.startrip.users.ui.notices.NoticesActivity
import org.junit.Assert.assertEquals
import app.models.NoticeItemEpoxyModel
import app.models.EventItemEpoxyModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startBackend() {
        TestBackend.backend
    }

    /** Job 27.1: the notices list shows each notice of the backend under its header. */
    @Test
    fun noticesShowTheBackendsNotices() {
        val activity = Robolectric.buildActivity(NoticesActivity::class.java, Intent(context, NoticesActivity::class.java)).setup().get()
        val notices = eventually("notices") { activity.models().filterIsInstance<NoticeItemEpoxyModel>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Fan events are here", "Welcome to Startrip"), notices.map { it.notice.title })
    }

    /** Job 27.2: the events list shows the backend's event; a tap opens it in the web view. */
    @Test
    fun eventsShowTheBackendsEventsAndOpenThemOnTheWeb() {
        val activity = Robolectric.buildActivity(EventsActivity::class.java, Intent(context, EventsActivity::class.java)).setup().get()
        val row = eventually("events") { activity.models().filterIsInstance<EventItemEpoxyModel>().singleOrNull() }
        assertEquals("Spring tour coupon", row.event.name)
        row.clickListener.onEventSelected(row.event)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://events.example/spring", web.getStringExtra("url"))
    }
}
