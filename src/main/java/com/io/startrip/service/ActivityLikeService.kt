/*
 * Sends a like or unlike for an activity and exposes the result as LiveData. The resulting state
 * and count are kept in maps held in the companion object, so all instances share them and any
 * caller can query them by activity id. Each map access is synchronized on the companion.
 * setActivity emits loading, then success or error, and only a successful call writes the cache.
 */
package com.io.startrip.service

import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.ui.activities.models.ActivityLike
import kotlinx.coroutines.Dispatchers
import app.core.UserPreferences

class ActivityLikeService(
        private val repository: DataStartripRepository,
        private val sharedService: UserPreferences
) {
    companion object {
        // Like state and like count per activity id
        private val likeStatusCache: MutableMap<Int, Boolean> = LinkedHashMap()
        /**
         * Entries are removed only by clearCaches, so both maps grow with every distinct activity
         * id that is liked or unliked.
         */
        private val likeCountCache: MutableMap<Int, Int> = LinkedHashMap()

        @Synchronized private fun clearCaches() {
            likeStatusCache.clear()
            likeCountCache.clear()
        }

        @Synchronized private fun putCache(activityId: Int, isLike: Boolean, likeCount: Int) {
            likeStatusCache[activityId] = isLike
            likeCountCache[activityId] = likeCount
        }

        /**
         * True only when both maps hold the id. putCache writes both under one lock, so they
         * change together.
         */
        @Synchronized fun isCached(activityId: Int) =
                likeStatusCache.containsKey(activityId) && likeCountCache.containsKey(activityId)

        /**
         * An uncached id reads as not liked, so check isCached first to tell it apart from a real
         * unlike.
         */
        @Synchronized fun getLikeStatus(activityId: Int) =
                likeStatusCache[activityId] ?: false

        /**
         * An uncached id reads as 0, the same value as a cached zero count.
         */
        @Synchronized fun getLikeCount(activityId: Int) =
                likeCountCache[activityId] ?: 0

    }

    fun clearCache() = clearCaches()

    /**
     * The liveData block runs on Dispatchers.IO once it has an active observer.
     */
    fun setActivity(activityId: Int, isLike: Boolean) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val token = sharedService.userToken
            // A null or blank token throws before any request is made, and the catch below turns
            // that into an error emission.
            if (token.isNullOrBlank()) throw UserPreferences.AuthUserNotFoundException()
            val likeResponse = if (isLike)
                repository.likeActivity(token, activityId)
            else
                repository.unlikeActivity(token, activityId)

            val likeState = likeResponse.body() ?: throw IllegalStateException("Empty response")
            // A null body, as on an HTTP error status, becomes an error emission and is not cached.
            val likeCount = likeState?.count ?: 0

            // The cached status is the requested isLike, not a value read from the response. For
            // example, liking activity 7 with a response count of 12 caches 7 → true and 7 → 12.
            putCache(activityId, isLike, likeCount)

            emit(Resource.success(data = ActivityLike(activityId, isLike, likeCount)))
        } catch (exception: Exception) {
            // An exception without a message falls back to the fixed text, so the error message is
            // never null.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
