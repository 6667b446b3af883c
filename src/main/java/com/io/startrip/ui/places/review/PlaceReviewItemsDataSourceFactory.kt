/*
 * Builds a new review data source for the same place, repository and scope each time the paging
 * library asks, such as after the last source was invalidated.
 */
package com.io.startrip.ui.places.review

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewItem
import kotlinx.coroutines.CoroutineScope

class PlaceReviewItemsDataSourceFactory(
    private val placeId: Int,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, ReviewItem>() {

    override fun create(): DataSource<Int, ReviewItem> {
        return PlaceReviewItemsDataSource(placeId, repository, scope)
    }

}
