/*
 * Tests that the notices and events lists, built from Epoxy models, show what the in-memory
 * backend serves, and that tapping an event starts the web view screen. Both tests launch a list
 * and poll its models with waitUntil. The value the lambda returns once it is non-null becomes the
 * test's data.
 */
package jobs.t6

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.testing.launch
import com.io.startrip.testing.models
import com.io.startrip.testing.started
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.users.ui.events.EventsActivity
import com.io.startrip.users.ui.notices.NoticesActivity
import org.junit.Assert.assertEquals
import app.models.NoticeItemEpoxyModel
import app.models.EventItemEpoxyModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticesJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Job 27.1: the notices list shows each notice of the backend under its header. */
    @Test
    fun noticesShowTheBackendsNotices() {
        val activity = launch<NoticesActivity>()
        // takeIf returns null while the list is empty, so the wait lasts until at least one notice
        // model exists.
        val notices = waitUntil("notices") { activity.models().filterIsInstance<NoticeItemEpoxyModel>().takeIf { it.isNotEmpty() } }
        // The titles must come in exactly this order.
        assertEquals(listOf("Fan events are here", "Welcome to Startrip"), notices.map { it.notice.title })
    }

    /** Job 27.2: the events list shows the backend's event; a tap opens it in the web view. */
    @Test
    fun eventsShowTheBackendsEventsAndOpenThemOnTheWeb() {
        val activity = launch<EventsActivity>()
        // singleOrNull gives null for no events and for more than one, so the wait ends only when
        // exactly one event row exists.
        val row = waitUntil("events") { activity.models().filterIsInstance<EventItemEpoxyModel>().singleOrNull() }
        assertEquals("Spring tour coupon", row.event.name)
        // Calls the row's listener directly, the same call a tap on the row makes.
        row.clickListener.onEventSelected(row.event)
        val web = activity.started()!!
        assertEquals(SimpleWebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://events.example/spring", web.getStringExtra("url"))
    }
}
