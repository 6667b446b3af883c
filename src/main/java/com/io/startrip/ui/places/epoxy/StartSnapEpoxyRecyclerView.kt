/*
 * Epoxy carousel whose items snap to their start edge instead of using Carousel's default
 * snapping.
 */
package com.io.startrip.ui.places.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

class StartSnapEpoxyRecyclerView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Carousel(context, attrs, defStyle)
{
    constructor(context: Context) : this(context, null, 0)

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = StartSnapHelperFactory()
}
