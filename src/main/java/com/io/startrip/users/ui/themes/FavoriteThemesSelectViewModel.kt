/*
 * Holds the state of the favorite theme screen. It loads themes from the repository as a LiveData
 * of resources and relays search text from the debounced search bar. When the selection is saved,
 * it compares the new ids with the stored favorites, changes Firebase topic subscriptions for the
 * difference, and writes the new list to preferences. Subscription results are only logged.
 */
package com.io.startrip.users.ui.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import retrofit2.Response as ApiResponse
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.themes.models.Theme
import kotlinx.coroutines.Dispatchers
import logging.Logger
import app.core.UserPreferences

class FavoriteThemesSelectViewModel(
    private val repository: DataStartripRepository,
    private val shared: UserPreferences
) : ScopedViewModel() {
    /**
     * Read once when the view model is created; later writes to preferences do not change this
     * value.
     */
    val selectedThemeIds = shared.favoriteThemes
    val searchLiveData = MutableLiveData<String>()

    /**
     * postValue can be called from any thread, so the debounce coroutine can call this directly.
     */
    suspend fun search(searchWord: String) : Boolean{
        searchLiveData.postValue(searchWord)
        return true
    }

    /**
     * For example, stored favorites [1, 2] and new ids [2, 3] unsubscribe from theme_ko_1,
     * subscribe to theme_ko_3 and leave 2 as it is.
     */
    fun updateSubscriptions(favoriteThemes: List<Int>) {
        val currentFavoriteThemes = shared.favoriteThemes
        // Unsubscribe from topics of removed themes and subscribe to topics of newly chosen ones
        currentFavoriteThemes.forEach {
            if (!favoriteThemes.contains(it)) {
                val topic = "theme_ko_$it"
                Firebase.messaging.unsubscribeFromTopic(topic)
                    .addOnCompleteListener { task ->
                        onUnsubscribeComplete(topic, task)
                    }
            }
        }
        favoriteThemes.forEach {
            if (!currentFavoriteThemes.contains(it)) {
                val topic = "theme_ko_$it"
                Firebase.messaging.subscribeToTopic(topic)
                    .addOnCompleteListener { task ->
                        onSubscribeComplete(topic, task)
                    }
            }
        }

        // Stored right away, without waiting for the Firebase tasks, so a failed subscription is
        // only logged.
        shared.favoriteThemes = favoriteThemes
    }

    /**
     * Called when the unsubscribe task completes, successful or not; it only logs the result.
     */
    private fun onUnsubscribeComplete(topic: String, task: com.google.android.gms.tasks.Task<Void>) {
        if (task.isSuccessful) {
            Logger.log("::: Successfully unsubscribe from topic $topic")
        } else {
            Logger.log("::: Failed to unsubscribe from topic $topic: ${task.exception?.message}")
        }
    }

    private fun onSubscribeComplete(topic: String, task: com.google.android.gms.tasks.Task<Void>) {
        if (task.isSuccessful) {
            Logger.log("::: Successfully subscribe to topic $topic")
        } else {
            Logger.log("::: Failed to subscribe to topic $topic: ${task.exception?.message}")
        }
    }

    /**
     * The block runs on the IO dispatcher once the LiveData is observed. It emits loading first,
     * then either success with the response or an error.
     */
    val themes: LiveData<Resource<ApiResponse<List<Theme>>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(repository.getThemesByKeyword("artist", shared.localeCode)))
            } catch (exception: Exception) {
                // Any exception becomes an error resource, with a default message when the
                // exception has none.
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
}
