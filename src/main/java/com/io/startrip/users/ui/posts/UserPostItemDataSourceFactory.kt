/*
 * Gives the paging library a fresh UserPostItemDataSource each time it asks, including after
 * invalidation. Every instance shares the same preferences, repository and scope.
 */
package com.io.startrip.users.ui.posts

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostItem
import kotlinx.coroutines.CoroutineScope

class UserPostItemDataSourceFactory(private val shared: app.core.UserPreferences, private val repository: DataStartripRepository, private val scope: CoroutineScope) : DataSource.Factory<Int, PostItem>() {
    override fun create(): DataSource<Int, PostItem> {
        return UserPostItemDataSource(
            shared = shared,
            repository = repository,
            scope = scope
        )
    }
}
