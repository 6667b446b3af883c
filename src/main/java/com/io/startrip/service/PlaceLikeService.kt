/*
 * Sends a like or unlike for a place to the repository and keeps the server's resulting like count
 * in a process-wide cache. setPlaceLike returns LiveData that emits loading and then a success or
 * an error, and the cache is updated only on a successful response. The cache lives in the
 * companion object, so every instance shares it, and entries are removed only by clearCache.
 */
package com.io.startrip.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.ui.places.models.PlaceLike
import kotlinx.coroutines.Dispatchers

class PlaceLikeService(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) {

    fun clearCache() {
        clearCaches()
    }

    fun setPlaceLike(placeId: Int, liked: Boolean): LiveData<Resource<PlaceLike>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val token = sharedService.userToken
                val userId = sharedService.userId
                // A missing token or user id throws AuthUserNotFoundException, which the catch
                // below turns into an error emission with its message.
                if (token != null && userId != null) {
                    val likes = if (liked) startripRepository.addUserPlace(token, userId, placeId)
                                else startripRepository.deleteUserPlace(token, userId, placeId)
                    if (likes.isSuccessful) {
                        // For setPlaceLike(7, true) with a body of 15, place 7 is cached as liked
                        // with a count of 15. A null body stores a count of 0.
                        val count = likes.body() ?: 0
                        storeLike(placeId, liked, count)
                        emit(Resource.success(PlaceLike(placeId, liked, count)))
                    } else {
                        emit(Resource.error(null, likes.message().ifEmpty { "Error Occurred!" }))
                    }
                } else {
                    throw UserPreferences.AuthUserNotFoundException()
                }
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }

    companion object {
        /**
         * Reads and writes are synchronized on the companion, because the LiveData block writes
         * from Dispatchers.IO.
         */
        private val likedCache = LinkedHashMap<Int, Boolean>()
        private val countCache = LinkedHashMap<Int, Int>()

        @Synchronized
        private fun clearCaches() {
            likedCache.clear()
            countCache.clear()
        }

        @Synchronized
        private fun storeLike(placeId: Int, liked: Boolean, count: Int) {
            likedCache[placeId] = liked
            countCache[placeId] = count
        }

        @Synchronized
        fun hasCachedPlace(placeId: Int): Boolean =
            likedCache.containsKey(placeId) && countCache.containsKey(placeId)

        @Synchronized
        fun isLiked(placeId: Int): Boolean = likedCache[placeId] ?: false

        @Synchronized
        fun getLikeCount(placeId: Int): Int = countCache[placeId] ?: 0
    }
}
