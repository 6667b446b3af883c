package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.views.SelvoriaRankPrimeItemView
import sydafen.SelvoriaRankPrimeHolder

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaRankPrimeItemView.applyRankPrimeAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaRankPrimeHolder(this)) {
        apply(attrs)
    }
