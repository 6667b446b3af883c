/*
 * Builds a new ThemePlaceItemDataSource with the same theme, type, sort, preferences, repository
 * and scope each time the Paging library calls create, so an invalidated source is replaced by one
 * running the same query.
 */
package com.io.startrip.ui.themes.ui.detail

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope

class ThemePlaceItemDataSourceFactory(private val themeId: Int, private val placeType: String,
    private val sort: String, private val shared: UserPreferences,
    private val repository: DataStartripRepository, private val scope: CoroutineScope):
    DataSource.Factory<Int, PlaceLinearItem>() {

    override fun create(): DataSource<Int, PlaceLinearItem> {
        return ThemePlaceItemDataSource(themeId, placeType, sort, shared, repository, scope)
    }
}
