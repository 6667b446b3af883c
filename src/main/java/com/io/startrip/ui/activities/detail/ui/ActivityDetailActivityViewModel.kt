/*
 * Exposes an activity's detail as LiveData that runs on the IO dispatcher, and passes like and
 * bookmark toggles straight to their services, returning the LiveData those services produce. The
 * locale, the user id and the isSeenActivityShare flag all come from the shared UserPreferences.
 * isMember reads that flag and setTrackingEnabled writes it.
 */
package com.io.startrip.ui.activities.detail.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.Review
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.activities.models.ActivityDetail
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.ui.places.models.Place
import com.io.startrip.ui.stories.models.StoryBookmark
import kotlinx.coroutines.Dispatchers
import retrofit2.Response as ApiResponse
import app.core.UserPreferences
import java.util.LinkedHashSet
import java.util.Locale

class ActivityDetailActivityViewModel(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val activityLikeService: ActivityLikeService,
    private val storyBookmarkService: StoryBookmarkService
) : ScopedViewModel() {

    private val placeState = MutableLiveData<Place>()
    private val reviewsState = MutableLiveData<List<Review>>()

    /**
     * Each call builds a new liveData block, which starts once it has an active observer. It emits
     * loading first, then either success wrapping the raw retrofit Response or error carrying the
     * exception message.
     */
    fun getActivityDetail(activityId: Int): LiveData<Resource<ApiResponse<ActivityDetail>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {

            // A null userId falls back to an empty string, so the request is still made without a
            // user.
            val response = repository.getActivityDetail(activityId, sharedService.localeCode, sharedService.userId ?: "")
            emit(Resource.success(response))
        } catch (ex: Exception) {
            // A null exception message is replaced by a fixed text, so the error resource always
            // carries a message.
            emit(Resource.error(null, ex.message ?: "Error Occurred!"))
        }
    }

    val locale: Locale get() = sharedService.locale

    fun isMember(): Boolean = sharedService.isSeenActivityShare

    companion object {
        /**
         * Being in the companion, this set is shared by every instance; LinkedHashSet keeps
         * insertion order and ignores duplicate ids.
         */
        val cachedIds: MutableSet<Int> = LinkedHashSet()
    }

    fun toggleStoryBookmark(storyId: Int, isLiked: Boolean): LiveData<Resource<StoryBookmark>> {
        return storyBookmarkService.setStory(storyId, isLiked)
    }

    fun toggleActivityLike(activityId: Int, isLik: Boolean): LiveData<Resource<ActivityLike>> {
        return activityLikeService.setActivity(activityId, isLik)
    }

    fun setTrackingEnabled(isEnabled: Boolean) {
        // This writes the same preference that isMember reads, so isMember returns the value set
        // here.
        sharedService.isSeenActivityShare = isEnabled
    }
}
