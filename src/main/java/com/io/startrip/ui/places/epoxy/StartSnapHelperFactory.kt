/*
 * Supplies Carousel with a GravitySnapHelper aligned to Gravity.START, which
 * StartSnapEpoxyRecyclerView uses.
 */
package com.io.startrip.ui.places.epoxy

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

// Snaps carousel items to the start edge.
class StartSnapHelperFactory : Carousel.SnapHelperFactory() {
    /**
     * Ignores context and builds a new helper on every call.
     */
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return com.github.rubensousa.gravitysnaphelper.GravitySnapHelper( Gravity.START)
    }
}
