/*
 * Sealed set of events for the address search screen: a search query, picking a location, adding
 * extra text, dismissing, raising an alert, and switching search mode.
 */
package app.ui.search

import app.zenlelor.result.Alert
import app.garlavan.ZenleLorLocation

sealed class SearchAddressEvent {
    object Idle : SearchAddressEvent()

    data class SearchLocations(val query: String) : SearchAddressEvent()

    data class SelectLocation(val location: ZenleLorLocation) : SearchAddressEvent()

    data class ApplyAdditionalInfoOnLocation(val text: String) : SearchAddressEvent()

    object Dismiss : SearchAddressEvent()

    data class Error(val uiComponent: Alert) : SearchAddressEvent()

    data class ChangeSearchMode(val isSearch: Boolean) : SearchAddressEvent()
}
