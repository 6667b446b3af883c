/*
 * Provides a paged list of the user's place reviews and a call that deletes one review. refresh
 * posts to notifier, and switchMap answers each post by building a new paging factory and
 * LivePagedListBuilder, so observers switch to a list loaded from the start. deleteReview runs on
 * the IO dispatcher and reports loading, then success or error, through the LiveData it returns.
 * Credentials for deleting come from sharedService.
 */
package com.io.startrip.users.ui.reviews.places

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import kotlinx.coroutines.Dispatchers
import fragment.hilt.ReviewPlacePagingSourceFactory
import app.core.UserPreferences

class UserPlaceReviewsFragmentViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
) : ScopedViewModel() {

    /**
     * Starting at false lets the first list be built as soon as pagedList has an observer.
     */
    private val notifier = MutableLiveData(false)

    val pagedList: LiveData<PagedList<ReviewPlaceAttachedItem>> = notifier.switchMap {
        createPagedList(it)
    }

    private fun createPagedList(isEmpty: Boolean): LiveData<PagedList<ReviewPlaceAttachedItem>> {
        val dataSourceFactory = ReviewPlacePagingSourceFactory(sharedService, repository, viewModelScope)

        // 50 items per page and an initial hint of 50 * 1 mean the first request loads 50 items.
        val config = PagedList.Config.Builder()
            .setPageSize(50)                         //Count of items in one page
            .setInitialLoadSizeHint(50 * 1)        //Number of items to fetch on first call
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    val locale
        get() = sharedService.locale

    fun deleteReview(reviewId: String) = liveData(context = Dispatchers.IO) {
        // Loading goes out first, before credentials are checked.
        emit(Resource.loading(null))
        try {
            val token = sharedService.userToken
            val userId = sharedService.userId
            // Missing credentials are thrown here so they end up in the catch as an error
            // resource.
            if (token == null || userId == null) throw UserPreferences.AuthUserNotFoundException()

            emit(Resource.success(repository.deleteUserReview(token, userId, reviewId)))

        } catch (exception: Exception) {
            // A fixed text stands in when the exception has no message.
            emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))

        }
    }

    fun refresh() {
        // postValue may be called from any thread. Several posts before delivery produce one
        // reload.
        notifier.postValue(true)
    }

    companion object
}
