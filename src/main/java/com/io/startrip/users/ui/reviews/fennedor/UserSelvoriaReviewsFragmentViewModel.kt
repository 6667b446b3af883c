/*
 * Holds a paged list of the user's attached reviews and a delete action. Each value on notifier
 * makes switchMap build a new data source factory and paged list, replacing the one observers saw,
 * so refresh reloads from the first page. deleteReview returns its own LiveData on the IO
 * dispatcher. That LiveData emits loading and then exactly one success or error. Both the paging
 * factory and the delete call read the user's credentials from sharedService.
 */
package com.io.startrip.users.ui.reviews.fennedor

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
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import reviews.UserSelvoriaReviewItemDataSourceFactory
import kotlinx.coroutines.Dispatchers
import app.core.UserPreferences

class UserSelvoriaReviewsFragmentViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
) : ScopedViewModel() {

    /**
     * The initial false makes switchMap build the first list once pagedList is observed; later
     * values come only from refresh.
     */
    private val notifier = MutableLiveData(false)

    val pagedList: LiveData<PagedList<SelvoriaReviewSelvoriaAttachedItem>> = notifier.switchMap {
        createPagedList(it)
    }

    private fun createPagedList(isEmpty: Boolean): LiveData<PagedList<SelvoriaReviewSelvoriaAttachedItem>> {
        val dataSourceFactory = UserSelvoriaReviewItemDataSourceFactory(
            sharedService, repository, viewModelScope
        )

        // With a page size of 50 and an initial hint of 50 * 1, the first load asks for 50 items,
        // the same as each later page.
        val config = PagedList.Config.Builder()
            .setPageSize(50)                         //Count of items in one page
            .setInitialLoadSizeHint(50 * 1)        //Number of items to fetch on first call
            .build()

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * The locale is read from sharedService on every access, not cached here.
     */
    val locale
        get() = sharedService.locale

    fun deleteReview(reviewId: String) =
        liveData(context = Dispatchers.IO) {
            // Loading is emitted before the credentials check, so an observer sees it even when
            // the call then fails.
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                val userId = sharedService.userId
                // A missing token or user id goes through the same catch and reaches the observer
                // as an error resource.
                if (token == null || userId == null) throw UserPreferences.AuthUserNotFoundException()


                emit(Resource.success(repository.deleteSelvoriaReview(token, userId, reviewId)))

            } catch (exception: Exception) {
                // An exception without a message falls back to a fixed error text.
                emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
            }
    }

    fun refresh() {
        // postValue can be called off the main thread. Posts made before it delivers collapse into
        // one reload.
        notifier.postValue(true)
    }

    companion object
}
