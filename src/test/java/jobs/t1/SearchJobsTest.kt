/*
 * Drives SearchActivity under Robolectric. The tests check the district list shown while idle, a
 * keyword search typed into the EditText and read back through SearchViewModel, unique stable ids
 * for rows whose place and story numbers collide, and the click callbacks that start the detail
 * screens. Row counts come from the RecyclerView adapter, while result contents come from the
 * ViewModel's LiveData.
 */
package jobs.t1

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.celpin.io.Celpin.R
import com.io.startrip.testing.launch
import com.io.startrip.testing.started
import com.io.startrip.testing.waitUntil
import com.io.startrip.ui.districts.models.DistrictItem
import com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.search.SearchActivity
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.io.startrip.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Counts every adapter row, headers included, not only the result items.
     */
    private fun SearchActivity.count() = requireViewById<RecyclerView>(R.id.searchRecyclerView).adapter!!.itemCount

    @Test
    fun aKeywordFindsThemesPlacesAndStoriesAndTheDistrictsShowWhenIdle() {
        val search = launch<SearchActivity>()
        // title header, Seoul header, the three Seoul districts and the suburb header
        waitUntil("the district list", { search.count() }) { search.count() == 6 }
        // Setting the text is the only trigger; the search itself runs from whatever the text
        // change schedules.
        search.requireViewById<EditText>(R.id.searchEditText).setText("Starlight")
        // idleFor runs main-looper tasks due within the next 700 ms of virtual time, so work
        // posted with a shorter delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // one theme, one place (Cloud Nine Cafe is tagged with it) and one story, each with its header
        val model = ViewModelProvider(search, search.defaultViewModelProviderFactory)[SearchViewModel::class.java]
        // With the activity as the owner, this provider returns the same ViewModel instance the
        // screen uses, not a new one.
        waitUntil("the search", { model.query.value }) { model.query.value == "Starlight" }
        assertEquals(listOf("Starlight"), model.themes.value!!.map { it.name })
        assertEquals(listOf("Following Starlight through Mapo"), model.stories.value!!.map { it.title })
        // the results replace the district list: a header and the items of each kind found
        val shown = 2 + model.themes.value!!.size + model.stories.value!!.size + model.places.value!!.let { if (it.isEmpty()) 0 else it.size + 1 }
        // With one theme, one story and one place, shown = 2 + 1 + 1 + (1 + 1) = 6; an empty place
        // list adds nothing, a non-empty one adds its size plus one.
        waitUntil("the results list", { search.count() }) { search.count() == shown }
    }

    /** 3.1: a place and a story with the same number (Quest Arcade and Weekend Quest in Gangnam, both 3) each keep a row of its own. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun aPlaceAndAStoryWithTheSameNumberKeepRowsOfTheirOwn() {
        // The class uses the default screen, but this test runs on a 3000dp-tall one so every row
        // can be laid out as a child view for descendants to see.
        val search = launch<SearchActivity>()
        search.requireViewById<EditText>(R.id.searchEditText).setText("Quest")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val list = search.requireViewById<RecyclerView>(R.id.searchRecyclerView)
        // Reads only the TextViews currently attached inside the list, which is why the tall
        // screen matters.
        fun rows() = list.descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        waitUntil("both rows", ::rows) { rows().containsAll(listOf("Quest Arcade", "Weekend Quest in Gangnam")) }
        // the list's stable ids: two rows with one id are one row to RecyclerView
        val ids = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemId(it) }
        // distinct() keeps the first of each id in order, so the lists are equal only when no id
        // repeats; [3, 3] becomes [3] and fails.
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun aDistrictOrAnyResultOpensItsScreen() {
        val search = launch<SearchActivity>()
        // The arguments are id 2 and name "Jongno", which must come back as the districtId and
        // districtName extras.
        search.onDistrictClicked(DistrictItem(2, "Jongno", 37.57, 126.98, "seoul", "종로"))
        var next = search.started()!!
        assertEquals(DistrictDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("districtId", 0))
        assertEquals("Jongno", next.getStringExtra("districtName"))

        // Place id 3 with a null second argument should open PlaceDetailActivity with placeId 3.
        search.onItem(3, null)
        next = search.started()!!
        assertEquals(PlaceDetailActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("placeId", 0))

        search.onThemeSelected(Theme(id = 1, name = "Starlight"))
        assertEquals(ThemeDetailActivity::class.java.name, search.started()!!.component!!.className)

        // A minimal anonymous StoryItem with id 2 is enough; the test checks only the storyId
        // extra.
        search.onItemChanged(2, object : story.StoryItem { override val id = 2; override val titleKo = ""; override val param1 = "" })
        next = search.started()!!
        assertEquals(StoryDetailActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("storyId", 0))
    }
}
