/*
 * Keeps the place id read from the launching intent and exposes a paged LiveData of that place's
 * reviews, along with the user's locale.
 */
package com.io.startrip.ui.places.review

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewItem
import app.core.UserPreferences
import java.util.Locale

class PlaceReviewsActivityViewModel(private val startripRepository: DataStartripRepository, private val sharedService:
UserPreferences) : ScopedViewModel() {

    /**
     * -1 is the value when the intent carries no placeId extra.
     */
    var placeId = -1
        private set

    fun readPlaceId(intent: Intent) {
        placeId = intent.getIntExtra("placeId", -1)
    }

    /**
     * Built once, on first access, so any later readPlaceId call does not change which place is
     * loaded. Pages hold 50 items, and the next page is fetched when within 50 items of the loaded
     * end.
     */
    val reviews: LiveData<PagedList<ReviewItem>> by lazy {
        val factory = PlaceReviewItemsDataSourceFactory(placeId, startripRepository, viewModelScope)
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(50)
            .setPageSize(50)
            .build();
        LivePagedListBuilder(factory, config).build()
    }

    val locale: Locale
        get() = sharedService.locale
}
