/*
 * Keeps the language settings screen's state in step with the cached settings and applies language
 * changes. At creation it collects the settings flow for the ViewModel's lifetime and copies each
 * locale into the Compose uiState. A ChangeLanguage event reaching onEvent runs the set-language
 * interactor, then relays settings emissions as Complete states on changeLanguageFlow, which the
 * screen collects apart from uiState.
 */
package com.io.startrip.user.ui.settings.language

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.languagesettings.LanguageSettingsEvent
import app.ui.languagesettings.LanguageSettingsState
import app.user.interactors.GetCachedSettings
import app.user.interactors.SetLanguageInteractor
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LanguageSettingsViewModel(private val getCurrentLanguage: GetCachedSettings, private val setLanguage: SetLanguageInteractor) : ViewModel() {
    val uiState: MutableState<LanguageSettingsState> = mutableStateOf(LanguageSettingsState())


    // inner flows
    private val _changeLanguageFlow = MutableSharedFlow<LanguageState>()
    /**
     * The shared flow has no replay, so a Complete emitted while nothing collects is dropped.
     */
    val changeLanguageFlow = _changeLanguageFlow.asSharedFlow()

    private var changeLanguageJob: Job? = null


    init {
        // get data
        viewModelScope.launch {
            // Each emission replaces only the locale in the current state and keeps the other
            // fields.
            getCurrentLanguage.getSettingsFlow().collect { settings ->
                uiState.value = uiState.value.copy(locale = settings.locale)
            }
        }
    }

    fun onEvent(event: LanguageSettingsEvent) {
        when (event) {
            is LanguageSettingsEvent.ChangeLanguage -> setApplicationLanguage(event.code)
        }
    }

    private fun setApplicationLanguage(code: String) {
        // Each call starts its own collection, replacing any previous one; it lasts until the
        // ViewModel is cleared. After execute emits, every later settings emission also sends Complete.
        changeLanguageJob?.cancel()
        // flatMapLatest opens a fresh settings subscription on each execute emission and cancels
        // the previous one, so settings are read only after execute has emitted.
        changeLanguageJob = setLanguage.execute(code).flatMapLatest {
            getCurrentLanguage.getSettingsFlow()
        }.onEach {
            _changeLanguageFlow.emit(LanguageState.Complete(it.locale))
        }.launchIn(viewModelScope)
    }


    /**
     * A sealed type lets collectors of changeLanguageFlow match exhaustively.
     */
    sealed class LanguageState {
        data class Complete(val locale: Locale) : LanguageState()
    }
}
