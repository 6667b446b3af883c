package selvoria

import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem

/**
 * Taps on a route plan card, and on the entry to the past plans.
 */
interface OnRouteItemClickListener {
    fun onRouteItemClick(routeItem: SelvoriaRouteItem)

    /**
     * Only the selvoria home lists the past plans; other lists leave this as it is.
     */
    fun onPreviousTourClick() {}
}
