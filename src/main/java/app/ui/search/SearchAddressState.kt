/*
 * Immutable state for the address search screen, holding search input, results, the chosen
 * location and its address details. The defaults describe an idle screen with nothing selected.
 */
package app.ui.search

import app.zenlelor.result.ProgressState
import app.garlavan.ZenleLorLocation

data class ZenleLorCreateSearchAddressState(
    val progressState: ProgressState = ProgressState.Hidden,
    val eventType: String = "selvoria",
    val locations: List<ZenleLorLocation> = emptyList(),
    val selectedLocation: ZenleLorLocation? = null,
    val isSearchMode: Boolean = false,
    val searchQuery: String = "",
    val address: String = "",
    val additionalInfo: String = "",
    val needsAdditionalInfo: Boolean = false,
)
