/*
 * Robolectric tests of the theme screens run against the test backend. Each test launches an
 * activity with the extras its caller would send. It then reads the pager's current page, the
 * whole screen's text, a ViewModel's loaded data or the seeded user's liked places. Theme 1's
 * detail screen holds one ThemePlacesFragment per place type. allTab selects the fragment whose
 * placeType argument is all, so tests can call its sort and like handlers directly.
 */
package jobs.t2

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ui.items.FilterSortBarModel
import com.io.startrip.testing.await
import com.io.startrip.testing.latestMaterialDialog
import com.io.startrip.testing.launch
import com.io.startrip.testing.pageTexts
import com.io.startrip.testing.pager
import com.io.startrip.testing.pick
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.themes.ui.ThemesActivity
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import com.io.startrip.ui.themes.ui.detail.ThemePlacesFragment
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ThemesJobsTest {

    private fun openTheme1() = launch<ThemeDetailActivity> {
        // as ThemesFragment.onThemeClick sends it
        putExtra("themeId", 1); putExtra("themeName", "Starlight"); putExtra("themeNameKo", "스타라이트")
    }

    /**
     * first throws if no created fragment has placeType all.
     */
    private fun ThemeDetailActivity.allTab() =
        supportFragmentManager.fragments.filterIsInstance<ThemePlacesFragment>().first { it.arguments?.getString("placeType") == "all" }

    // 4.1 list themes of a type: HomeFragment opens the screen with the chosen type
    @Test
    fun themesOfTheChosenTypeAreListed() {
        val activity = launch<ThemesActivity> { putExtra("themeType", "drama") }
        // pageTexts reads only the pager's current page, so themes listed on other tabs do not
        // count.
        fun page() = activity.pager().pageTexts()
        waitUntil("the drama themes", { page() }) { "Moonlit Garden" in page() }
        // The page text is the assertion message, so a failure shows what the page actually held.
        assertFalse(page().toString(), "Starlight" in page())
        assertTrue(activity.texts().contains("Drama"))
    }

    // 4.2 browse a theme's places by category (all, then the cafe tab)
    @Test
    fun aThemesPlacesAreListedByCategory() {
        val activity = openTheme1()
        fun page() = activity.pager().pageTexts()
        waitUntil("the theme's places", { page() }) { page().containsAll(listOf("Harbor Noodle House", "Cloud Nine Cafe")) }

        // Index 2 is taken as the cafe tab; the wait confirms it when Harbor Noodle House leaves
        // the page and Cloud Nine Cafe stays.
        activity.pager().setCurrentItem(2, false)
        waitUntil("the cafe places", { page() }) { "Harbor Noodle House" !in page() && "Cloud Nine Cafe" in page() }
    }

    // 4.3 sort theme places: latest first, then popular first through the sort sheet
    @Test
    fun themePlacesAreSortedAsChosen() {
        val activity = openTheme1()
        activity.waitForText("Harbor Noodle House")
        // The pair holds the screen positions of the two places, for example (2, 4) with Harbor
        // above. indexOf gives -1 for a missing name, so Cloud Nine Cafe missing makes the first
        // check fail.
        fun order() = activity.texts().let { it.indexOf("Harbor Noodle House") to it.indexOf("Cloud Nine Cafe") }
        assertTrue(order().toString(), order().first < order().second)

        // Opens the sort sheet through the all tab's bar callback; pick(1) then chooses the
        // sheet's second entry, the popular order.
        activity.allTab().onActionClick(FilterSortBarModel.ActionType.SORT)
        latestMaterialDialog().pick(1)
        // second >= 0 stops the pair from passing just because Cloud Nine Cafe vanished and
        // indexOf returned -1.
        waitUntil("the popular first", { activity.texts() }) { order().first > order().second && order().second >= 0 }
    }

    // 4.4 theme places on a map: the screen opens with the list's extras and loads the type's places
    // (the map itself does not render under Robolectric)
    @Test
    fun theMapLoadsTheThemesPlacesOfTheType() {
        val activity = launch<ThemePlacesMapActivity> {
            putExtra("placeType", "cafe"); putExtra("themeId", 1); putExtra("themeName", "Starlight")
        }
        // The activity is the owner, so this is the activity's own ViewModel, which already
        // started loading from the launch extras.
        val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[ThemePlacesMapActivityViewModel::class.java]
        // await waits for the loaded value; each !! makes a missing response or body fail the test
        // at once.
        val places = viewModel.getPlaceMapItems().await().data!!.body()!!
        // The seed has exactly one cafe in theme 1, place 1, so the list must hold only that id.
        assertEquals(listOf(1), places.map { it.id })
        assertEquals("12 Yeonnam-ro, Mapo-gu, Seoul", places[0].address)
    }

    // 4.5 like a place from the theme list
    @Test
    fun aPlaceIsLikedFromTheThemeList() {
        signIn(ApplicationProvider.getApplicationContext())
        val activity = openTheme1()
        activity.waitForText("Harbor Noodle House")
        val list = activity.allTab()

        // Place 4 is liked and then unliked through the list's result callback with no extra data;
        // each step is checked on the seeded user's liked places.
        list.onResult(4, true, null)
        waitUntil("the like") { 4 in seedUser().likedPlaces }
        list.onResult(4, false, null)
        waitUntil("the unlike") { 4 !in seedUser().likedPlaces }
    }
}
