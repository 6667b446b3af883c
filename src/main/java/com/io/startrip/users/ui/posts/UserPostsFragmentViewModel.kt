/*
 * Supplies the posts fragment with a LiveData of paged user posts, loaded 50 at a time. The
 * notifier starts at false, so the first observer gets a list right away. Each later notifier
 * value makes switchMap replace the list with a new one backed by a fresh data source factory.
 */
package com.io.startrip.users.ui.posts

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

class UserPostsFragmentViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences

) : ScopedViewModel() {

    private val _notifier = MutableLiveData(false)

    val pagedPosts: LiveData<PagedList<PostItem>> =
        _notifier.switchMap {
            val dataSourceFactory =
                UserPostItemDataSourceFactory(
                    sharedService,
                    repository,
                    viewModelScope
                )
            val config = PagedList.Config.Builder()
                .setPageSize(50).setPrefetchDistance(50).build()
            LivePagedListBuilder(
                dataSourceFactory,
                config
            ).build()
        }

    companion object

    /**
     * postValue can be called from any thread. switchMap responds to every value set, so posting
     * true again still rebuilds the paged list and reloads from the first page.
     */
    fun refresh() {
        _notifier.postValue(true)
    }
}
