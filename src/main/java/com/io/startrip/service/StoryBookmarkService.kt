/*
 * Adds or removes a story bookmark for the signed-in user and reports progress as a LiveData
 * stream. setStory reads the token and user id from preferences, then calls the repository's add
 * or delete request. On success it writes the like state and count into two companion maps before
 * emitting success. Every instance shares these maps, and hasEntry, isLiked and clearCache read or
 * reset them under the companion lock.
 */
package com.io.startrip.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.ui.stories.models.StoryBookmark
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers

class StoryBookmarkService(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
) {

    fun clearCache() {
        clearMaps()
    }

    /**
     * Once observed, the block runs on the IO dispatcher and emits loading, then one success or
     * one error.
     */
    fun setStory(storyId: Int, isLike: Boolean): LiveData<Resource<StoryBookmark>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val auth = sharedService.userToken
            val userId = sharedService.userId

            // A missing token or user id throws AuthUserNotFoundException, which the catch below
            // turns into an error.
            if (auth != null && userId != null) {

                val apiResponse = if (isLike) {
                    startripRepository.addUserStory(auth, userId, storyId)
                } else {
                    startripRepository.deleteUserStory(auth, userId, storyId)
                }
                // A non-successful HTTP status throws here, so the cache is left unchanged.
                if (!apiResponse.isSuccessful) {
                    throw Exception("Request failed with code ${apiResponse.code()}")
                }
                // The response body carries the updated count; a missing body counts as zero.
                val count = apiResponse.body() ?: 0
                // The cache is written before success is emitted, so observers of that success
                // already see hasEntry return true.
                storeEntry(storyId, isLike, count)
                emit(Resource.success(StoryBookmark(storyId, isLike, count)))
            } else throw UserPreferences.AuthUserNotFoundException()
        } catch (ex: Exception) {
            // Every exception becomes an error with null data, and a null message falls back to
            // the default text.
            emit(Resource.error(null, ex.message ?: "Error Occurred!"))
        }
    }

    companion object {

        /**
         * Both maps are updated under one lock so readers never see only one of them changed.
         */
        @Synchronized
        private fun storeEntry(id: Int, like: Boolean, count: Int) {
            likedStories[id] = like
            counts[id] = count
        }

        @Synchronized
        fun hasEntry(id: Int): Boolean {
            // This is true only when both maps hold the id, as storeEntry always writes both.
            return if (likedStories.containsKey(id) && counts.containsKey(id)) {
                return true
            } else {
                false
            }
        }

        @Synchronized
        fun isLiked(id: Int) = likedStories[id] ?: false

        @Synchronized
        private fun clearMaps() {
            likedStories.clear()
            counts.clear()
        }

        private val likedStories = mutableMapOf<Int, Boolean>()
        private val counts = mutableMapOf<Int, Int>()
    }

}
