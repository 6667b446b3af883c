/*
 * Sets or clears a user's like on a selvoria item through the repository and reports progress as
 * LiveData. setSelvoria emits loading, calls add or delete depending on isActive, records the
 * outcome in a cache held by the companion, and emits success with the returned count, or error.
 * The cache is shared by every instance and read through the companion's lookup functions.
 */
package com.io.startrip.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import com.io.startrip.app.Resource
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import kotlinx.coroutines.Dispatchers

class SelvoriaLikeService(
	private val startripRepository: DataStartripRepository,
	private val sharedService: UserPreferences
) {

	fun setSelvoria(selvoriaId: Int, isActive: Boolean): LiveData<Resource<SelvoriaLike>> = liveData(Dispatchers.IO) {
		emit(Resource.loading(null))
		try {
			val token = sharedService.userToken
			val userId = sharedService.userId
			// Missing credentials become an error emission through the catch below rather than a
			// crash.
			if (token == null || userId == null) {
				throw UserPreferences.AuthUserNotFoundException()
			}

			val result = if (isActive) {
				startripRepository.addUserSelvoria(token, userId, selvoriaId)
			} else {
				startripRepository.deleteUserSelvoria(token, userId, selvoriaId)
			}
			if (!result.isSuccessful) {
				throw Exception("Request failed with code ${result.code()}")
			}
			val count: Int? = result.body()

			// A successful response with an empty body yields count 0.
			val countValue = count ?: 0
			store(selvoriaId, isActive, countValue)

			emit(
				Resource.success(
					SelvoriaLike(
						selvoriaId,
						isActive,
						countValue
					)
				)
			)
		} catch (exception: Exception) {
			emit(Resource.error(null, exception.message ?: "Error Occurred!"))
		}
	}

	companion object {
		private val likes = mutableMapOf<Int, Boolean>()
		private val counts = mutableMapOf<Int, Int>()

		/**
		 * One lock on likes guards both maps, so a reader never sees a like without its matching
		 * count.
		 */
		private fun store(key: Int, isLiked: Boolean, count: Int) = synchronized(likes) {
			likes[key] = isLiked
			counts[key] = count
		}

		fun contains(key: Int): Boolean {
			// True only once a request for this key has succeeded; until then isLiked and getCount
			// fall back to false and 0.
			return synchronized(likes) { likes.containsKey(key) && counts.containsKey(key) }
		}

		fun isLiked(key: Int): Boolean {
			return synchronized(likes) { likes[key] } ?: false
		}

		fun getCount(key: Int): Int {
			return synchronized(likes) { counts[key] } ?: 0
		}
	}
}
