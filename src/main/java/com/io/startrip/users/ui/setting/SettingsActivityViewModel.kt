/*
 * Holds the settings screen's actions, which are recording marketing consent and signing out. A
 * consent change is stored locally and sent to the server. Sign-out wipes notification history
 * and, when both stored credentials exist, sends an empty push token to the server. It then clears
 * the like and bookmark caches and the session before emitting one success. sharedService is
 * public so the activity can read the stored consent.
 */
package com.io.startrip.users.ui.setting

import android.widget.CompoundButton
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.UserPreferences

class SettingsActivityViewModel(
        private val startripRepository: DataStartripRepository,
        val sharedService: UserPreferences,
        private val activityLikeService: ActivityLikeService,
        private val placeLikeService: PlaceLikeService,
        private val storyBookmarkService: StoryBookmarkService,
        private val notificationHistoryRepository: NotificationHistoryRepository
) : ScopedViewModel() {
    /**
     * Acts only when auth is present. The server call runs in viewModelScope, so it is cancelled
     * when the view model is cleared.
     */
    val onSwitchChange: (buttonView: CompoundButton, isChecked: Boolean) -> Unit = { compoundButton, isChecked ->
        sharedService.auth?.let { auth ->
            sharedService.isMarketingAgreed = isChecked
            viewModelScope.launch { startripRepository.setPushEnabled(auth.token, auth.id, isChecked) }
        }
    }

    /**
     * The three caches are cleared before the session itself.
     */
    fun clearLocalData() {
        activityLikeService.clearCache()
        placeLikeService.clearCache()
        storyBookmarkService.clearCache()
        sharedService.clearSession()
    }

    /**
     * Runs on the IO dispatcher. Emits success once, after the local session is cleared.
     */
    fun clearUserInfo() = liveData(Dispatchers.IO) {
        val userToken = sharedService.userToken
        val userID = sharedService.userId

        // Runs before the credential check, so history is wiped even when no user is signed in.
        notificationHistoryRepository.clear()

        // A null or blank token or ID skips the server call entirely.
        if(!userToken.isNullOrBlank() && !userID.isNullOrBlank()) {
            startripRepository.updatePushToken(userToken, userID, "")
        }

        clearLocalData()
        // Reached only if every step above returns normally; if one throws, nothing is emitted and
        // the activity never navigates.
        emit(Resource.success(""))
    }
}
