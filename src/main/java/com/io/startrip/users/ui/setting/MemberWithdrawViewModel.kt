/*
 * Runs account deletion as a LiveData on the IO dispatcher, emitting loading first and then one
 * success or error Resource. It clears notification history, blanks the push token on the server,
 * then deletes the user. Local likes, bookmarks and the session are wiped whether the server calls
 * succeed or fail.
 */
package com.io.startrip.users.ui.setting

import javax.inject.Inject
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers

class MemberWithdrawViewModel @Inject constructor(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val activityLikeService: ActivityLikeService,
    private val placeLikeService: PlaceLikeService,
    private val storyBookmarkService: StoryBookmarkService,
    private val notificationHistoryRepository: NotificationHistoryRepository
) : ScopedViewModel() {
    fun withdraw() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))

        try {
            val token = sharedService.userToken
            val id = sharedService.userId

            // Runs before the credential check, so local notification history is cleared even when
            // no token or id is stored.
            notificationHistoryRepository.clear()

            if (token == null || id == null)
                throw UserPreferences.AuthUserNotFoundException()

            // Sent before deleteUser, while the token and id still identify an existing account.
            startripRepository.updatePushToken(token, id, "")
            val response = startripRepository.deleteUser(token, id)

            emit(Resource.success(response))

            // The session is cleared only after success has been emitted.
            clearUserData()
        } catch (e: Exception) {
            clearUserData()

            // A null exception message is replaced with a fixed text.
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun clearUserData() {
        activityLikeService.clearCache()
        placeLikeService.clearCache()
        storyBookmarkService.clearCache()

        sharedService.clearSession()
    }
}
