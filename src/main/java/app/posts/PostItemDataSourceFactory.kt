/*
 * Builds a fresh PostItemDataSource on every create call, sharing one repository and coroutine
 * scope, so each invalidated source can be replaced by a new one.
 */
package app.posts

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostItem
import kotlinx.coroutines.CoroutineScope

class PostItemDataSourceFactory(
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Long, PostItem>() {

    override fun create(): DataSource<Long, PostItem> = PostItemDataSource(repository, scope)
}
