/*
 * Holds the paged reservation list for the screen and rebuilds it on demand. notifier starts at
 * false, so switchMap builds the first paged LiveData as soon as reservations is observed. Each
 * refresh posts true, and switchMap swaps in a newly built LiveData backed by a new data source
 * factory.
 */
package com.io.startrip.users.ui.reservations

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityReservationItem
import java.util.Locale
import app.core.UserPreferences

class UserReservationsActivityViewModel @Inject constructor(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    companion object

    private val notifier = MutableLiveData(false)

    fun getLocale(): Locale = sharedService.locale

    fun refresh() {
        // postValue can be called from any thread, such as the broadcast receiver. The posted
        // value is ignored when the pages are rebuilt.
        notifier.postValue(true)
    }

    val reservations: LiveData<PagedList<ActivityReservationItem>> =
        notifier.switchMap { createReservationPages(it) }

    private fun createReservationPages(value: Boolean?): LiveData<PagedList<ActivityReservationItem>> {
        val dataSourceFactory = ReservationDataSourceFactory(sharedService, repository, viewModelScope)

        // Both pages and the first load request 50 items, so every call to getItems asks for 50
        // per page.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }
}
