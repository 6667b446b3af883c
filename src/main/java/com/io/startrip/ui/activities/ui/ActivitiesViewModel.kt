/*
 * Exposes the activity list as paged LiveData that rebuilds itself whenever the sort order
 * changes. It also passes like requests and the stored locale through from the injected services.
 * A sort string held in LiveData feeds switchMap, and each value produces a new data source
 * factory bound to viewModelScope, with pages of 50 items.
 */
package com.io.startrip.ui.activities.ui

import activities.ActivitiesDataSourceFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import app.core.UserPreferences
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sort.SortOrder

class ActivitiesViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val activityLikeService: ActivityLikeService
) : ScopedViewModel() {

    companion object {
        /**
         * Each call creates a new factory and a new LiveData. This is why a new sort value, even
         * an unchanged one, gives switchMap a fresh list to observe.
         */
        private fun buildPagedItems(vm: ActivitiesViewModel, sort: String): LiveData<PagedList<ActivityItem>> {
            val dataSourceFactory = ActivitiesDataSourceFactory(
                sort = sort,
                shared = vm.sharedService,
                repository = vm.startripRepository,
                coroutineScope = vm.viewModelScope
            )

            val config = PagedList.Config.Builder()
                .setPageSize(50)
                .setInitialLoadSizeHint(50)
                .build()

            return LivePagedListBuilder(dataSourceFactory, config)
                .build()
        }
    }

    /**
     * The list starts on LATEST, so items emit before any setSort call.
     */
    private val mutableSortSource: MutableLiveData<String> = MutableLiveData(SortOrder.LATEST.value)

    val locale: Locale
        get() = sharedService.locale

    val items: LiveData<PagedList<ActivityItem>> =
        mutableSortSource.switchMap { sort -> buildPagedItems(this, sort) }

    /**
     * With a null argument the current sort value is posted again. switchMap still calls
     * buildPagedItems for it, which reloads the list with the same order. postValue delivers on
     * the main thread later, not immediately.
     */
    fun setSort(sort: SortOrder?): Job = viewModelScope.launch {
        sort?.also {
            mutableSortSource.postValue(it.value)
        } ?: mutableSortSource.postValue(mutableSortSource.value)
    }

    fun observeLike(id: Int, value: Boolean): LiveData<Resource<ActivityLike>> =
        activityLikeService.setActivity(id, value)

}
