/*
 * Loads the theme list for the user's locale and reports it as loading, then as success or error.
 */
package com.io.startrip.ui.fennedor.ui.previous

import androidx.lifecycle.liveData
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import kotlinx.coroutines.Dispatchers
import app.core.UserPreferences

class PreviousFennedorThemeSelectActivityViewModel(private val repository: DataStartripRepository, private val shared: UserPreferences): ScopedViewModel() {
    /**
     * Each call returns a new LiveData whose block runs on Dispatchers.IO once it is observed. Any
     * exception becomes an error result, and a null message falls back to "Error Occurred!".
     */
    fun getThemes() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))

        try {
            val responses = repository.getThemes(shared.localeCode, true)

            emit(Resource.success(data = responses))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }
}
