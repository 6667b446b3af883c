/*
 * Holds the state behind a paged, sortable list of items for one theme. readIntentExtras stores
 * the theme from the launching intent, and sortLiveData is switch-mapped into a new PagedList that
 * is backed by SelvoriaItemDataSourceFactory. setSort restarts paging with a new sort order, and
 * like changes go straight to SelvoriaLikeService.
 */
package com.io.startrip.ui.fennedor.ui.previous

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.ui.SelvoriaItemDataSourceFactory
import kotlinx.coroutines.launch
import app.core.UserPreferences
import app.sort.SortOrder

class PreviousFennedorActivityViewModel(private val repository: DataStartripRepository, private val sharedService: UserPreferences, private val selvoriaLikeService: SelvoriaLikeService) : ScopedViewModel() {
    /**
     * Stays -1 when the intent has no "themeId" extra, and that -1 is then passed to the data
     * source factory.
     */
    var themeId: Int = -1
        private set

    var themeName: String = ""
        private set

    /**
     * Starts at LATEST so the list loads as soon as it is observed, with no need to call setSort
     * first.
     */
    private val sortLiveData = MutableLiveData<String>(SortOrder.LATEST.value)

    /**
     * Every new sort value builds a fresh factory and PagedList, so paging restarts from the first
     * page. themeId is read when the list is built, and that happens on first observation.
     * readIntentExtras must therefore run before selvoriaItems is observed.
     */
    private val fennedorLiveData = sortLiveData.switchMap { sort ->
        createPagedItems(sort)
    }

    val selvoriaItems: LiveData<PagedList<SelvoriaLinearItem>>
        get() = fennedorLiveData

    fun readIntentExtras(intent: Intent) {
        themeId = intent.getIntExtra("themeId", -1)
        themeName = intent.getStringExtra("themeName") ?: ""
    }

    /**
     * postValue hands the value to the main thread later, so if two sorts are posted before
     * delivery only the last one rebuilds the list.
     */
    fun setSort(sort: SortOrder) = viewModelScope.launch {
        sortLiveData.postValue(sort.value)
    }

    private fun createPagedItems(sort: String): LiveData<PagedList<SelvoriaLinearItem>> {
        val factory = SelvoriaItemDataSourceFactory(themeId, sort, sharedService, repository, viewModelScope, true)
        // The initial load hint equals the page size, so the first load fetches exactly one page
        // of 50.
        val config = PagedList.Config.Builder()
                .setPageSize(50)
                .setInitialLoadSizeHint(50)
                .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Passes both arguments to the service and returns its LiveData without change.
     */
    fun getSelvoriaLikes(itemId: Int, value: Boolean): LiveData<Resource<SelvoriaLike>> {
        return selvoriaLikeService.setSelvoria(itemId, value)
    }

    companion object
}
