/*
 * Provides an Epoxy Carousel whose snap helper factory builds a LinearSnapHelper, so after a fling
 * the item nearest the carousel's center settles centered.
 */
package com.io.startrip.ui.places.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.epoxy.Carousel

class LinearSnapCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Carousel(context, attrs, defStyleAttr) {
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory = LinearSnapHelperFactory()

    class LinearSnapHelperFactory : Carousel.SnapHelperFactory() {
        // A new helper is built on each call, so each carousel gets its own instance.
        override fun buildSnapHelper(context: Context): SnapHelper = LinearSnapHelper()
    }
}
