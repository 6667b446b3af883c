/*
 * Exposes posts as LiveData of paged lists and lets callers reload them. Each value on notifier,
 * including the initial false, makes switchMap build a new data source factory and a new paged
 * list. Observers therefore get a fresh list after each refresh.
 */
package com.io.startrip.ui.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostItem
import app.core.UserPreferences
import app.posts.PostItemDataSourceFactory

class PostsViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {


    private val notifier = MutableLiveData<Boolean>(false)

    fun refresh() {
        // The value is ignored by switchMap; postValue can be called from any thread.
        notifier.postValue(true)
    }

    // Each notification rebuilds the paged list from a fresh data source
    val pagedPosts: LiveData<PagedList<PostItem>> =

        notifier.switchMap {

            // The next page of 50 starts loading once access comes within 50 items of the end.
            val config = PagedList.Config.Builder()
                .setPrefetchDistance(50)
                .setPageSize(50)
                .build()

            val dataSourceFactory = PostItemDataSourceFactory(repository, viewModelScope)

            LivePagedListBuilder(dataSourceFactory, config).build()
        }

    companion object
}
