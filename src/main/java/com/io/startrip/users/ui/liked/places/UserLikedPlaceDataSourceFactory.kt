package com.io.startrip.users.ui.liked.places

import androidx.paging.DataSource
import app.core.UserPreferences
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.models.PlaceLinearItem
import kotlinx.coroutines.CoroutineScope

class UserLikedPlaceDataSourceFactory(
    private val shared: UserPreferences,
    private val repository: DataStartripRepository,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, PlaceLinearItem>() {


    /**
     * Each call builds a new source, but all of them share one scope; a source's invalidate()
     * cancels only its own loads, not that scope.
     */
    override fun create() : DataSource<Int, PlaceLinearItem>{
        return UserLikedPlaceItemDataSource(shared, repository, scope)
    }
}
