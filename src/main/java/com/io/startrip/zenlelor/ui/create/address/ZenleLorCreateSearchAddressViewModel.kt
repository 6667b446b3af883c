/*
 * Runs an address search screen for creating an item, where every UI event enters through onEvent
 * and is routed to a private handler that replaces the Compose state with an edited copy. A search
 * first stores the query, then waits out a short delay and collects the search flow, writing
 * loading state and results back into state. Choosing a location either ends search mode or, for
 * the "advertisement" type, asks for extra info that updateAddress then attaches to the chosen
 * location. sendEvent goes back through onEvent as an Error event.
 */
package com.io.startrip.zenlelor.ui.create.address

import com.celpin.io.Celpin.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StringResources
import app.zenlelor.result.Alert
import app.zenlelor.result.ViewState
import app.garlavan.ZenleLorLocation
import app.ui.search.SearchAddressEvent
import app.ui.search.ZenleLorCreateSearchAddressState
import zenlelor.interactors.SearchZenleLorLocations
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ZenleLorCreateSearchAddressViewModel(
    private val searchLocations: SearchZenleLorLocations,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: StringResources,
) : ViewModel() {

    /**
     * Every handler reads state.value and writes back a whole copy, so each update lands as a
     * single replacement that Compose observes.
     */
    val state = mutableStateOf(ZenleLorCreateSearchAddressState())

    /**
     * Keeps the last search so a newer query can cancel it; typing "ab" then "abc" within 500 ms
     * cancels the "ab" job while it waits, so only "abc" reaches searchLocations.
     */
    private var searchJob : Job? = null

    init {
        // The event type comes from the "zenlelor.type" argument; without it an error alert is
        // sent and eventType keeps its default.
        savedStateHandle.get<String>("zenlelor.type")?.let {
            state.value = state.value.copy(
                eventType = it
            )
        } ?: run {
            sendEvent(
                Alert.Dialog(
                    resourceProvider.getString(R.string.resIdLowerY),
                    resourceProvider.getString(R.string.resIdLowerX)
                )
            )
        }
    }

    /**
     * additionalInfo is set only when a location is already selected; with none, selectedLocation
     * stays null but both flags still close the search and the prompt.
     */
    private fun updateAddress(additionalInfo: String) {
        state.value = state.value.copy(
            selectedLocation = state.value.selectedLocation?.copy(additionalInfo = additionalInfo),
            isSearchMode = false,
            needsAdditionalInfo = false
        )
    }

    private fun searchZenleLorLocations(query: String) {
        state.value = state.value.copy(
            searchQuery = query,
        )

        // Only the "selvoria" type narrows the search with the "CE7" category code; every other
        // type sends an empty code.
        val cateCode = if (state.value.eventType == "selvoria") {
            "CE7"
        } else {
            ""
        }

        // Cancelling this job also stops the flow collected with launchIn(this), because that
        // collection runs as its child.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce input before searching
            delay(500L)
            searchLocations.execute(query, cateCode,resourceProvider.kakaoApiKey)
                .onEach { result ->
                    when (result) {
                        is ViewState.Loading -> {
                            state.value =
                                state.value.copy(progressState = result.progressBarState)
                        }

                        is ViewState.Data -> {
                            // A null payload empties the list instead of keeping the previous
                            // results.
                            state.value = state.value.copy(locations = result.data ?: emptyList())
                        }

                        // This screen keeps no alert queue, so a failed search only leaves the
                        // list as it is.
                        is ViewState.Ui -> Unit
                    }
                }.launchIn(this)
        }
    }

    /**
     * Search mode stays on for advertisements until updateAddress turns it off after the extra
     * info is entered.
     */
    private fun selectLocation(location : ZenleLorLocation) {
        if (state.value.eventType == "advertisement") {
            // For advertisements, prompt for additional info
            state.value = state.value.copy(selectedLocation = location, needsAdditionalInfo = true)
        } else {
            // Otherwise, set the location directly and leave search mode
            state.value = state.value.copy(selectedLocation = location, isSearchMode = false)

        }
    }

    /**
     * Wraps the alert as an Error event and passes it through onEvent, the same path UI events
     * take.
     */
    private fun sendEvent(alert: Alert) {
        onEvent(
            SearchAddressEvent.Error(alert)
        )
    }

    fun onEvent(event: SearchAddressEvent) {
        when (event) {
            is SearchAddressEvent.SearchLocations -> {
                searchZenleLorLocations(event.query)
            }

            is SearchAddressEvent.ChangeSearchMode -> {
                setLoading(event.isSearch)
            }

            is SearchAddressEvent.SelectLocation -> {
                selectLocation(event.location)
            }

            is SearchAddressEvent.ApplyAdditionalInfoOnLocation -> {
                updateAddress(event.text)
            }

            // No alert queue here either, so an error event changes nothing.
            is SearchAddressEvent.Error -> Unit

            is SearchAddressEvent.Dismiss -> {
                reset()
            }

            is SearchAddressEvent.Idle -> {
                clearSearch()
            }
        }
    }

    /**
     * Closes only the additional-info prompt; the selected location and search mode are kept.
     */
    private fun reset(){
        state.value =
            state.value.copy(needsAdditionalInfo = false)
    }

    /**
     * Changes only isSearchMode; progressState is updated solely from Loading results of a search.
     */
    private fun setLoading(isSearch: Boolean) {
        state.value =
            state.value.copy(isSearchMode = isSearch)
    }

    /**
     * Unlike reset, this also drops the selected location, while the query and result list stay.
     */
    private fun clearSearch() {
        state.value = state.value.copy(
            isSearchMode = false,
            selectedLocation = null,
            needsAdditionalInfo = false
        )
    }

    companion object

}
