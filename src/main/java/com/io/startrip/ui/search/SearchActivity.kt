/*
 * Shows the search screen: a three-column Epoxy grid fed by SearchViewModel, where taps on
 * districts, places, stories and themes open their detail screens. onCreate wires each of the view
 * model's LiveData streams into the matching SearchController property, so each new value replaces
 * that section's list. It also hands the view model's search function to the action bar's
 * debounce. Every screen action and most taps send an analytics event tagged with trackingId,
 * which is set to search before any event is sent.
 */
package com.io.startrip.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import retrofit2.Response as ApiResponse
import app.callbacks.ItemListener
import com.io.startrip.app.Resource
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.districts.models.DistrictItem
import com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity
import com.io.startrip.ui.places.detail.PlaceDetailActivity
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.stories.ui.StoryDetailActivity
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity
import app.ui.binding.SearchBinding
import app.district.ui.DistrictModel
import javax.inject.Inject
import place.ParamTitle
import story.StoryItem
import app.theme.listeners.ThemeSelectionListener
import ui.listeners.ResultListener

class SearchActivity : SearchActivityBase(), DistrictModel.DistrictClickListener, ItemListener,
    ResultListener, SearchActionBar.SearchListener, ThemeSelectionListener {

    private var controller: SearchController? = null
    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchBinding

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var localePreferences: LocalePreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingId = "search"

        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        controller = SearchController(this)
        // The controller's span count and the GridLayoutManager span count below are both 3 and
        // must stay equal, or Epoxy's span sizes will not match the grid.
        controller!!.setSpanCount(3)
        binding.searchRecyclerView.setController(controller!!)
        val spanCount = 3
        val layoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        binding.searchRecyclerView.setLayoutManager(layoutManager)

        binding.searchRecyclerView.setAdapter(controller!!.getAdapter())


        //load districts
        viewModel.getDistricts().observe(this) { data -> onDistrictsLoaded(data) }

        //debounce search
        binding.searchActionBar.initSearchDebounce(viewModel.viewModelScope, viewModel::search)

        //listen to data loaded
        viewModel.themes.observe(this) { themes -> onThemesLoaded(themes) }

        viewModel.places.observe(this) { places -> onPlacesLoaded(places) }

        viewModel.stories.observe(this) { stories -> onStoriesLoaded(stories) }

        //listen to search
        viewModel.query.observe(this) { searchQuery -> onSearchExecuted(searchQuery) }

        // Sent once per onCreate, so it repeats whenever the activity is recreated, for example
        // after a configuration change.
        eventSender.logEvent("show", trackingId)
    }


    /**
     * Place tap opens PlaceDetailActivity with the id and the Korean title. A null paramTitle
     * sends a null name in both the extra and the event.
     */
    override fun onItem(id: Int, paramTitle: ParamTitle?) {
        val intent = Intent(this, PlaceDetailActivity::class.java)
        intent.putExtra("placeId", id)
        intent.putExtra("placeName", paramTitle?.titleKo)
        startActivity(intent)
        eventSender.logEvent("place_click", trackingId, id.toString(), paramTitle?.titleKo)
    }

    override fun onDistrictClicked(district: DistrictItem) {
        val intent = Intent(this, DistrictDetailActivity::class.java)
        intent.putExtra("districtId", district.id)
        intent.putExtra("districtName", district.name)
        startActivity(intent)

        eventSender.logEvent("district_select", trackingId, district.id.toString(), district.name)
    }

    /**
     * Story taps arrive through onItemChanged, which opens StoryDetailActivity keyed by the id
     * argument rather than by a field of log.
     */
    override fun onItemChanged(id: Int, log: StoryItem) {
        val intent = Intent(this, StoryDetailActivity::class.java)
        intent.putExtra("storyId", id)
        intent.putExtra("storyName", log.titleKo)
        startActivity(intent)
        eventSender.logEvent("story_click", trackingId, id.toString(), log.titleKo)
    }

    override fun onItemStateChanged(id: Int, state: Boolean, log: StoryItem) {
    }

    private fun onDistrictsLoaded(resource: Resource<*>) {
        // Unchecked cast: resource.data is taken to be a Retrofit response. When it or its body is
        // null, the controller keeps its previous districts.
        val responseOrNull = resource.data as ApiResponse<List<DistrictItem>?>?
        val allDistricts = responseOrNull?.body()
        allDistricts?.let {
            controller?.districts = allDistricts
        }
    }

    /**
     * Passes both name and nameKo to the detail screen. Unlike the other taps, no analytics event
     * is sent here.
     */
    override fun onThemeSelected(theme: Theme) {
        val intent = Intent(this, ThemeDetailActivity::class.java)
        intent.putExtra("themeId", theme.id)
        intent.putExtra("themeName", theme.name)
        intent.putExtra("themeNameKo", theme.nameKo)
        startActivity(intent)
    }

    private fun onThemesLoaded(themes: List<Theme>) {
        controller?.themes = themes
    }

    private fun onPlacesLoaded(places: List<PlaceLinearItem>) {
        controller?.places = places
    }

    private fun onStoriesLoaded(stories: List<StoryGridItem>) {
        controller?.stories = stories
    }

    /**
     * Runs for each value of the view model's query stream. It uses the same event name as
     * onSearchTextChanged, so both paths count as search_execute.
     */
    private fun onSearchExecuted(searchWord: String) {
        eventSender.logEvent("search_execute", trackingId, searchWord)
    }

    /**
     * When registered as the bar's actionListener, this fires on every edit, without the delay
     * that guards viewModel.search.
     */
    override fun onSearchTextChanged(searchWord: String) {
        eventSender.logEvent("search_execute", trackingId, searchWord)
    }

    /**
     * super runs first, so the back event is sent even while the activity is finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId, trackingId)
    }

    override fun onResult(id: Int, state: Boolean, titleKo: ParamTitle?) {

    }

}
