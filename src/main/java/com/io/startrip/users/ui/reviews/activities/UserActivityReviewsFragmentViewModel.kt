/*
 * Supplies a paged LiveData of the user's activity reviews and a delete operation. Each value
 * posted to notifier, including the initial false, makes switchMap build a fresh paging source
 * factory and paged list, so refresh reloads from the first page. Deletion runs on the IO
 * dispatcher and reports loading, then success or error, as Resource values.
 */
package com.io.startrip.users.ui.reviews.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import retrofit2.Response as ApiResponse
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import app.ui.userreviews.ActivityReviewPagingSourceFactory

class UserActivityReviewsFragmentViewModel(private val repository: DataStartripRepository,
                                           val sharedService: UserPreferences) : ScopedViewModel() {
    private val notifier: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * switchMap stops observing the previous paged list once a new one is built.
     */
    private val reviewsData: LiveData<PagedList<ActivityReviewActivityAttachedItem>> = notifier.switchMap {
        createReviewsData(it)
    }

    private fun createReviewsData(b: Boolean): LiveData<PagedList<ActivityReviewActivityAttachedItem>> {
        val factory = ActivityReviewPagingSourceFactory(sharedService, repository,  viewModelScope)

        // Pages hold 50 items, and the next page loads when access comes within 50 items of the
        // end.
        val config = PagedList.Config.Builder()
                .setPageSize(50)
                .setPrefetchDistance(50)
                .build()

        return LivePagedListBuilder(factory, config).build()
    }

    val reviews: LiveData<PagedList<ActivityReviewActivityAttachedItem>>
        get() = reviewsData

    val locale get() = sharedService.locale

    fun deleteReview(id: Int): LiveData<Resource<ApiResponse<Unit>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val userToken = sharedService.userToken
            // A missing or blank token is turned into an error emission by the catch below rather
            // than a crash.
            if (userToken.isNullOrBlank()) throw UserPreferences.AuthUserNotFoundException()
            val response = repository.deleteActivityReview(userToken, id);
            emit(Resource.success(data = response))
        } catch (exception: java.lang.Exception) {
            // Exceptions with no message fall back to the generic text.
            emit(Resource.error(message = exception.message ?: "Error Occurred!", data = null))
        }
    }

    fun refresh() {
        // postValue can be called from any thread, and the update reaches switchMap on the main
        // thread.
        notifier.postValue(true)
    }

    companion object
}
