/*
 * Exposes a LiveData paged list of service inquiries loaded through
 * ServiceInquiryDataSourceFactory. The list comes from notifier through switchMap, so each new
 * notifier value builds a fresh factory and PagedList, and the old list is dropped. The locale is
 * read from preferences once, at construction.
 */
package com.io.startrip.users.ui.inquiry.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import app.core.UserPreferences
import java.util.Locale

class ServiceInquiriesFragmentViewModel(
	private val repository: DataStartripRepository,
	private val sharedService: UserPreferences,
) : ScopedViewModel() {
	companion object {
		
		private fun createPagedList(vm: ServiceInquiriesFragmentViewModel, attachedListener: Boolean?): LiveData<PagedList<ServiceInquiry>> {
			// Passes viewModelScope, which is cancelled when this ViewModel is cleared.
			val dataSourceFactory = ServiceInquiryDataSourceFactory(vm.sharedService, vm.repository, vm.viewModelScope)
			
			// With a prefetch distance equal to the page size, the next page of 50 is requested
			// once the reader comes within 50 items of the loaded end.
			val pagedListConfig = PagedList.Config.Builder()
				.setPrefetchDistance(50)
				.setPageSize(50)
				.build()
			
			return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
		}
	}
	
	
	//region Properties
	val currentLocale: Locale = sharedService.locale

	private var userData: MutableLiveData<User> = MutableLiveData()
	/**
	 * The initial false value makes inquiries emit a list as soon as it is observed.
	 */
	private val notifier: MutableLiveData<Boolean?> = MutableLiveData(false)
	val inquiries: LiveData<PagedList<ServiceInquiry>> = notifier.switchMap { createPagedList(this, it) }
	//endregion
	
	
	//region Methods
	fun refresh() {
		// postValue is safe to call off the main thread. Posting true again still counts as a
		// change, so switchMap builds a new list and loading restarts from the first page.
		notifier.postValue(true) // retrigger value-change
	}
	//endregion
}
