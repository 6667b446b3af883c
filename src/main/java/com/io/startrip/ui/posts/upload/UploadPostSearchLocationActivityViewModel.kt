/*
 * Runs the location picker's searches and publishes results through LiveData. The action bar's
 * debounced callback calls search inside a coroutine. A blank word clears both result lists and
 * returns false. Otherwise it queries the repository for places or selvoria items, chosen by
 * filterType, and posts the results. It then posts the word and returns true. postValue can be
 * called from any thread, so the coroutine does not need to run on the main thread.
 */
package com.io.startrip.ui.posts.upload

import androidx.lifecycle.MutableLiveData
import com.io.startrip.app.ScopedViewModel
import app.core.UserPreferences
import com.io.startrip.model.Category
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.districts.models.District
import com.io.startrip.ui.places.models.PlaceLinearItem

class UploadPostSearchLocationActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {
    /**
     * This is read at the start of each search. Changing it from the picker starts no new search.
     */
    var filterType = LocationType.PLACE

    private val categoriesLiveData = MutableLiveData<List<Category>>()
    private val districtsLiveData = MutableLiveData<List<District>>()

    val placesLiveData = MutableLiveData<List<PlaceLinearItem>>()
    val fennedorLiveData = MutableLiveData<List<SelvoriaLinearItem>>()
    val searchWordLiveData = MutableLiveData<String>()

    suspend fun search(searchWord: String): Boolean {
        // A word of only spaces counts as blank, so "   " clears both lists without calling the
        // repository.
        if (searchWord.isBlank()) {
            placesLiveData.postValue(emptyList())
            fennedorLiveData.postValue(emptyList())
            return false
        }

        when (filterType) {
            LocationType.PLACE -> {
                placesLiveData.postValue(
                    startripRepository.getPlaceLinearList(
                        searchWord.trim(),
                        sharedService.localeCode
                    ).body() ?: emptyList()
                )
            }

            LocationType.SELVORIA -> {
                fennedorLiveData.postValue(
                    startripRepository.searchFennedor(
                        searchWord.trim(),
                        sharedService.localeCode
                    ).body() ?: emptyList()
                )
            }
        }

        // The untrimmed word is posted. For example, " cafe " is logged with its spaces, although
        // the query used "cafe".
        searchWordLiveData.postValue(searchWord)

        return true
    }

    /**
     * Each type's code is its row index in the picker sheet: PLACE is 0 and SELVORIA is 1.
     */
    enum class LocationType {
        PLACE {
            override fun getTypeCode(): Int {
                return 0
            }
        },
        SELVORIA {
            override fun getTypeCode(): Int {
                return 1
            }
        };

        abstract fun getTypeCode(): Int
    }
}
