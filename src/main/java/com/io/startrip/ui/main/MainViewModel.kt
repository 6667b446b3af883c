/*
 * Gives MainActivity its startup decisions and a user-session refresh, reading flags and
 * credentials from UserPreferences. checkUserDetail first sets the language, then collects the
 * user-detail flow. A Data state with a payload stores the detail and may upload the push token,
 * while a Data state carrying null wipes the local session and the like and bookmark caches.
 * Locations from the activity are written straight into the preferences.
 */
package com.io.startrip.ui.main

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.UserPreferences
import app.zenlelor.result.ViewState
import app.user.GetUserDetailResponse
import app.user.interactors.GetUserDetail
import app.user.interactors.SetLanguageInteractor
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.users.models.UserDetail
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import store.UserDetailStore
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(
    private val startripRepository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val activityLikeService: ActivityLikeService,
    private val placeLikeService: PlaceLikeService,
    private val bookmarkService: StoryBookmarkService,
    private val notificationHistoryRepository: NotificationHistoryRepository,
    private val setLanguage: SetLanguageInteractor,
    private val getUserDetail: GetUserDetail
    ) : ScopedViewModel() {

    private val userLiveData = MutableLiveData<User>()

    fun shouldShowTutorial(): Boolean {
        return sharedService.isFirstUser
    }

    fun hasNoFavoriteThemes(): Boolean {
        return sharedService.favoriteThemes.isEmpty()
    }

    fun checkUserDetail(pushToken: String?) {
        // Token and id are read once, when the call is made. Any later change is not used by
        // updatePushToken.
        val userToken = sharedService.userToken
        val userId = sharedService.userId
        setLanguage.execute(sharedService.localeCode)

        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared. States other than ViewState.Data are skipped.
        getUserDetail.execute("").onEach {
            if (it !is ViewState.Data) return@onEach
            val userDetailResponse: GetUserDetailResponse? = it.data
            // A Data state carrying null counts as failure. Otherwise userId must be a UUID
            // string, since UUID.fromString throws IllegalArgumentException for any other format.
            if (userDetailResponse == null) {
                handleUserDetailFailure()
            } else {
                // save user detail
                UserDetailStore.save(UserDetail(
                    UUID.fromString(userDetailResponse.userId),
                    userDetailResponse.email,
                    userDetailResponse.name,
                    userDetailResponse.imagePath,
                    0,
                    0,
                    userDetailResponse.gender,
                    userDetailResponse.registerType,
                    false,
                    userDetailResponse.isMarketingAgreed), sharedService)

                // updatePushToken runs only when both token and id are non-null and non-blank.
                if (userToken != null && !userToken.isBlank() && userId != null && !userId.isBlank()) {
                    // A missing push token is sent as an empty string rather than skipping the
                    // update.
                    val token = pushToken ?: ""
                    startripRepository.updatePushToken(userToken, userId, token)
                }
            }
        }.launchIn(viewModelScope)
    }

    // Clears the locally stored user state when no user detail is returned
    private suspend fun handleUserDetailFailure() {
        // These run inside the flow collector, so the suspend calls finish before the next emitted
        // state is handled.
        notificationHistoryRepository.clear()
        sharedService.clearSession()
        activityLikeService.clearCache()
        placeLikeService.clearCache()
        bookmarkService.clearCache()
    }

    fun updateLocation(location: Location) {
        // The stored location is overwritten on every callback, with no comparison to the previous
        // value.
        sharedService.location = location
    }
}
