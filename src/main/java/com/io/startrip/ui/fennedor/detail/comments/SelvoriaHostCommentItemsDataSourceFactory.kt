/*
 * Gives paging a new comment data source for one host each time it asks for one, and every source
 * shares the same repository and scope.
 */
package com.io.startrip.ui.fennedor.detail.comments

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import kotlinx.coroutines.CoroutineScope

class SelvoriaHostCommentItemsDataSourceFactory(
    private val hostId: Int,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
)
    : DataSource.Factory<Int, SelvoriaHostCommentItem>() {

    override fun create(): DataSource<Int, SelvoriaHostCommentItem> {
        // An invalidated source cannot load again, so a fresh instance is built on every call.
        return SelvoriaHostCommentItemsDataSource(hostId, repository, scope)
    }
}
