/*
 * Supplies the paged place list for one theme and place type, rebuilds it whenever the sort order
 * changes, and forwards like toggles to PlaceLikeService. readArguments must run before places is
 * first observed, because createPlacesSource captures themeId and placeType when it builds the
 * data source factory. Each setSort posts a new sort string, and switchMap turns it into a fresh
 * LivePagedListBuilder over ThemePlaceItemDataSourceFactory. The previous list is then dropped.
 */
package com.io.startrip.ui.themes.ui.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.core.UserPreferences
import kotlinx.coroutines.launch
import sort.SortOrder

class ThemePlacesFragmentViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService
) : ScopedViewModel() {
    companion object


    /**
     * -1 marks an id that has not been read yet, and it is also the fallback when the bundle lacks
     * "themeId".
     */
    var themeId: Int = -1
        private set
    var themeName: String = ""
        private set
    var placeType = "all"
        private set
    /**
     * This starts at LATEST, so the first observer gets a list without any call to setSort.
     */
    private val sortLiveData = MutableLiveData<String>(SortOrder.LATEST.value)

    // A new paged list is built each time the sort order changes
    val places: LiveData<PagedList<PlaceLinearItem>> =
        sortLiveData.switchMap {
            // This runs on every new sort value, and the list it returns replaces the previous
            // source.
            createPlacesSource(it)
        }

    private fun createPlacesSource(sort: String): LiveData<PagedList<PlaceLinearItem>> {
        val dataSourceFactory = ThemePlaceItemDataSourceFactory(
            themeId = themeId,
            placeType = placeType,
            sort = sort,
            shared = sharedService,
            repository = startripRepository,
            scope = viewModelScope
        )
        // Pages are 50 items each, and the first load also asks for 50.
        val config = PagedList.Config.Builder()
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .build()
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun readArguments(bundle: Bundle) {
        // These defaults mirror the fields' initial values, so missing keys leave the view model
        // as it started.
        themeId = bundle.getInt("themeId", -1)
        themeName = bundle.getString("themeName", "")
        placeType = bundle.getString("placeType", "all")
    }


    fun setSort(sort: SortOrder)= viewModelScope.launch {
        // postValue delivers on the main thread, and several calls before that delivery can
        // collapse into only the last value.
        sortLiveData.postValue(sort.value)
    }

    fun observePlaceLikes(placeId: Int, value: Boolean): LiveData<Resource<PlaceLike>> {
        // This returns the service's LiveData directly; the caller must observe it to receive the
        // result.
        return placeLikeService.setPlaceLike(placeId, value)
    }


}
