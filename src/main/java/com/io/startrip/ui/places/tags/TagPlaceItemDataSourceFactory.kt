package com.io.startrip.ui.places.tags

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope

class TagPlaceItemDataSourceFactory(
    private val tagId: Int,
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, PlaceLinearItem>() {
    override fun create(): DataSource<Int, PlaceLinearItem> {
        // Every source it creates shares one scope; invalidating a source cancels only its own
        // loads, so later sources can still use that scope.
        return TagPlaceItemDataSource(tagId, shared, repository, scope)
    }
}
