/*
 * Gives the route map screen its like toggle by passing the call to
 * SelvoriaLikeService.setSelvoria and returning that LiveData of a Resource with the resulting
 * SelvoriaLike.
 */
package com.io.startrip.ui.fennedor.route

import androidx.lifecycle.LiveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import app.core.UserPreferences

class SelvoriaRouteSetDayMapViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {
    /**
     * isLiked is the requested new state, not the current one; the activity passes the negation of
     * the resolved state.
     */
    fun setLike(selvoriaId: Int, isLiked: Boolean): LiveData<Resource<SelvoriaLike>> =
        selvoriaLikeService.setSelvoria(selvoriaId, isLiked)
}
