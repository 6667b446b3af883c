/*
 * Exposes a paged LiveData of cancellation inquiries for the fragment. Each time notifier emits,
 * switchMap builds a new LivePagedListBuilder around a fresh data source factory that uses the
 * preferences, the repository and viewModelScope, so observers move to a new list. Pages load
 * fifty items and prefetch fifty ahead.
 */
package com.io.startrip.users.ui.inquiry.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import app.core.UserPreferences
import app.inquiry.ui.CancellationInquiryDataSourceFactory

class CancellationInquiriesFragmentViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {
    companion object

    /**
     * The locale is read once from preferences at construction, and only this class can change it.
     */
    var locale = sharedService.locale
        private set
    private var user = MutableLiveData<User>()

    private val notifier = MutableLiveData<Boolean>(false)

    val pagedInquiries: LiveData<PagedList<CancellationInquiry>> =
        notifier.switchMap {
            return@switchMap LivePagedListBuilder(
                CancellationInquiryDataSourceFactory(sharedService, repository, viewModelScope),
                PagedList.Config.Builder()
                    .setPageSize(50)
                    .setPrefetchDistance(50)
                    .build()
            ).build()
        }

}
