/*
 * Passes the detail map screen's like toggle straight to SelvoriaLikeService and returns that
 * service's LiveData of the resulting SelvoriaLike in a Resource. The activity observes it and
 * rebroadcasts any non-null result.
 */
package com.io.startrip.ui.fennedor.detail.map

import androidx.lifecycle.LiveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import app.core.UserPreferences

class SelvoriaDetailMapActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {
    /**
     * isLike is the requested new state, not the current one. The LiveData comes straight from
     * SelvoriaLikeService.
     */
    fun getSelvoriaLike(selvoriaId : Int, isLike : Boolean) : LiveData<Resource<SelvoriaLike>> {
        return selvoriaLikeService.setSelvoria(selvoriaId, isLike)
    }
}
