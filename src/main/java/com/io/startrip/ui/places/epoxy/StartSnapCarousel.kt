/*
 * Provides an Epoxy Carousel whose snap helper factory builds a GravitySnapHelper with
 * Gravity.START, so after a fling the nearest item settles with its start edge at the carousel's
 * start.
 */
package com.io.startrip.ui.places.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class StartSnapCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Carousel(context, attrs, defStyleAttr) {
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory = StartSnapHelperFactory()

    class StartSnapHelperFactory : Carousel.SnapHelperFactory() {
        // A new helper is built on each call, so carousels do not share one instance.
        override fun buildSnapHelper(context: Context): SnapHelper = GravitySnapHelper(Gravity.START)
    }
}
