/*
 * Exposes previous routes as a paged list, loaded 50 at a time by SelvoriaRoutePagingSource within
 * the view model's scope, and lets callers force a full reload. _notifier serves only as a
 * trigger. Its initial false builds the first list once routes has an observer, and each refresh
 * builds a new LivePagedListBuilder with a fresh paging source.
 */
package com.io.startrip.ui.fennedor.ui.previous

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import app.core.UserPreferences
import java.util.Locale

class PreviousSelvoriaRoutesViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
    )
    : ScopedViewModel() {
    /**
     * The Boolean itself is never read; posting true again still emits, which is what refresh
     * relies on.
     */
    private val _notifier = MutableLiveData<Boolean>(false)

    val locale: Locale
        get() = sharedService.locale

    val routes: LiveData<PagedList<SelvoriaRouteItem>> = _notifier.switchMap {
        LivePagedListBuilder(
            SelvoriaRoutePagingSource(
                sharedService,
                startripRepository,
                scope
            ), PagedList.Config.Builder()
                .setPageSize(ITEMS_PER_PAGE_REQUEST)
                .setInitialLoadSizeHint(ITEMS_PER_PAGE_REQUEST).build()
        ).build()
    }

    companion object {
        private const val ITEMS_PER_PAGE_REQUEST = 50
    }

    fun refresh() {
        // postValue is asynchronous, so several refresh calls made before the main thread runs
        // collapse into a single reload.
        _notifier.postValue(true)
    }
}
