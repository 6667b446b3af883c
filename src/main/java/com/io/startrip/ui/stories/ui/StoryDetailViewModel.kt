/*
 * Builds LiveData streams for the story detail screen. Each runs on Dispatchers.IO, first emits a
 * loading Resource, and then emits either a success built from the repository's response body or
 * an error carrying the exception message. Every repository call passes the locale code and user
 * id from UserPreferences, with an empty string when no user id is set. Bookmark and place-like
 * toggles go straight to their services.
 */
package com.io.startrip.ui.stories.ui

import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers

class StoryDetailViewModel constructor(
    private val repository: DataStartripRepository,
    val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService,
    private val storyBookmarkService: StoryBookmarkService
) : ScopedViewModel() {

    companion object {
        const val PAGE_SIZE = 8
    }

    /**
     * Each call creates a new LiveData, and its block runs when that LiveData gets an active
     * observer, so every call makes a new request.
     */
    fun getRecommendedStories() = liveData(context = Dispatchers.IO) {
        emit(Resource.loading(data = null))

        try {
            val storyResource = repository.getStoryGridList(
                sharedService.localeCode,
                sharedService.userId ?: ""
            )

            val stories = storyResource.body()
            // A null body becomes a successful empty list, not an error.
            if (stories == null) {
                emit(Resource.success(data = listOf()))
            } else {
                // Each item is copied with param1 set to "recommendation" to label where it came
                // from. The response items themselves are not modified.
                emit(
                    Resource.success(data = stories.map { storyGridItem ->
                        storyGridItem.copy(param1 = "recommendation")
                    })
                )
            }
        } catch (exception: Exception) {
            // The generic text is used only when the exception has no message.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    fun getRelatedPlaces(storyId: Int) = liveData(context = Dispatchers.IO) {
        emit(Resource.loading(data = null))

        try {
            val places = repository.getPlaceGridListById(
                storyId,
                sharedService.localeCode,
                sharedService.userId ?: ""
            )
            // Unlike getRecommendedStories, a null body here emits success with null data. Items
            // are labelled "mentioned" through copy.
            emit(
                Resource.success(data = places.body()?.map { placeGridItem ->
                    placeGridItem.copy(param1 = "mentioned")
                })
            )
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    fun getStoryDetail(storyId: Int) = liveData(context = Dispatchers.IO) {
        emit(Resource.loading(data = null))

        try {
            val resource =
                repository.getStoryDetail(storyId, sharedService.localeCode, sharedService.userId ?: "")
            // The body may be null and is still emitted as success data.
            emit(Resource.success(data = resource.body()))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Forwards the new bookmark state to StoryBookmarkService and returns its result without
     * adding any loading or error wrapping.
     */
    fun getStoryBookmark(storyId: Int, isLiked: Boolean) =
        storyBookmarkService.setStory(storyId, isLiked)

    fun getPlaceLike(placeId: Int, isLiked: Boolean) = placeLikeService.setPlaceLike(placeId, isLiked)

}
