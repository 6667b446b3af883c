package com.io.startrip.ui.fennedor.route

import androidx.paging.DataSource
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope

class SelvoriaRouteSetDayItemDataSourceFactory(
    private val routeId: Int,
    private val routeDayId: Long,
    private val sharedSession: UserPreferences,
    private val repository: DataStartripRepository,
    private val coroutineScope: CoroutineScope
) :
    DataSource.Factory<Int, SelvoriaMapItem>() {

    /**
     * Paging calls this again after each invalidation. Every source built here gets the same
     * scope, but the cancel in invalidate applies only to that source's own loads.
     */
    override fun create(): DataSource<Int, SelvoriaMapItem> {
        return SelvoriaRouteSetDayItemDataSource(
            routeId,
            routeDayId,
            sharedSession,
            repository,
            coroutineScope
        )
    }
}
