/*
 * Gives the paging library a new SelvoriaReviewItemsDataSource whenever it needs one, such as
 * after invalidation, reusing the same selvoria id, repository and coroutine scope.
 */
package com.io.startrip.ui.fennedor.review

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import kotlinx.coroutines.CoroutineScope

class SelvoriaReviewDataSourceFactory(private val selvoriaId: Int, private val startripRepository: DataStartripRepository, private val coroutineContext: CoroutineScope) :
    DataSource.Factory<Int, SelvoriaReviewItem>() {
    override fun create(): DataSource<Int, SelvoriaReviewItem> {
        return SelvoriaReviewItemsDataSource(selvoriaId, startripRepository, coroutineContext)
    }
}
