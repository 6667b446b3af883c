/*
 * Holds the activity id taken from the launching intent and exposes the reviews as paged LiveData
 * built on a ReviewsDataSourceFactory. Locale is read from UserPreferences on each access.
 */
package com.io.startrip.ui.activities.review

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import app.core.UserPreferences
import java.util.Locale

class ActivityReviewsViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    val locale: Locale
        get() = sharedService.locale

    /**
     * Stays -1 when the intent has no "activityId" extra.
     */
    var activityId: Int = -1
        private set

    fun readActivityId(intent: Intent) {
        activityId = intent.getIntExtra("activityId", -1)
    }

    /**
     * Built once, on first access, using whatever activityId holds at that moment. Later calls to
     * readActivityId do not change it.
     */
    val items: LiveData<PagedList<ActivityReviewItem>> by lazy {
        val factory = ReviewsDataSourceFactory(activityId, sharedService, startripRepository, viewModelScope)
        val config = PagedList.Config.Builder()
                .setPrefetchDistance(50)
                .setPageSize(50)
                .build()
        LivePagedListBuilder(factory, config).build()
    }

    companion object
}
