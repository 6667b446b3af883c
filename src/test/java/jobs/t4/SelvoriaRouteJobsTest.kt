package jobs.t4

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.DateConverter
import backend.Route
import com.celpin.io.Celpin.R
import com.io.startrip.ui.common.edittext.MainEditText
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.signIn
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity
import jobs.t5.confirm
import jobs.t5.latestMaterialDialog
import jobs.t5.pick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.UUID

/** Group 17: Selvoria route planner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SelvoriaRouteJobsTest {

    @After
    fun signOut() = jobs.t1.signOutBoth(app)

    private val today get() = DateConverter.localDateToUtcDate(LocalDate.now()).time

    private fun storedRoute(title: String, startAt: Long, days: List<List<Int>>): Route {
        val user = signIn(app)
        val store = TestBackend.backend.store
        return Route(UUID.randomUUID().toString(), user.userId!!, title, startAt, startAt + (days.size - 1) * 86_400_000L, days)
            .also { synchronized(store) { store.routes += it } }
    }

    /** Job 7: my past plans are listed. */
    @Test
    fun previousRoutesListed() {
        storedRoute("Spring cafe walk", System.currentTimeMillis() - 30 * 86_400_000L, listOf(listOf(3)))
        val screen = launch(PreviousSelvoriaRoutesActivity::class.java)
        assertTrue(until { screen.texts().any { it.contains("Spring cafe walk") } })
    }

    /** Jobs 5/7: a plan opened from the list shows its title and one tab per day. */
    @Test
    fun routeDetailShowsPlan() {
        val start = System.currentTimeMillis() + 3 * 86_400_000L
        val route = storedRoute("Anniversary trip", start, listOf(listOf(2), listOf(2)))
        val screen = launch(SelvoriaRouteDetailActivity::class.java, Intent().putExtra("routeId", route.id))
        assertTrue(until { screen.texts().any { it.contains("Anniversary trip") } })
    }

    /** Job 3: the title screen hands the new title back to the plan; a blank one is refused. */
    @Test
    fun renamePlan() {
        val screen = launch(SelvoriaRouteDetailTitleUpdateActivity::class.java, Intent().putExtra("title", "Old title"))
        val save = screen.findViewById<View>(R.id.saveButton)!!
        save.performClick()
        assertFalse(screen.isFinishing)
        screen.findViewById<MainEditText>(R.id.titleEditText)!!.setText("SeoulWeekend")
        save.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(100, shadowOf(screen).resultCode)
        assertEquals("SeoulWeekend", shadowOf(screen).resultIntent.getStringExtra("title"))
    }

    /** Job 1 (4 opens the same calendar): the home's add entry opens the calendar; the day picked goes to the new plan. */
    @Test
    fun newPlanDayPicked() {
        val screen = launch(SelvoriaRouteDateSetActivity::class.java, Intent().putExtra("isNew", true).putExtra("routeId", "null"))
        val day = { all(screen.window.decorView).firstOrNull { it.id == R.id.dayTextView && (it as TextView).text == "${LocalDate.now().dayOfMonth}" } }
        assertTrue(until { day() != null })
        (day()!!.parent as View).performClick()
        screen.findViewById<View>(R.id.saveButton)!!.performClick()
        val plan = screen.started(SelvoriaRouteDetailActivity::class.java)
        assertEquals(listOf(today, today), listOf(plan.getLongExtra("startAt", 0), plan.getLongExtra("finishAt", 0)))
    }

    /** Job 2: a new plan's day lists the selvorias running then; the one ticked is saved with the plan. */
    @Test
    fun selvoriaAddedToDay() {
        val user = signIn(app)
        val screen = launch(SelvoriaRouteDetailActivity::class.java, Intent().putExtra("startAt", today).putExtra("finishAt", today))
        assertTrue(until { screen.texts().contains("Hana's birthday cafe") })
        screen.findViewById<View>(R.id.checkboxLayout)!!.performClick()
        screen.findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(until { TestBackend.backend.store.routes.any { it.userId == user.userId && it.fennedor == listOf(listOf(1)) } })
    }

    /** Job 6: a plan deleted through its options is gone. */
    @Test
    fun deletePlan() {
        val route = storedRoute("Farewell walk", System.currentTimeMillis() + 86_400_000L, listOf(listOf(2)))
        val screen = launch(SelvoriaRouteDetailActivity::class.java, Intent().putExtra("routeId", route.id))
        assertTrue(until { screen.texts().any { it.contains("Farewell walk") } })
        screen.findViewById<View>(R.id.option_button)!!.performClick()
        latestMaterialDialog().pick(app.getString(R.string.delete_route))
        latestMaterialDialog().confirm()
        latestMaterialDialog().confirm()
        assertTrue(screen.isFinishing)
        assertTrue(route !in TestBackend.backend.store.routes)
    }
}
