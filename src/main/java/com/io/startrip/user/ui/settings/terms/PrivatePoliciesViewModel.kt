/*
 * Keeps the privacy policies screen in step with the cached settings. A coroutine started at
 * creation collects the settings flow for the ViewModel's lifetime, copies each locale into the
 * Compose uiState and stores the whole settings object in a LiveData that starts as English.
 */
package com.io.startrip.user.ui.settings.terms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.terms.PrivatePoliciesState
import app.user.Language
import app.user.interactors.GetCachedSettings
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PrivatePoliciesViewModel(private val getCurrentLanguage: GetCachedSettings) : ViewModel() {
    val uiState: MutableState<PrivatePoliciesState> = mutableStateOf(PrivatePoliciesState())


    private val _currentLanguage = MutableLiveData(Language("en", Locale.ENGLISH))
    private var currentLanguage: LiveData<Language> = _currentLanguage


    init {
        // get data
        viewModelScope.launch {
            getCurrentLanguage.getSettingsFlow().collect { settings ->
                uiState.value = uiState.value.copy(locale = settings.locale)
                // LiveData.value must be set on the main thread, which holds because
                // viewModelScope dispatches on main.
                _currentLanguage.value = settings
            }
        }
    }
}
