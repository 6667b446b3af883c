/*
 * Acceptance tests for browsing fan events, run under Robolectric against the in-memory test
 * backend. Each test signs both sessions in first and out afterwards. It opens the themed event
 * list or the home feed and checks the screen against what the backend store holds. Compose tests
 * find nodes by their visible text, then climb to the clickable parent, because the label itself
 * carries no click action. Expected titles, regions and like counts come from the store's seed
 * data, so changing that data changes these tests.
 */
package jobs.t7

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.filterToOne
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.click
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.shows
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.texts
import com.io.startrip.testing.view
import com.io.startrip.testing.waitFor
import com.io.startrip.testing.waitForNoText
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.privivan.ui.PriviVanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FanEventBrowseJobsTest {
    /**
     * An empty rule launches no activity of its own, so each test starts its screen with launch
     * and the rule finds whatever Compose hierarchy is showing.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun signedOut() = signOutBoth(context)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a getter rather than a stored value, so each read goes back to the backend's current
     * store.
     */
    private val store get() = TestBackend.backend.store

    @Before
    fun signedIn() = signInBoth(context)

    /** The theme's fan events as FennedorHome's "more events" opens them. */
    private fun openTheme(themeId: Int = 1) =
        launch<PriviVanActivity> { putExtra("zenlelor.theme_id", themeId) }

    /**
     * Returns the vertical offset of the node showing this exact text, measured from the root's
     * top. A smaller value means higher on screen, which is how the sort test compares order.
     */
    private fun top(title: String) = compose.onNodeWithText(title, useUnmergedTree = true).fetchSemanticsNode().positionInRoot.y

    // 18.1 browse a theme's fan events (list), 18.6 see the theme's header
    @Test
    fun aThemesFanEventsAreListedUnderItsName() {
        // With no argument this opens theme 1, the theme whose events the next lines take from the
        // store.
        openTheme()
        val events = store.fanEvents.filter { it.themeId == 1 }
        events.forEach { compose.waitForText(it.title) }
        compose.waitForText(store.theme(1)!!.name)
        // The count is checked only after every title has shown up, so it pins the seed to three
        // events for theme 1.
        assertEquals(3, events.size)
    }

    // 18.3 sort: latest first, then the most liked first
    @Test
    fun theListSortsByDateThenByLikes() {
        openTheme()
        compose.waitForText("Sora subway ad")
        compose.waitForText("Starlight photo exhibition")
        // The failure message holds all three offsets, so a wrong order shows where each card
        // actually landed.
        assertTrue("${top("Starlight photo exhibition")} ${top("Yuna cup sleeve event")} ${top("Sora subway ad")}", top("Starlight photo exhibition") < top("Sora subway ad")) // the newest on top
        // The sort control first reads "Latest"; tapping it switches to "Popular", the label the
        // next line waits for.
        compose.onAllNodesWithText("Latest", useUnmergedTree = true).onFirst().onParent().click()
        compose.waitForText("Popular")
        compose.waitFor("the popular first") { top("Sora subway ad") < top("Starlight photo exhibition") } // 45 likes above 12
    }

    // 18.2 filter by region (the Korea map sheet)
    @Test
    fun theRegionFilterKeepsOnlyItsEvents() {
        openTheme()
        compose.waitForText("Starlight photo exhibition")
        // Opens the region sheet. Mapo is chosen there and Apply closes it, after which only
        // events in that district may stay listed.
        compose.onAllNodesWithText("Region", useUnmergedTree = true).onFirst().onParent().click()
        compose.onNodeWithText("Mapo", useUnmergedTree = true).onParent().click() // a district of Seoul
        compose.onNodeWithText("Apply", useUnmergedTree = true).onParent().click()
        compose.waitForNoText("Starlight photo exhibition") // in Gyeonggi-do
        compose.waitForNoText("Sora subway ad") // in Gangnam
        assertTrue(compose.shows("Yuna cup sleeve event")) // in Mapo
    }

    // 18.4 like and unlike an event (signed in)
    @Test
    fun anEventIsLikedAndUnliked() {
        // The event is picked among those the seeded user has not liked yet, so the first tap is
        // sure to like it and the second to unlike it.
        val event = store.fanEvents.first { it.themeId == 1 && it.id !in seedUser().likedFanEvents }
        openTheme()
        compose.waitForText(event.title)
        // The heart is taken to be the only clickable child of the card that holds the title;
        // filterToOne fails if there is none or more than one.
        val heart = compose.onNodeWithText(event.title, useUnmergedTree = true).onParent().onChildren().filterToOne(hasClickAction())
        heart.click()
        // Waits on the backend's record for the user, not on the screen, so the like must actually
        // have been sent.
        compose.waitFor { event.id in seedUser().likedFanEvents }
        heart.click()
        compose.waitFor { event.id !in seedUser().likedFanEvents }
    }

    // 18.1 → 19.1 an event of the list opens its detail in the same screen
    @Test
    fun anEventOfTheListOpensItsDetail() {
        val event = store.fanEvent(1)
        openTheme()
        compose.waitForText(event.title)
        compose.onNodeWithText(event.title, useUnmergedTree = true).onParent().click()
        // The host message only shows in the detail, so its appearance proves the tap opened the
        // detail.
        compose.waitForText(event.hostMessage)
    }

    // 18.5 see fan events on the home tab
    @Test
    fun theHomeTabShowsTheRunningFanEvents() {
        returningUser(context)
        val feed = launch<MainActivity>().view<RecyclerView>(R.id.homeRecyclerView)
        // A running event is one whose end is still ahead of now, and the newest is the one with
        // the latest creation time; the non-null assertion fails if the seed has no running event.
        val newest = store.fanEvents.filter { it.endAt > System.currentTimeMillis() }.maxByOrNull { it.createdAt }!!
        // Each check scrolls the feed down 100 pixels before reading its texts, so rows further
        // down get bound and can be found.
        waitUntil(newest.title, { texts(feed) }) { feed.scrollBy(0, 100); newest.title in texts(feed) }
    }
}
