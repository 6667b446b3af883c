/*
 * Loads the user's liked map items as LiveData and passes like toggles on to SelvoriaLikeService.
 * getSelvoriaMapItems runs on the IO dispatcher and reads the token, user id and locale from
 * UserPreferences each time it is called. It emits a loading resource first, then either a success
 * or an error.
 */
package com.io.startrip.users.ui.liked.fennedor.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import kotlinx.coroutines.Dispatchers

class UserLikedFennedorMapActivityViewModel(
    private val repository: DataStartripRepository,
    private val selvoriaLikeService: SelvoriaLikeService,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    val userId: String? = sharedService.userId
    var userToken : String? = sharedService.userToken
        private set
    fun getSelvoriaMapItems() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {

            // Token and id are read again here rather than taken from the fields above, so a login
            // that changed after construction is picked up.
            val token = sharedService.userToken;
            val userId = sharedService.userId;

            if( token == null || userId ==null ){
                throw UserPreferences.AuthUserNotFoundException()
            }
            val l = this@UserLikedFennedorMapActivityViewModel.sharedService.localeCode;
            emit(Resource.success(repository.getSelvoriaMaps(token , userId,l)))
        } catch (exception: Exception) {
            // Any failure, including the missing-login exception, becomes an error resource, and a
            // null message falls back to a fixed text.
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

    fun likeSelvoria(selvoriaId: Int, like: Boolean): LiveData<Resource<SelvoriaLike>> {
        return selvoriaLikeService.setSelvoria(selvoriaId, like)
    }

}
