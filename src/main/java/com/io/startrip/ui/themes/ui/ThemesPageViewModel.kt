/*
 * Holds the theme list for one page as LiveData and refills it from a saved Bundle.
 */
package com.io.startrip.ui.themes.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.ui.themes.models.Theme
import app.core.UserPreferences

class ThemesPageViewModel(private val sharedService: UserPreferences) : ScopedViewModel() {
    val themes = MutableLiveData<List<Theme>>()

    fun restoreThemes(savedInstanceState: Bundle?) {
        // A null bundle or a missing "themes" array gives an empty list; each element is cast to
        // Theme, so any other Parcelable throws ClassCastException.
        themes.value =
            savedInstanceState
                ?.getParcelableArray("themes")
                ?.map { it as Theme }
                ?: emptyList()
    }

    fun onPageChanged(position: Int) {
    }
}
