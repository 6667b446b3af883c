/*
 * Tests DistrictDetailActivity for Mapo, opened with the extras SearchActivity sends. The tests
 * check the places listed per category tab, filtering by one of the district's themes through
 * DistrictPlacesFragmentViewModel, and liking or unliking a place through the "all" tab fragment's
 * callback. Page contents are read from the activity's pager, and likes from the seeded user on
 * the backend.
 */
package jobs.t2

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.io.startrip.app.Resource
import com.io.startrip.testing.launch
import com.io.startrip.testing.pageTexts
import com.io.startrip.testing.pager
import com.io.startrip.testing.seedUser
import com.io.startrip.testing.signIn
import com.io.startrip.testing.texts
import com.io.startrip.testing.waitForText
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity
import com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragment
import com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Tall screen qualifiers let all rows of a page be laid out, so page texts see every listed place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DistrictsJobsTest {

    // as SearchActivity sends it
    private fun openMapo() = launch<DistrictDetailActivity> { putExtra("districtId", 1); putExtra("districtName", "Mapo") }

    /**
     * Finds the category fragment whose "themeType" argument is "all"; first throws if no such
     * fragment has been added yet.
     */
    private fun DistrictDetailActivity.allTab() =
        supportFragmentManager.fragments.filterIsInstance<DistrictPlacesFragment>().first { it.arguments?.getString("themeType") == "all" }

    // 5.1 browse a district's places by category (all, then the movie tab)
    @Test
    fun aDistrictsPlacesAreListedByCategory() {
        val activity = openMapo()
        fun page() = activity.pager().pageTexts()
        waitUntil("the district's places", { page() }) { page().containsAll(listOf("Harbor Noodle House", "Cloud Nine Cafe")) }
        // The district name passed in must appear on the screen.
        assertTrue(activity.texts().contains("Mapo"))

        // Index 4 is the movie tab; passing false switches pages at once instead of scrolling.
        activity.pager().setCurrentItem(4, false)
        // The movie tab keeps Harbor Noodle House and drops Cloud Nine Cafe, so both checks are
        // needed to prove the tab changed.
        waitUntil("the movie places", { page() }) { "Cloud Nine Cafe" !in page() && "Harbor Noodle House" in page() }
    }

    // 5.2 filter by the themes of the district: the sheet offers them, the chosen one filters the list
    @Test
    fun placesAreFilteredByTheChosenTheme() {
        val activity = openMapo()
        activity.waitForText("Cloud Nine Cafe")
        val fragment = activity.allTab()
        // The fragment as owner returns the fragment's own ViewModel, so selections made here
        // reach its list.
        val viewModel = ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)[DistrictPlacesFragmentViewModel::class.java]
        var themes: Resource<*>? = null
        // observeForever makes the LiveData active without a lifecycle; the observer is never
        // removed.
        viewModel.getThemes().observeForever { themes = it }
        waitUntil("the district's themes") { themes?.data != null }
        @Suppress("UNCHECKED_CAST")
        val offered = (themes!!.data as retrofit2.Response<List<com.io.startrip.ui.themes.models.Theme>>).body()!!
        // Compared as sets, so the order of the offered themes does not matter.
        assertEquals(setOf("Starlight", "Harbor Lights"), offered.map { it.name }.toSet())

        // Only Harbor Lights is chosen, which must keep Harbor Noodle House and drop Cloud Nine
        // Cafe.
        viewModel.setSelectedThemes(offered.filter { it.name == "Harbor Lights" }.toSet())
        fun page() = activity.pager().pageTexts()
        waitUntil("the filtered places", { page() }) { "Cloud Nine Cafe" !in page() && "Harbor Noodle House" in page() }
    }

    // 5.3 like a place from the district list
    @Test
    fun aPlaceIsLikedFromTheDistrictList() {
        signIn(ApplicationProvider.getApplicationContext())
        val activity = openMapo()
        activity.waitForText("Cloud Nine Cafe")
        // The callback takes place id 1 and true to like it; the call with false below undoes it.
        activity.allTab().onResult(1, true, null)
        waitUntil("the like") { 1 in seedUser().likedPlaces }
        activity.allTab().onResult(1, false, null)
        waitUntil("the unlike") { 1 !in seedUser().likedPlaces }
    }
}
