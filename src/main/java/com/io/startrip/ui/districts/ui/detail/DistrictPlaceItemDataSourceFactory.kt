/*
 * Gives the paging library a new DistrictPlaceItemDataSource each time it asks for one, such as
 * after the previous source was invalidated. Each source gets the filters, repository and scope
 * this factory holds.
 */
package com.io.startrip.ui.districts.ui.detail

import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope
import androidx.paging.DataSource

/**
 * Every instance it builds gets the same arguments and the same scope; each cancels only its own
 * loads.
 */
class DistrictPlaceItemDataSourceFactory(private val districtId: Int,
                                         private val themeType: String,
                                         private val ids : List<Int>,
                                         private val sort : String,
                                         private val language: String,
                                         private val repository: DataStartripRepository,
                                         private val scope : CoroutineScope
): DataSource.Factory<Int, PlaceLinearItem>() {
    /**
     * A new instance is needed on each call because an invalidated source cannot load again.
     */
    override fun create(): DataSource<Int, PlaceLinearItem> {
        return DistrictPlaceItemDataSource(districtId, themeType, ids, sort, language, repository, scope)
    }
}
