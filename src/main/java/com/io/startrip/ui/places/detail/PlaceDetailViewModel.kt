/*
 * Loads everything a place detail screen shows and exposes it as one LiveData of Resource-wrapped
 * PlaceDetailState. getDataPackage fetches the place detail first. It then starts the
 * nearby-places, blogs, post images, review and stories requests in parallel, and posts a partial
 * state before the full one. Like, pin and bookmark queries ask the process-wide caches on
 * PlaceLikeService and StoryBookmarkService first, and fall back to the last loaded state. Like
 * and bookmark changes are passed to the injected services, which return their own LiveData.
 */
package com.io.startrip.ui.places.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.service.TagApi
import com.io.startrip.ui.places.detail.models.InstagramPost
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.models.PlaceBlog
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.UserPreferences
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import viewstate.PlaceDetailState
import java.util.Locale
import java.util.concurrent.TimeUnit

class PlaceDetailViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val placeLikeService: PlaceLikeService,
    private val storyBookmarkService: StoryBookmarkService
) : ScopedViewModel() {

    /**
     * Holds loading, success or error. A successful load posts success twice: first with only the
     * detail, then with every section filled.
     */
    val state: MutableLiveData<Resource<PlaceDetailState>> = MutableLiveData()
    /**
     * Null until a success is posted, and again during a later load or after an error, because
     * those Resources are built with null data.
     */
    val placeDetail: PlaceDetail?
        get() = state.value?.data?.detail

    fun getUserPreferences(): UserPreferences = sharedService

    val locale: Locale
        get() = sharedService.locale

    /**
     * A cached like count takes priority over the loaded detail. With neither a cache entry nor a
     * loaded detail the count is 0.
     */
    fun pinNumber(placeId: Int): Int =
        if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.getLikeCount(placeId)
        } else {
            placeDetail?.pinNumber ?: 0
        }

    /**
     * Never throws. A missing location fails checkNotNull, and that or any request error is
     * printed and becomes an empty list. The list is always wrapped in a successful Response, so
     * callers always get a non-null body.
     */
    suspend fun getAroundPlaces(): Response<List<PlaceGridItem>> {
        val items: List<PlaceGridItem> = try {
            val loc = checkNotNull(sharedService.location)
            repository.getNearbyPlaceGrid(
                loc.latitude,
                loc.longitude,
                sharedService.localeCode,
                sharedService.userId.orEmpty()
            ).body() ?: emptyList()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
        return Response.success(items)
    }

    /**
     * Uses the same cache-first rule as isPlaceLiked. Without a cache entry it looks the story up
     * among the loaded stories, and returns false if there is no state or no matching story.
     */
    fun isBookmarkedStory(storyId: Int): Boolean =
        if (StoryBookmarkService.hasEntry(storyId)) {
            StoryBookmarkService.isLiked(storyId)
        } else {
            state.value?.data?.stories
                ?.firstOrNull { it.id == storyId }
                ?.isBookmarked ?: false
        }

    fun isPlaceLiked(placeId: Int): Boolean =
        if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.isLiked(placeId)
        } else {
            placeDetail?.isLiked ?: false
        }

    /**
     * Splits the path at its last slash: for a/b/XYZ the base URL is a/b/ and XYZ is the short
     * code passed to TagApi.fetchTag. Each call builds a new client and Retrofit instance, with
     * body-level logging to Timber. Any failure yields an empty list, including a path with no
     * slash, where the base URL becomes just a slash.
     */
    suspend fun loadInstaImages(instaPath: String): List<InstagramPost> {
        return try {
            val segments = instaPath.split("/").toMutableList()
            val shortCode = segments.last()
            segments.removeAt(segments.size - 1)
            val baseUrl = segments.joinToString("/")

            val client = OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(
                    HttpLoggingInterceptor(timber.log.Timber.Forest::d)
                        .apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
                )
                .build()

            val retrofit = Retrofit.Builder()
                .baseUrl("$baseUrl/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()

            val htmlBody = retrofit.create(TagApi::class.java).fetchTag(shortCode).string()

            // Each chunk of the page starts with a post's shortcode; at most 9 chunks are used
            val shortcodeParts = htmlBody.split("\"shortcode\":\"").toList().let { parts ->
                val maxItems = 9
                // A page with 20 shortcode markers splits into 21 parts, and the first 9 are kept.
                // The first part is the text before any marker.
                parts.subList(0, if (parts.size >= maxItems) maxItems else parts.size).toList()
            }

            val shortcodeRegExp = "[\\w-]+".toRegex()
            val referenceRegExp = "\"src\":\"https://[-./?=&\\w]+".toRegex()

            val postEntries = shortcodeParts.mapIndexed { i, part ->
                val strData = part.replace("\\u0026", "&")
                // Reads the short code as the first run of word characters or hyphens in the raw
                // chunk. If a chunk has none, first() throws and the outer catch returns an empty
                // list.
                val shortcodeMatch = shortcodeRegExp.findAll(shortcodeParts[i]).first()
                val refMatches = referenceRegExp.findAll(strData).toList()
                val imgSrcValue =
                    if (refMatches.isEmpty()) "" else refMatches[minOf(2, refMatches.size - 1)].value
                val imgSrcCleaned = imgSrcValue.replace("\"src\":\"", "")
                InstagramPost(shortcodeMatch.value, imgSrcCleaned)
            }

            // Skip leading entries taken from the page header
            postEntries.dropWhile { entry ->
                entry.id == "DOCTYPE"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    fun getDataPackage(placeId: Int) {
        // Runs in viewModelScope, so the load stops when the ViewModel is cleared. A second call
        // starts another load beside any running one, and both post to state.
        viewModelScope.launch {
            state.postValue(Resource.loading(null))
            try {
                val placeDetailDeferred: Deferred<Response<PlaceDetail>> =
                    async { repository.getPlaceDetail(placeId, sharedService.localeCode, sharedService.userId.orEmpty()) }
                // The detail is awaited before the other requests start because the post-images
                // request needs its instagramPath.
                val placeDetailResponse: Response<PlaceDetail> = placeDetailDeferred.await()
                // A null detail throws here, before any other request starts. The catch posts it
                // as an error.
                val detail = checkNotNull(placeDetailResponse.body())

                val aroundDeferred: Deferred<Response<List<PlaceGridItem>>> =
                    async { getAroundPlaces() }
                val blogsDeferred: Deferred<Response<List<PlaceBlog>>> =
                    async { repository.getPlaceBlogs(placeId) }
                val instagramDeferred: Deferred<List<InstagramPost>> =
                    async { loadInstaImages(detail.instagramPath) }
                val reviewDeferred: Deferred<Response<ReviewItem>> =
                    async { repository.getReviewItem(placeId, sharedService.userId.orEmpty()) }
                val storiesDeferred: Deferred<Response<List<StoryGridItem>>> =
                    async { repository.getStoryGridListById(placeId, sharedService.localeCode, sharedService.userId.orEmpty()) }

                // Show the detail right away while the other sections are still loading
                val placeDetailState = PlaceDetailState(
                    detail,
                    emptyList(),
                    emptyList(),
                    null,
                    emptyList(),
                    emptyList()
                )
                state.postValue(Resource.success(placeDetailState))

                // The awaits run in a fixed order, but the requests are already running together,
                // so the total wait is roughly that of the slowest one. An exception from the
                // blogs, review or stories requests ends up in the catch and replaces the partial
                // success with an error. The nearby and image loads handle their own errors.
                val blogsResponse: Response<List<PlaceBlog>> = blogsDeferred.await()
                val blogsList: List<PlaceBlog> = blogsResponse.body() ?: emptyList()
                val instaPathResult: List<InstagramPost> = instagramDeferred.await()
                val reviewItem: ReviewItem? = reviewDeferred.await().body()
                val storiesList: List<StoryGridItem> = storiesDeferred.await().body() ?: emptyList()
                val aroundResponse: Response<List<PlaceGridItem>> = aroundDeferred.await()
                val aroundList: List<PlaceGridItem> = aroundResponse.body() ?: emptyList()

                state.postValue(
                    Resource.success(
                        placeDetailState.copy(
                            blogs = blogsList,
                            instagramPosts = instaPathResult,
                            review = reviewItem,
                            stories = storiesList,
                            places = aroundList
                        )
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                state.postValue(Resource.error(null, ex.message ?: "Error Occurred!"))
            }
        }
    }

    fun getStoryBookmarkLiveData(storyId: Int, bookmark: Boolean): LiveData<Resource<StoryBookmark>> {
        // Returns the service's LiveData as is; state keeps the values from the last load.
        return storyBookmarkService.setStory(storyId, bookmark)
    }

    fun getPlaceLikeLiveData(placeId: Int, liked: Boolean): LiveData<Resource<PlaceLike>> {
        // As with bookmarks, state is not updated here, so pinNumber and isPlaceLiked only see a
        // change through PlaceLikeService's cache.
        return placeLikeService.setPlaceLike(placeId, liked)
    }

    fun setTrackingEnabled(status: Boolean) {
        sharedService.isSeenPlaceShare = status
    }

    fun isUserSignedIn(): Boolean {
        return sharedService.isSeenPlaceShare
    }
}
