/*
 * Loads the user's detail as LiveData. getUserDetail runs the GetUserDetail use case on the IO
 * dispatcher and turns each Data payload into a UserDetail. It saves that detail through
 * UserDetailCache with the preferences, then emits success. A null payload runs
 * handleUserDetailFailure before an error is emitted. A Ui state emits an error and clears
 * nothing.
 */
package com.io.startrip.users.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.core.UserPreferences
import app.zenlelor.result.ViewState
import app.user.interactors.GetUserDetail
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.users.models.UserDetail
import com.io.startrip.users.ui.notifications.NotificationHistoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import usercache.UserDetailCache
import java.util.UUID

class MyPageViewModel(
    private val startripRepository: DataStartripRepository,
    private val notificationHistoryRepository: NotificationHistoryRepository,
    val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService,
    private val storyBookmarkService: StoryBookmarkService,
    private val activityLikeService: ActivityLikeService,
    private val getUserDetailUseCase: GetUserDetail
) : ScopedViewModel() {

    private val userLiveData = MutableLiveData<User>()

    // Clears notification history, the stored session and all cached likes/bookmarks.
    private suspend fun handleUserDetailFailure() {
        notificationHistoryRepository.clear()

        sharedService.clearSession()
        activityLikeService.clearCache()
        placeLikeService.clearCache()
        storyBookmarkService.clearCache()
    }

    /**
     * Each call builds a new liveData block. The block runs when the result gains an active
     * observer, emits loading first, then one Resource for each Data or Ui state the flow yields.
     */
    fun getUserDetail(): LiveData<Resource<UserDetail>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))

        // collect suspends until the use case's flow completes, so several results can follow the
        // single loading emission.
        getUserDetailUseCase
            .execute("")
            .collect {
                if (it is ViewState.Data) {
                    val userDetailDTO = it.data
                    // A Data state with a null payload wipes the session and cached likes and
                    // bookmarks, then emits an error.
                    if (userDetailDTO == null) {
                        // Clearing runs before the error is emitted, so observers that react to
                        // the error find the session and caches already empty.
                        handleUserDetailFailure()
                        emit(Resource.error(null, "Error"))
                    } else {
                        // UUID.fromString throws IllegalArgumentException when userId is not valid
                        // UUID text, so no Resource is emitted for that payload.
                        val userDetail = UserDetail(
                            id = UUID.fromString(userDetailDTO.userId),
                            email = userDetailDTO.email,
                            name = userDetailDTO.name,
                            imagePath = userDetailDTO.imagePath,
                            gender = userDetailDTO.gender,
                            registerType = userDetailDTO.registerType,
                            isMarketingAgreed = userDetailDTO.isMarketingAgreed
                        )

                        // Saving comes before the success emission, so the cache already holds
                        // this detail when observers receive it.
                        UserDetailCache.save(userDetail,sharedService)
                        emit(Resource.success(userDetail))
                    }
                } else if (it is ViewState.Ui) {
                    // ViewState kinds other than Data and Ui emit nothing.
                    emit(Resource.error(null, "Error"))
                }
            }
    }
}
