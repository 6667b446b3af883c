/*
 * Loads and exposes the data for one detail screen, keyed by an id read from an intent.
 * loadFromIntent must run before loadDataPackage, because the load uses the stored id.
 * loadDataPackage posts loading, then success or error, into detailLiveData. Most getters read
 * that LiveData's latest value, so they return null or defaults until a success arrives. Like
 * counts and liked flags prefer values held by SelvoriaLikeService over the loaded detail. Comment
 * deletion and loading return their own separate LiveData streams.
 */
package com.io.startrip.ui.fennedor.detail

import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import renvonix.SelvoriaDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class SelvoriaDetailViewModel constructor(
    private val repository: DataStartripRepository,
    private val selvoriaLikeService: SelvoriaLikeService,
    val sharedService: UserPreferences
) : ScopedViewModel() {

    val detailLiveData = MutableLiveData<Resource<SelvoriaDetailState>>()

    /**
     * Stays -1 until loadFromIntent runs, and also when the intent has no "selvoriaId" extra.
     */
    var selvoriaId = -1
        private set

    /**
     * The count from SelvoriaLikeService wins whenever it holds this id. Otherwise the loaded
     * detail's count is used, and 0 before any successful load.
     */
    fun getPinNumber(selvoriaId: Int): Int {
        if (SelvoriaLikeService.contains(selvoriaId))
            return SelvoriaLikeService.getCount(selvoriaId)
        return detailLiveData.value?.data?.detail?.pinNumber ?: 0
    }

    /**
     * Uses the same precedence as getPinNumber, falling back to false when nothing is loaded.
     */
    fun isLiked(selvoriaId: Int): Boolean {
        if (SelvoriaLikeService.contains(selvoriaId))
            return SelvoriaLikeService.isLiked(selvoriaId)
        return detailLiveData.value?.data?.detail?.isLiked ?: false
    }

    fun loadFromIntent(intent: Intent) {
        selvoriaId = intent.getIntExtra("selvoriaId", -1)
    }

    /**
     * A missing user token throws inside the try, so it ends as an error emission carrying that
     * exception's message.
     */
    fun deleteHostComment(id: Int) =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken ?: throw UserPreferences.AuthUserNotFoundException()
                val response = repository.deleteSelvoriaComment(token, id)
                emit(Resource.success(response))
            } catch (ex: Exception) {
                emit(Resource.error(null, ex.message ?: "Error Occurred!"))
            }
        }

    fun loadHostComments(id: Int) =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val response = repository.getSelvoriaHostComment(id)
                emit(Resource.success(response))
            } catch (ex: Exception) {
                emit(Resource.error(null,ex.message ?: "Error Occurred!"))
            }
        }

    fun getLocale(): Locale {
        return sharedService.locale
    }

    fun getLocation(): Location? {
        return sharedService.location
    }
    fun loadDataPackage() {
        viewModelScope.launch {
            coroutineScope {
                detailLiveData.postValue(Resource.loading(null))

                try {
                    // The detail is requested and awaited alone. A null body fails checkNotNull,
                    // which posts the error and skips the comment and review requests.
                    val detailCall = async { repository.getSelvoriaDetail(selvoriaId, sharedService.localeCode, sharedService.userId.orEmpty()) }
                    val detail = checkNotNull(detailCall.await().body())

                    // The comment and review requests then run concurrently. Their bodies may be
                    // null and go into the state as they are.
                    val commentCall = async { repository.getSelvoriaHostComment(selvoriaId) }

                    val reviewCall = async { repository.getSelvoriaReview(selvoriaId, sharedService.userId.orEmpty()) }

                    val comment = commentCall.await().body()
                    val review = reviewCall.await().body()

                    detailLiveData.postValue(Resource.success(SelvoriaDetailState(detail, review, comment)))

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Exceptions without a message fall back to the generic text.
                    detailLiveData.postValue(Resource.error(null, ex.message ?: "Error Occurred!"))
                }
            }
        }
    }
    fun getSelvoriaDetail() = detailLiveData.value?.data?.detail
    fun getHostUserId() : String? {
        // Lowercased so that the comparison in isHost ignores case.
        return getSelvoriaDetail()?.hostUser?.id?.lowercase()
    }
    fun isLoggedIn() = sharedService.auth != null
    fun getCurrentUserId(): String {
        // Without a user id this returns "x". While no detail is loaded, the host id is null, so
        // isHost stays false.
        return sharedService.userId?.lowercase() ?: "x"
    }
    fun isHost(): Boolean {
        return getHostUserId() == getCurrentUserId()
    }
    fun likeSelvoria(selvoriaId:Int,like: Boolean) = selvoriaLikeService.setSelvoria(selvoriaId, like)

    fun setTracking(tracking: Boolean) {
        sharedService.isSeenSelvoriaShare = tracking
    }
}
