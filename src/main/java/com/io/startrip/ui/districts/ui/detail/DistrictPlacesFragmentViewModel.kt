/*
 * Holds the place list for one district: readArguments fixes the district and theme type, and each
 * change to the selected themes or the sort order rebuilds a paged list of places. The theme set
 * and the sort string are merged into one pair, and switchMap swaps in a new paged list for each
 * pair, so observers of getPlaces always see the latest query. readArguments should run before
 * getPlaces or getThemes is observed, because both read districtId and themeType only at load
 * time. Like requests are passed straight to the like service.
 */
package com.io.startrip.ui.districts.ui.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.io.startrip.ui.themes.models.Theme
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sort.SortOrder
import zenlelor.category.ThemeType
import zenlelor.category.fromKey

class DistrictPlacesFragmentViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService
) : ScopedViewModel() {

    /**
     * -1 means no district has been read, and it is also the fallback when the bundle has no
     * districtId.
     */
    var districtId = -1
        private set
    private var districtName: String = ""

    var themeType: ThemeType = ThemeType.UNKNOWN
        private set
    var themes = listOf<Theme>()
        private set
    /**
     * Both sources start with non-null values, which the non-null assertions in _conditions rely
     * on.
     */
    private val selectedThemesLiveData: MutableLiveData<Set<Theme>> = MutableLiveData(setOf())
    private val sortLiveData: MutableLiveData<String> = MutableLiveData(SortOrder.LATEST.value)

    // Emits the selected themes together with the sort order whenever either of them changes.
    private val _conditions by lazy {
        val conditions = MediatorLiveData<Pair<Set<Theme>, String>>()
        conditions.addSource(selectedThemesLiveData) {
            conditions.value = it to (sortLiveData.value!!)
        }
        conditions.addSource(sortLiveData) {
            conditions.value = selectedThemesLiveData.value!! to it
        }
        conditions
    }

    /**
     * Each new pair drops the previous paged list, so any filter or sort change restarts paging
     * from the first page.
     */
    private val places = _conditions.switchMap(::buildPlacesList)

    private fun buildPlacesList(filters: Pair<Set<Theme>, String>): LiveData<PagedList<PlaceLinearItem>> {
        val sourceFactory = DistrictPlaceItemDataSourceFactory(
            districtId,
            themeType.getSearchKey(),
            filters.first.toList().map { it.id },
            filters.second,
            sharedService.localeCode,
            startripRepository, scope
        )
        // The first load and every later page request 50 items.
        val config = PagedList.Config.Builder()
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .build()
        return LivePagedListBuilder(sourceFactory, config).build()
    }

    fun getPlaces() = places

    fun readArguments(bundle: Bundle) {
        districtId = bundle.getInt("districtId", -1)
        districtName = bundle.getString("districtName").orEmpty()
        // A missing themeType key falls back to the UNKNOWN search key, which fromKey then turns
        // back into a ThemeType.
        themeType = (
            bundle.getString("themeType", ThemeType.UNKNOWN.getSearchKey())
        ).fromKey()
    }

    /**
     * Each call returns a new LiveData that runs the query on the IO dispatcher while it is
     * observed. It emits loading first, then either success with the repository result or an
     * error.
     */
    fun getThemes() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(
                Resource.success(
                    startripRepository.getThemesByType(
                        districtId, themeType.getSearchKey(), sharedService.localeCode
                    )
                )
            )
        } catch (e: Exception) {
            // A null exception message is replaced by a fixed text, so the error always carries a
            // message.
            emit(Resource.error(null, "${e.message ?: "Error Occurred!"}"))
        }
    }

    /**
     * postValue lets callers use this off the main thread, but the new sort reaches _conditions
     * only on a later main-thread pass.
     */
    fun set(sort: SortOrder) = viewModelScope.launch { sortLiveData.postValue(sort.value) }
    fun setSelectedThemes(themes: Set<Theme>) {
        selectedThemesLiveData.postValue(themes)
    }

    companion object

    fun observePlaceLike(placeId: Int, like: Boolean): LiveData<Resource<PlaceLike>>  = placeLikeService.setPlaceLike(placeId, like)
}
