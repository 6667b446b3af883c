/*
 * Reads a map screen's theme settings from an Intent and fetches that theme's map items.
 * readIntent stores themeId, themeName and isPrev, and getSelvoriaMapItems sends these to the
 * repository along with the saved locale and user id. Results come as LiveData that emits loading
 * first, then success or error. Liking an item goes straight to the like service.
 */
package com.io.startrip.ui.fennedor.map

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import kotlinx.coroutines.Dispatchers
import retrofit2.Response as ApiResponse

class FennedorMapViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val selvoriaLikeService: SelvoriaLikeService
) : ScopedViewModel() {
    var themeId = -1
        private set
    var themeName = ""
        private set
    private var isPrev: Boolean = false

    /**
     * Must run before getSelvoriaMapItems; otherwise the request sends themeId -1, an empty
     * themeName and isPrev false.
     */
    fun readIntent(intent: Intent) {
        themeId = intent.getIntExtra("themeId", -1)
        themeName = intent.getStringExtra("themeName") ?: ""
        isPrev = intent.getBooleanExtra("isPrev", false)
    }

    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once it is observed,
     * so the fields are read at that moment, not when this method is called.
     */
    fun getSelvoriaMapItems(): LiveData<Resource<ApiResponse<List<SelvoriaMapItem>>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            // A missing user id is sent as an empty string.
            val response = repository.getSelvoriaMapItems(
                themeId,
                sharedService.localeCode,
                sharedService.userId.orEmpty(),
                isPrev
            );
            emit(Resource.success(response))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getSelvoriaLike(selvoriaId: Int, isLike: Boolean): LiveData<Resource<SelvoriaLike>> = selvoriaLikeService.setSelvoria(selvoriaId, isLike)
}
