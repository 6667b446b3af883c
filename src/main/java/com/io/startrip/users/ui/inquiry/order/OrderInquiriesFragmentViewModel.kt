/*
 * Exposes order inquiries as a LiveData paged list that loads 50 per page. The list comes from a
 * data source factory built from preferences, the repository and the view model's coroutine scope.
 * Each value posted to notifier swaps in a fresh paged list.
 */
package com.io.startrip.users.ui.inquiry.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.core.UserPreferences
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import java.util.Locale

class OrderInquiriesFragmentViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences

) : ScopedViewModel() {
    private var currentUser: MutableLiveData<User> = MutableLiveData()
    /**
     * Read once from preferences at construction, so later preference changes are not picked up
     * here.
     */
    var currentLocale: Locale = sharedService.locale
        private set
    private val notifier = MutableLiveData(false)


    companion object {
        private fun createInquiryPages(viewModel: OrderInquiriesFragmentViewModel, b: Boolean): LiveData<PagedList<OrderInquiry>> {
            val factory = OrderInquiryDataSourceFactory(viewModel.sharedService,viewModel.repository,viewModel.viewModelScope)
            val config = PagedList.Config.Builder().setPageSize(50).setInitialLoadSizeHint(50).build()
            return LivePagedListBuilder(factory,config).build()
        }
    }

    /**
     * Declared after notifier, so notifier is already initialized when switchMap subscribes to it.
     */
    val pagedInquiries: LiveData<PagedList<OrderInquiry>> =
        notifier.switchMap { createInquiryPages(this, it) }
}
