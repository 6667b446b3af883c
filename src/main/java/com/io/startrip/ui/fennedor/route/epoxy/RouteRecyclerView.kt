/*
 * A horizontal Epoxy Carousel for route items. It paints a grey_05 background as soon as it is
 * built. It also replaces the carousel's default snapping: the carousel asks getSnapHelperFactory
 * for a factory, and that factory builds a helper that snaps items to the start edge.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class RouteRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(context.resources.getColor(R.color.grey_05))
    }

    /**
     * Items snap to the start edge through GravitySnapHelper with Gravity.START.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory = StartSnapHelperFactory()

    class StartSnapHelperFactory : Carousel.SnapHelperFactory() {
        // The false argument turns off GravitySnapHelper's snapping of the last item, so the end
        // of the list is not forced to align to the start edge.
        override fun buildSnapHelper(context: Context?): SnapHelper = GravitySnapHelper(Gravity.START, false)
    }
}
