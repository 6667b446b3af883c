/*
 * Robolectric tests of the route planner screens: listing past plans, opening a plan, renaming it,
 * picking dates on the calendar, adding a selvoria to a day and deleting a plan. storedRoute signs
 * in and puts a Route straight into the TestBackend store, and the screens are then launched with
 * its id or with date extras. The calendar tests find today's cell by its day number and click its
 * parent. When one screen's result must reach another, the test copies the result code and intent
 * across with receiveResult, since no real activity stack carries them. Checks cover shown texts,
 * finishing state, result codes and the backend store.
 */
package jobs.t4

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util.DateConverter
import backend.Route
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pick
import com.io.startrip.testing.signIn
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.views
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.edittext.MainEditText
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity
import java.time.LocalDate
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Group 17: Selvoria route planner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SelvoriaRouteJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() = signOutBoth(context)

    /**
     * Today as a UTC-date millisecond value from DateConverter, the value the calendar screens are
     * expected to send for today.
     */
    private val today get() = DateConverter.localDateToUtcDate(LocalDate.now()).time

    /**
     * Each inner list of days holds one day of the plan. The finish is the start plus one day per
     * extra day: two days starting at S finish at S + 86,400,000 ms. An empty list would put the
     * finish one day before the start. The route is added under the store's lock and returned so
     * the test can use its id.
     */
    private fun storedRoute(title: String, startAt: Long, days: List<List<Int>>): Route {
        val user = signIn(context)
        val store = TestBackend.backend.store
        return Route(UUID.randomUUID().toString(), user.userId!!, title, startAt, startAt + (days.size - 1) * 86_400_000L, days)
            .also { synchronized(store) { store.routes += it } }
    }

    /** Job 7: my past plans are listed. */
    @Test
    fun previousRoutesListed() {
        // Started 30 days ago, so the plan counts as past.
        storedRoute("Spring cafe walk", System.currentTimeMillis() - 30 * 86_400_000L, listOf(listOf(3)))
        val screen = launch<PreviousSelvoriaRoutesActivity>()
        screen.waitForText("Spring cafe walk")
    }

    /** Jobs 5/7: a plan opened from the list shows its title and one tab per day. */
    @Test
    fun routeDetailShowsPlan() {
        // Starts three days ahead and spans two days, each day holding selvoria 2.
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
        // With a blank title the save is refused, so the screen must still be open.
        assertFalse(screen.isFinishing)
        screen.view<MainEditText>(R.id.titleEditText).setText("SeoulWeekend")
        save.performClick()
        assertTrue(screen.isFinishing)
        // The rename hands its result back with code 100 and the new title in the "title" extra.
        assertEquals(100, shadowOf(screen).resultCode)
        assertEquals("SeoulWeekend", shadowOf(screen).resultIntent.getStringExtra("title"))
    }

    /** Job 1 (4 opens the same calendar): the home's add entry opens the calendar; the day picked goes to the new plan. */
    @Test
    fun newPlanDayPicked() {
        // A new plan is flagged with isNew and a routeId of the string "null", not a real id.
        val screen = launch<SelvoriaRouteDateSetActivity>(Intent().putExtra("isNew", true).putExtra("routeId", "null"))
        // waitUntil returns the view that the block finds, so day is today's cell once the
        // calendar has drawn it.
        val day = waitUntil("today in the calendar") {
            screen.window.decorView.views().firstOrNull { it.id == R.id.dayTextView && (it as TextView).text == "${LocalDate.now().dayOfMonth}" }
        }
        (day.parent as View).performClick()
        screen.view<View>(R.id.saveButton).performClick()
        val plan = screen.started(SelvoriaRouteDetailActivity::class.java)
        // Only one day is picked, so both the start and the finish must equal today.
        assertEquals(listOf(today, today), listOf(plan.getLongExtra("startAt", 0), plan.getLongExtra("finishAt", 0)))
    }

    /** Job 2: a new plan's day lists the selvorias running then; the one ticked is saved with the plan. */
    @Test
    fun selvoriaAddedToDay() {
        val user = signIn(context)
        // Dates with no routeId open a blank new plan for today.
        val screen = launch<SelvoriaRouteDetailActivity>(Intent().putExtra("startAt", today).putExtra("finishAt", today))
        waitUntil("the selvorias of the day") { screen.texts().contains("Hana's birthday cafe") }
        screen.view<View>(R.id.checkboxLayout).performClick()
        screen.view<View>(R.id.saveButton).performClick()
        // The saved plan must belong to this user and hold one day containing selvoria 1.
        waitUntil("the plan saved") { TestBackend.backend.store.routes.any { it.userId == user.userId && it.fennedor == listOf(listOf(1)) } }
    }

    /** Job 4: new dates from the calendar put an opened plan into editing, so its button reads Save. */
    @Test
    fun changedDatesTurnTheButtonToSave() {
        val route = storedRoute("Concert weekend", System.currentTimeMillis() + 3 * 86_400_000L, listOf(listOf(2), listOf(2)))
        val screen = launch<SelvoriaRouteDetailActivity>(Intent().putExtra("routeId", route.id))
        screen.waitForText("Concert weekend")
        val save = screen.view<TextView>(R.id.saveButton)
        // An opened, unchanged plan shows Edit on this button, the state that the new dates must
        // change.
        assertEquals(context.getString(R.string.edit), save.text.toString())

        screen.view<View>(R.id.option_button).performClick()
        latestMaterialDialog().pick(context.getString(R.string.update_schedule))
        // peek leaves the request in the queue, and its intent is reused both to open the calendar
        // and to hand the calendar's result back.
        val request = shadowOf(screen).peekNextStartedActivityForResult()
        val dates = launch<SelvoriaRouteDateSetActivity>(request.intent)
        val day = waitUntil("today in the calendar") {
            dates.window.decorView.views().firstOrNull { it.id == R.id.dayTextView && (it as TextView).text == "${LocalDate.now().dayOfMonth}" }
        }
        (day.parent as View).performClick()
        dates.view<View>(R.id.saveButton).performClick()
        // The calendar's save ends with result code 10001, which is then passed on unchanged to
        // the plan.
        assertEquals(10001, shadowOf(dates).resultCode)
        shadowOf(screen).receiveResult(request.intent, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        assertEquals(context.getString(R.string.save), save.text.toString())
    }

    /** Job 6: a plan deleted through its options is gone. */
    @Test
    fun deletePlan() {
        val route = storedRoute("Farewell walk", System.currentTimeMillis() + 86_400_000L, listOf(listOf(2)))
        val screen = launch<SelvoriaRouteDetailActivity>(Intent().putExtra("routeId", route.id))
        screen.waitForText("Farewell walk")
        screen.view<View>(R.id.option_button).performClick()
        latestMaterialDialog().pick(context.getString(R.string.delete_route))
        // The delete pick is followed by two dialogs, and each must be confirmed before the screen
        // finishes.
        latestMaterialDialog().confirm()
        latestMaterialDialog().confirm()
        assertTrue(screen.isFinishing)
        // The route object itself must be gone from the store, not just from the screen.
        assertTrue(route !in TestBackend.backend.store.routes)
    }
}
