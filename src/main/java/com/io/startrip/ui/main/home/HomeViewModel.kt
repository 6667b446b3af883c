/*
 * Serves the home screen by reading the locale, user id and favorite theme ids from
 * UserPreferences and passing them to repository and service calls. Nearby places and favorite
 * themes come back as new LiveData streams that emit loading and then either success or error.
 * getHomeDataPackage starts the home requests side by side, waits for them, and posts one combined
 * HomeData into the shared homeData holder. Callers therefore observe getHomeData and then trigger
 * getHomeDataPackage. Like and bookmark actions go straight to their services.
 */
package com.io.startrip.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.UserPreferences
import app.privivan.ZenleLorService
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.places.models.PlaceTour
import com.io.startrip.ui.themes.models.Theme
import homedata.HomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch

class HomeViewModel(
        private val repository: DataStartripRepository,
        val sharedService:UserPreferences,
        private val placeLikeService: PlaceLikeService,
        private val storyBookmarkService:StoryBookmarkService,
        private val selvoriaLikeService: SelvoriaLikeService,
        private val zenleLorService: ZenleLorService
): ScopedViewModel() {

    /**
     * This is the only mutable state here. It is written with postValue, so coroutines on any
     * thread can update it. A loading or error post carries an empty HomeData rather than null.
     */
    private val homeData: MutableLiveData<Resource<HomeData>> = MutableLiveData()

    fun getLocale() = sharedService.locale

    fun getFavoriteThemeIds() = sharedService.favoriteThemes

    fun getHomeData() = homeData

    /**
     * Each call builds a new LiveData, and its block runs on the IO dispatcher once the LiveData
     * is observed. A missing user id is sent as an empty string. Every returned item is copied
     * with param1 set to "around", and a null body becomes an empty list.
     */
    fun getAroundPlaces(latitude: Double, longitude: Double) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(
                repository.getNearbyPlaceGrid(latitude,
                    longitude,
                    sharedService.localeCode,
                    sharedService.userId ?: "").body()?.map {it.copy(param1="around")}?: emptyList()
            ))
        } catch (exception: Exception) {
            // If the exception has no message, the text falls back to "Error Occurred!".
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }

     fun getFavoriteThemes() = liveData<Resource<List<Theme>>>(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            // The ids are read from preferences when the block runs, not when the LiveData is
            // created, so a later change to the favorites is picked up by the next observation.
            val ids = getFavoriteThemeIds()
            emit(Resource.success(
                repository.getThemesByIds(ids, sharedService.localeCode).body()
                        ?: emptyList()
            ))
        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }


    fun getHomeDataPackage() {

        viewModelScope.launch {
            // Inside supervisorScope, a failing async child does not cancel its siblings. Its
            // exception surfaces when that child is awaited and is then caught by the handler
            // below.
            supervisorScope {
                homeData.postValue(Resource.loading(HomeData()))
                try {
                    val banners = async { repository.getBanners(sharedService.localeCode) }

                    val tour = async {
                        repository.getPlaceTour(sharedService.localeCode, sharedService.userId ?: "")
                    }

                    val favoriteThemes = async {
                        repository.getThemesByIds(sharedService.favoriteThemes, sharedService.localeCode)
                    }

                    val lineBanners = async { repository.getLineBanners(sharedService.localeCode) }
                    // started without awaiting its result
                    val fennedor = async {
                        repository.getSelvoriaGrid(sharedService.localeCode, sharedService.userId ?: "")
                    }
                    val priviVan = async {
                        zenleLorService.getHomePriviVan(sharedService.userId ?: "", sharedService.localeCode)
                    }
                    val recommendations = async {
                        repository.getPlaceRecommendations(sharedService.localeCode, sharedService.userId ?: "")
                    }

                    val stories = async {
                        repository.getStoryGridList(sharedService.localeCode, sharedService.userId ?: "")
                    }

                    val places = async {
                        repository.getPlaceGridList(sharedService.localeCode, sharedService.userId ?: "")
                    }

                    // The results are awaited in a fixed order. The first await that throws jumps
                    // to the catch, so a single failed request replaces the whole payload with an
                    // error and any results already received are dropped.
                    val resultBanners = banners.await()
                    val resultThemes = favoriteThemes.await()
                    val resultTour = tour.await()
                    val resultLineBanners = lineBanners.await()
                    // This value is not unwrapped with body(). It goes into HomeData.priviVan
                    // exactly as the service returned it.
                    val resultCategories = priviVan.await()

                    val resultRecommendations = recommendations.await()
                    val resultStories = stories.await()
                    val resultPlaces = places.await()

                    // A missing response body becomes an empty list. The tour instead falls back
                    // to PlaceTour(0).
                    homeData.postValue(
                            Resource.success(
                                    HomeData(
                                            banners = resultBanners.body() ?: emptyList(),
                                            favoriteThemes = resultThemes.body() ?: emptyList(),
                                            placeTour = resultTour.body() ?: PlaceTour(0),
                                            lineBanners = resultLineBanners.body() ?: emptyList(),
                                            priviVan=resultCategories,

                                            recommendItems = resultRecommendations.body()
                                                    ?: emptyList(),
                                            stories = resultStories.body() ?: emptyList(),
                                            hotSpots = resultPlaces.body() ?: emptyList()
                                    )
                            )
                    )
                } catch (ex:Exception) {
                    ex.printStackTrace()
                    // Observers see an empty HomeData together with the message, so they never
                    // receive partial data after a failure.
                    homeData.postValue(Resource.error(HomeData(), ex.message ?: "Error Occurred!"))
                }
            }
        }
    }

    /**
     * The call goes straight to setStory, and its return value is passed back unchanged. No
     * LiveData is involved.
     */
    fun getStoryBookmark(storyId: Int, like: Boolean) = storyBookmarkService.setStory(storyId,like)

    /**
     * The place like is forwarded in the same way, with no state kept in the view model.
     */
    fun getPlaceLike(placeId: Int, like: Boolean) = placeLikeService.setPlaceLike(placeId, like)

}
