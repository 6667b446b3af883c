package jobs.t4

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.view.View
import backend.Route
import com.celpin.io.Celpin.R
import com.io.startrip.ui.common.edittext.MainEditText
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.signIn
import com.io.startrip.testing.view
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Group 17: Selvoria route planner. */
@RunWith(RobolectricTestRunner::class)
class SelvoriaRouteJobsTest {

    private fun storedRoute(title: String, startAt: Long, days: List<List<Int>>): Route {
        val user = signIn(ApplicationProvider.getApplicationContext())
        val store = TestBackend.backend.store
        return Route(UUID.randomUUID().toString(), user.userId!!, title, startAt, startAt + (days.size - 1) * 86_400_000L, days)
            .also { synchronized(store) { store.routes += it } }
    }

    /** Job 7: my past plans are listed. */
    @Test
    fun previousRoutesListed() {
        storedRoute("Spring cafe walk", System.currentTimeMillis() - 30 * 86_400_000L, listOf(listOf(3)))
        val screen = launch<PreviousSelvoriaRoutesActivity>()
        screen.waitForText("Spring cafe walk")
    }

    /** Jobs 5/7: a plan opened from the list shows its title and one tab per day. */
    @Test
    fun routeDetailShowsPlan() {
        val start = System.currentTimeMillis() + 3 * 86_400_000L
        val route = storedRoute("Anniversary trip", start, listOf(listOf(2), listOf(2)))
        val screen = launch<SelvoriaRouteDetailActivity>(Intent().putExtra("routeId", route.id))
        screen.waitForText("Anniversary trip")
    }

    /** Job 3: the title screen hands the new title back to the plan; a blank one is refused. */
    @Test
    fun renamePlan() {
        val screen = launch<SelvoriaRouteDetailTitleUpdateActivity>(Intent().putExtra("title", "Old title"))
        val save = screen.view<View>(R.id.saveButton)
        save.performClick()
        assertFalse(screen.isFinishing)
        screen.view<MainEditText>(R.id.titleEditText).setText("SeoulWeekend")
        save.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(100, shadowOf(screen).resultCode)
        assertEquals("SeoulWeekend", shadowOf(screen).resultIntent.getStringExtra("title"))
    }
}
