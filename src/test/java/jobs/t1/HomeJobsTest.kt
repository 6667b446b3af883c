package jobs.t1

import android.content.Context
import android.net.ConnectivityManager
import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.io.startrip.testing.TestBackend
import com.io.startrip.testing.launch
import com.io.startrip.testing.returningUser
import com.io.startrip.testing.signInBoth
import com.io.startrip.testing.signOutBoth
import com.io.startrip.testing.started
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.main.home.HomeFragment
import com.io.startrip.ui.main.models.Banner
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.stories.ui.StoriesFragment
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.ui.themes.ui.ThemesActivity
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import activities.ActivitiesFragment
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.io.startrip.app.ResourceStatus
import com.io.startrip.ui.main.home.HomeViewModel
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zenlelor.category.ThemeType

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store get() = TestBackend.backend.store

    @Before
    fun returning() {
        TestBackend.backend
        returningUser(context)
    }

    /**
     * Runs after each test, since the DataStore session would otherwise carry a sign-in into the
     * next test.
     */
    @After
    fun signOut() = signOutBoth(context)

    /**
     * single fails the test unless exactly one HomeFragment is attached.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private fun MainActivity.feed() = home().requireView().requireViewById<RecyclerView>(R.id.homeRecyclerView)
    /**
     * The feed's row count, read from its RecyclerView adapter; the waits below compare it with
     * exact numbers.
     */
    private fun MainActivity.feedCount() = feed().adapter!!.itemCount

    @Test
    fun theBottomTabsSwitchBetweenHomeStoriesAndTours() {
        val main = launch<MainActivity>()
        val fragments = main.supportFragmentManager.fragments
        val stories = fragments.filterIsInstance<StoriesFragment>().single()
        val tours = fragments.filterIsInstance<ActivitiesFragment>().single()
        // Home starts shown and the other two tabs start hidden; after each selection below the
        // main looper is idled, so the fragment transaction runs before the check.
        assertTrue(!main.home().isHidden && stories.isHidden && tours.isHidden)
        val tabs = main.requireViewById<BottomNavigationView>(R.id.mainBottomNavigationView)
        tabs.selectedItemId = R.id.action_page_2
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.home().isHidden && !stories.isHidden)
        tabs.selectedItemId = R.id.action_page_5
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stories.isHidden && !tours.isHidden)
        tabs.selectedItemId = R.id.action_page_1
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!main.home().isHidden && tours.isHidden)
    }

    @Test
    fun theHomeFeedShowsItsSectionsAndPlacesNearMe() {
        val main = launch<MainActivity>()
        // banners, favourite themes, theme types, tour (header + carousel), fan events (2), line banners,
        // recommended (2), stories (2), hot places (2), business info
        val data = ViewModelProvider(main.home(), main.home().defaultViewModelProviderFactory)[HomeViewModel::class.java].getHomeData()
        // The home view model's data is awaited directly until SUCCESS, and the section sizes are
        // printed, so that a wrong row count below can be traced to its section.
        waitUntil("the home data", { data.value?.status }) { data.value?.status == ResourceStatus.SUCCESS }
        val feed = data.value!!.data!!
        println("home: ${feed.banners.size} ${feed.favoriteThemes.size} ${feed.placeTour.items.size} ${feed.priviVan.size} ${feed.lineBanners.size} ${feed.recommendItems.size} ${feed.stories.size} ${feed.hotSpots.size}")
        // 15 rows: one each for banners, favourite themes, theme types, line banners and business
        // info, and two each for tour, fan events, recommended, stories and hot places.
        waitUntil("the home feed", { main.feedCount() }) { main.feedCount() == 15 }
        // Loading places around a fixed point adds two rows, so the count goes from 15 to 17.
        main.home().loadAroundPlaces(Location("gps").apply { latitude = 37.55; longitude = 126.92 })
        waitUntil("places near me", { main.feedCount() }) { main.feedCount() == 17 }
    }

    @Test
    fun pullingToRefreshReloadsTheFeed() {
        val main = launch<MainActivity>()
        waitUntil("the home feed", { main.feedCount() }) { main.feedCount() == 15 }
        // Takes the line banners out of the shared store and keeps a copy, which the finally block
        // puts back so that later tests see the seed data.
        val lineBanners = synchronized(store) { store.lineBanners.toList().also { store.lineBanners.clear() } }
        try {
            main.home().onRefresh()
            // Without line banners their single row is gone, so the refreshed feed has 14 rows.
            waitUntil("the feed without line banners", { main.feedCount() }) { main.feedCount() == 14 }
        } finally {
            synchronized(store) { store.lineBanners += lineBanners }
        }
    }

    @Test
    fun pullingToRefreshOfflineKeepsTheScreen() {
        val main = launch<MainActivity>()
        val data = ViewModelProvider(main.home(), main.home().defaultViewModelProviderFactory)[HomeViewModel::class.java].getHomeData()
        waitUntil("the home feed", { main.feedCount() }) { main.feedCount() == 15 }
        // a crash of the app reaches the main thread's handler
        val crashes = mutableListOf<Throwable>()
        // The current thread's handler is swapped for one that collects uncaught exceptions, and
        // it is restored in finally; an exception on this thread during the offline refresh is
        // recorded in crashes.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
            main.home().onRefresh()
            // Stops waiting at the first crash or at the ERROR status, so a crash fails at the
            // assertion below instead of after the ten-second timeout.
            waitUntil("the failed refresh", { data.value?.status }) { crashes.isNotEmpty() || data.value?.status == ResourceStatus.ERROR }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // After the failed refresh the activity must still be running, with the home fragment
        // visible.
        assertTrue(!main.isFinishing && main.home().isVisible)
    }

    @Test
    fun aBannerOpensInTheWebViewTheBrowserOrTheApp() {
        val main = launch<MainActivity>()
        val home = main.home()
        // A "link" banner with an http address opens SimpleWebViewActivity with that address as
        // its url extra, "link_external" hands the address to a VIEW intent, and a "link" banner
        // in the app's own scheme is routed to the place screen with placeId 3.
        home.onBannerClick(Banner(name = "Week", content = "https://events.example/week", type = "link"))
        var next = main.started()!!
        assertEquals(SimpleWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://events.example/week", next.getStringExtra("url"))

        home.onBannerClick(Banner(content = "https://events.example/week", type = "link_external"))
        next = main.started()!!
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertTrue(next.data.toString().endsWith("https://events.example/week"))

        home.onBannerClick(Banner(content = "startrip://startrip/places/3", type = "link"))
        next = main.opened()!!
        assertEquals(PlaceDetailActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("placeId", 0))
    }

    @Test
    fun aFavouriteThemeAndAThemeTypeOpenTheirScreens() {
        val main = launch<MainActivity>()
        // Theme 1 opens its detail screen with themeId 1, and ThemeType.DRAMA opens the theme list
        // with the string "drama" under themeType.
        main.home().onThemeSelected(Theme(id = 1, name = "Starlight", nameKo = "스타라이트"))
        var next = main.started()!!
        assertEquals(ThemeDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("themeId", 0))

        main.home().onThemeTypeClick(ThemeType.DRAMA)
        next = main.started()!!
        assertEquals(ThemesActivity::class.java.name, next.component!!.className)
        assertEquals("drama", next.getStringExtra("themeType"))
    }

    @Test
    fun likingAPlaceAndBookmarkingAStoryFromTheFeedAreStored() {
        // Both session stores are signed in before launch, as the sign-in screen leaves them.
        signInBoth(context)
        val main = launch<MainActivity>()
        // The first user in the store; each wait polls under the store's lock until the backend
        // has recorded place 3 as liked and story 2 as bookmarked.
        val user = store.users.first()
        main.home().onResult(3, true, null)
        waitUntil("the place like") { synchronized(store) { 3 in user.likedPlaces } }
        // The anonymous StoryItem carries only id 2; its empty title and param are not checked.
        main.home().onItemStateChanged(2, true, object : story.StoryItem { override val id = 2; override val titleKo = ""; override val param1 = "" })
        waitUntil("the story bookmark") { synchronized(store) { 2 in user.bookmarkedStories } }
        // Undoes both changes in the shared store, so later tests start from the seed data.
        synchronized(store) { user.likedPlaces.remove(3); user.bookmarkedStories.remove(2) }
    }

    @Test
    fun theTermsOpenInTheAppLanguage() {
        val main = launch<MainActivity>()
        main.home().onServiceTermsClick()
        // Each terms address carries the language as "lang=eng"; the refund terms use a separate
        // page that has only the lang parameter.
        assertEquals("http://terms.example/startrip_term/term.html?type=service&lang=eng", main.started()!!.getStringExtra("url"))
        main.home().onPrivateInfoTermsClick()
        assertEquals("http://terms.example/startrip_term/term.html?type=privacy&lang=eng", main.started()!!.getStringExtra("url"))
        main.home().onRefundClick()
        assertEquals("http://terms.example/startrip_term/refund_term.html?lang=eng", main.started()!!.getStringExtra("url"))
    }
}
