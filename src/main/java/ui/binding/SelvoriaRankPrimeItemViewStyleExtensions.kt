package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.views.SelvoriaRankPrimeItemView
import sydafen.SelvoriaRankPrimeItemViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaRankPrimeItemView.applyRankPrimeAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaRankPrimeItemViewStyleApplier(this)) {
        apply(attrs)
    }
