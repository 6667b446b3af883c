/*
 * Supplies the liked fennedor list and like toggling for its fragment. pagedList is created lazily
 * on first read from SelvoriaItemsFactory running in viewModelScope, which ties the paging work to
 * this ViewModel's lifetime. getSelvoriaLikes passes the id and liked flag to SelvoriaLikeService.
 */
package com.io.startrip.users.ui.liked.fennedor

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import app.core.UserPreferences
import app.selvoria.paging.SelvoriaItemsFactory

class UserLikedFennedorFragmentViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val selvoriaLikeService : SelvoriaLikeService
) : ScopedViewModel() {

    val pagedList: LiveData<PagedList<SelvoriaLinearItem>> by lazy {
        // Loads pages of 50 items and requests the next page once the user is within 50 items of
        // the end.
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(50)
            .setPageSize(50)
            .build()

        LivePagedListBuilder(SelvoriaItemsFactory(sharedService, startripRepository, viewModelScope), config).build()

    }

    /**
     * The returned LiveData comes straight from the selvoria like service.
     */
    fun getSelvoriaLikes(id: Int, liked:Boolean): LiveData<Resource<SelvoriaLike>>{


        return selvoriaLikeService.setSelvoria( id, liked)
    }

    companion object


}
