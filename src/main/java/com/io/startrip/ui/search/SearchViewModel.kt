/*
 * Holds search results and district data for the search screen as LiveData. search runs three
 * repository lookups one after another in the caller's coroutine and posts each result as it
 * arrives. getDistricts returns a LiveData that loads districts on the IO dispatcher once it is
 * observed.
 */
package com.io.startrip.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import retrofit2.Response as ApiResponse
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.Category
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.districts.models.District
import com.io.startrip.ui.districts.models.DistrictItem
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.themes.models.Theme
import kotlinx.coroutines.Dispatchers
import app.core.UserPreferences

class SearchViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences) : ScopedViewModel() {

    private val categories = MutableLiveData<List<Category>>()
    private val districts = MutableLiveData<List<District>>()

    val themes = MutableLiveData<List<Theme>>()
    val places = MutableLiveData<List<PlaceLinearItem>>()
    val stories = MutableLiveData<List<StoryGridItem>>()

    val query = MutableLiveData<String>()

    /**
     * Returns false after clearing all three lists when the query is blank, and true otherwise. A
     * response without a body posts an empty list. An exception from a repository call stops the
     * remaining lookups and reaches the caller.
     */
    suspend fun search(query: String): Boolean {

        if (query.isBlank()) {
            themes.postValue(emptyList())
            places.postValue(emptyList())
            stories.postValue(emptyList())

            return false
        }

        // postValue lets this run off the main thread, and each list is posted before the next
        // request starts.
        val result = startripRepository.searchThemes(query.trim().toString(), sharedService.localeCode)
        themes.postValue(result.body() ?: emptyList())

        val result1 = startripRepository.getPlaceLinearList(query.trim().toString(), sharedService.localeCode)
        places.postValue(result1.body() ?: emptyList())

        val result2 = startripRepository.searchStories(query.trim().toString(), sharedService.localeCode)
        stories.postValue(result2.body() ?: emptyList())

        // The query is posted untrimmed, only after all three lists.
        this.query.postValue(query)

        return true
    }

    fun getDistricts()
            : LiveData<Resource<ApiResponse<List<DistrictItem>>>> = liveData(Dispatchers.IO) {
        // Observers first see loading, then exactly one success or error.
        emit(Resource.loading(null))

        try {
            val result = startripRepository.getDistricts(sharedService.localeCode)
            emit(Resource.success(result))
        } catch (exception: Exception) {
            // When the exception carries no message, a fixed fallback text is used.
            emit(Resource.error(null, exception.message?: "Error Occurred!"))
        }
    }


}
