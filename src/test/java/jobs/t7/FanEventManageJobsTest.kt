/*
 * Acceptance tests for a user's own fan events: creating one through the form, listing, editing
 * and deleting them. Each test starts signed in with storage and camera permission granted. Tests
 * that change an event first put a fresh one in the store with newEvent, so seed events stay
 * untouched. Screens with an endlessly looping loading animation need the Compose clock's
 * auto-advance turned off before launch, and taps go through tap, which waits until exactly one
 * node matches. Results between activities are relayed by hand: intents the screen started are
 * relaunched, and the edit's result is sent back to the list.
 */
package jobs.t7

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.FanEvent
import backend.Hashtag
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.click
import com.io.startrip.testing.confirm
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.shows
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.view
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForNoText
import com.io.startrip.testing.waitForText
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.privivan.ui.PriviVanActivity
import com.io.startrip.ui.privivan.ui.UserUpdateZenleLorActivity
import com.io.startrip.users.ui.posts.UserPostsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FanEventManageJobsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun signedOut() = signOutBoth(context)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store get() = TestBackend.backend.store

    @Before
    fun signedIn() {
        // Signing in makes the seeded user the owner of the events newEvent creates.
        signInBoth(context)
        // the create/edit form asks for these before it shows
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    /** A fan event of my own, new in the store, that starts tomorrow, so that a test may change it freely. */
    private fun newEvent(title: String) = synchronized(store) {
        // Start and end are set relative to this instant: the start falls one day (86,400,000 ms)
        // ahead and the end three days ahead, so the event is always upcoming.
        val now = System.currentTimeMillis()
        // The id comes from store.nextId over the existing ids, and the event is appended while
        // the store is locked, so choosing the id and adding the event happen together. The
        // uploader is the seeded user, so the event appears under "my events".
        FanEvent(
            store.nextId(store.fanEvents) { it.id }, themeId = 1, title = title, titleKo = title, type = "selvoria",
            twitterUrl = "https://social.example/yuna_cafe", imagePaths = listOf("https://images.example/e.png"),
            startAt = now + 86_400_000L, endAt = now + 3 * 86_400_000L, location = "Cafe Yuna", address = "12 Yeonnam-ro, Mapo-gu, Seoul",
            locationInfo = """{"place_name":"Cafe Yuna","address_name":"12 Yeonnam-ro, Mapo-gu, Seoul","x":"126.92","y":"37.56"}""",
            baseReward = "Cup sleeve", uploaderId = seedUser().id, celebrities = listOf(2), status = "pending",
            hashtags = listOf(Hashtag("#Yuna", "https://social.example/hashtag/Yuna")), createdAt = store.now(), updatedAt = store.now()
        ).also { store.fanEvents += it }
    }

    /** UserPostsActivity on its second tab, my uploaded fan events (UserUploadedPriviVanFragment). */
    private fun openMyEvents(): UserPostsActivity {
        loopingProgress()
        // Index 1 of the pager is the second tab, the uploaded fan events.
        return launch<UserPostsActivity>().also { it.view<ViewPager>(R.id.userPostsViewPager).currentItem = 1 }
    }

    /** Screens whose loading shows a Lottie animation that loops for ever never get idle: the test runs the clock. */
    private fun loopingProgress() {
        // With auto-advance off, waiting for idle no longer advances the clock, so the looping
        // animation cannot keep Compose busy for ever.
        compose.mainClock.autoAdvance = false
    }

    // 20.3 list my uploaded events
    @Test
    fun myUploadedEventsAreListed() {
        val mine = newEvent("Mine among my events")
        openMyEvents()
        store.fanEvents.filter { it.uploaderId == seedUser().id }.forEach { compose.waitForText(it.title) }
        // Besides showing all of mine, the list must show no title uploaded by anyone else.
        assertTrue(store.fanEvents.none { it.uploaderId != seedUser().id && compose.shows(it.title) })
        assertTrue(mine in store.fanEvents)
    }

    /** Waits until one node matches, then taps it. */
    private fun tap(node: SemanticsMatcher) {
        // Waiting for exactly one match matters: with none, or with several such as a list still
        // leaving the screen, onNode would throw.
        compose.waitFor(node.description) { compose.onAllNodes(node).fetchSemanticsNodes().size == 1 }
        compose.onNode(node).click()
    }

    /** Picks the day [days] from today in the date picker of the form's first date field not set, and returns it as shown. */
    private fun pickDate(days: Long): String {
        // The number of date fields still showing the placeholder before this pick; a drop in it
        // shows that the pick landed.
        val unset = compose.onAllNodesWithText("0000.00.00").fetchSemanticsNodes().size
        // The first unset field is always the one opened, so calls fill the fields in screen
        // order.
        compose.onAllNodesWithText("0000.00.00")[0].click()
        val day = LocalDate.now().plusDays(days)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(day.year, day.monthValue - 1, day.dayOfMonth); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        // The dialog's positive click only sets the date; this waits until the form shows it in
        // place of the placeholder.
        compose.waitFor("the date") { compose.onAllNodesWithText("0000.00.00").fetchSemanticsNodes().size < unset }
        // The date is formatted the way the form shows it, in the device's zone and language, so
        // the caller can look for that exact text.
        return SimpleDateFormat("yyyy.MM.dd (EEE)", Locale.getDefault()).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
    }

    // 20.1 create an event (an exhibition: photo, member, title, dates, prepay dates, place by address search, link, reward),
    // 20.2 its confirmation's "See my posts" opens my posts over the main screen
    @Test
    @Config(qualifiers = "h3000dp")
    fun aNewEventIsSentWithThePlaceFoundByAddressAndLeadsToMyPosts() {
        loopingProgress()
        // The create flow starts from theme 1's list, since the form is reached through its Post
        // button.
        val screen = launch<PriviVanActivity> { putExtra("zenlelor.theme_id", 1) }
        compose.waitForText("Sora subway ad")
        tap(hasText("Post"))
        tap(hasText("Exhibition") and hasAnyAncestor(isDialog()))
        tap(hasText("Confirm"))
        // The list's titles go once the form replaces them.
        compose.waitForNoText("Sora subway ad")
        tap(hasText("Yuna"))
        // The add-photo control is matched as the first clickable node with an empty content
        // description.
        compose.onAllNodes(hasClickAction() and hasContentDescription(""))[0].click() // add a photo
        val photo = File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker the form started gets back a three-byte local file as if one had been chosen,
        // and the form takes it as the photo.
        shadowOf(screen).receiveResult(screen.started()!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        compose.onNode(hasSetTextAction() and hasText("Name of the event")).performTextInput("Hana birthday exhibition")
        compose.onNode(hasSetTextAction() and hasText("Link of the post")).performTextInput("https://social.example/hana_bday")
        compose.onAllNodes(hasSetTextAction() and hasText("What visitors get"))[0].performTextInput("Photo card")
        // The four picks fill the dates in order: start in 2 days, end in 3, then prepay start and
        // prepay end, both 1 day from today.
        pickDate(2)
        pickDate(3)
        val prepay = pickDate(1)
        pickDate(1)
        // Both prepay dates are tomorrow, so the same text appears twice.
        assertEquals(2, compose.onAllNodesWithText(prepay).fetchSemanticsNodes().size) // the prepay row shows the prepay dates

        tap(hasText("Choose a place"))
        compose.waitForText("Search for a place or address")
        compose.onNode(hasSetTextAction() and hasText("Search for a place or address")).performTextInput("Garden")
        tap(hasText("Garden Table")) // the place found
        tap(hasText("Change")) // and taken
        tap(hasText("Submit"))
        tap(hasText("See my posts"))
        // The form appends to the store, so the newly sent event is the last one.
        val made = store.fanEvents.last()
        // The place and address come from the search result, not from typed text, and the type is
        // stored in lowercase.
        assertEquals(listOf("Hana birthday exhibition", "exhibition", "Garden Table", "5 Bukchon-ro, Jongno-gu, Seoul", seedUser().id),
            listOf(made.title, made.type, made.location, made.address, made.uploaderId))
        assertEquals(UserPostsActivity::class.java.name, screen.started()!!.component!!.className)
        assertEquals(MainActivity::class.java.name, screen.started()!!.component!!.className)
    }

    /** Taps the button [action] of my event's card in the list. */
    private fun onCard(event: FanEvent, action: String) {
        compose.waitForText(event.title)
        // The action is a child of the card node that holds the title, matched by the button's
        // text.
        compose.onNodeWithText(event.title, useUnmergedTree = true).onParent().onChildren().filterToOne(hasText(action)).click()
    }

    // 20.4 edit my event: the open list shows the edit once the edit screen closes
    @Test
    @Config(qualifiers = "h3000dp")
    fun anEditedEventIsShownInTheOpenList() {
        val event = newEvent("Before the edit")
        val list = openMyEvents()
        onCard(event, "Edit")
        // The intent the list started for the edit; it is both launched and reused later as the
        // request answered.
        val request = list.started()!!
        val edit = launch<UserUpdateZenleLorActivity>(request)
        // Waits for an editable field already filled with the old title, so the form has loaded
        // the event before the text is replaced.
        compose.waitFor("the entry") { compose.onAllNodes(hasSetTextAction() and hasText(event.title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(event.title)).performTextReplacement("After the edit")
        tap(hasText("Submit"))
        tap(hasText("See my posts"))
        // The list and the edit screen were launched separately, so the edit's result code is
        // handed back to the list by hand, as the answer to its request.
        shadowOf(list).receiveResult(request, shadowOf(edit).resultCode, null)
        // Excluding editable fields makes sure the match is the list's card and not a form field.
        compose.waitFor("the edit in the list") { compose.onAllNodes(hasText("After the edit") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    // 20.4 edit my event: tapping its start date opens the picker on that date, not on today
    @Test
    @Config(qualifiers = "h3000dp")
    fun theStartDatePickerOpensOnTheEventsStartDate() {
        val event = newEvent("Dated event")
        val list = openMyEvents()
        onCard(event, "Edit")
        launch<UserUpdateZenleLorActivity>(list.started()!!)
        val start = Date(event.startAt)
        // The same format the form uses, so the start date field can be found by its exact text.
        val shown = SimpleDateFormat("yyyy.MM.dd (EEE)", Locale.getDefault()).format(start)
        compose.waitForText(shown)
        // The first node with the start date's text is tapped; the end date, three days later,
        // never shares it.
        compose.onAllNodesWithText(shown)[0].click()
        val day = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // DatePicker months count from zero, so the expected month is lowered by one.
        assertEquals(listOf(day.year, day.monthValue - 1, day.dayOfMonth), listOf(picker.year, picker.month, picker.dayOfMonth))
    }

    // 20.5 delete my event: it leaves the backend and the open list
    @Test
    fun aDeletedEventLeavesTheOpenList() {
        val event = newEvent("To be deleted")
        openMyEvents()
        onCard(event, "Delete")
        // Deleting asks for confirmation, and nothing is sent until it is confirmed.
        latestMaterialDialog().confirm()
        compose.waitForNoText(event.title)
        // The event must also be gone from the store, not just from the screen.
        assertTrue(event !in store.fanEvents)
    }
}
