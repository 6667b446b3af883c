package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.views.SelvoriaRankSecondaryItemView
import sydafen.SelvoriaRankSecondaryItemViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaRankSecondaryItemView.applyRankSecondaryAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaRankSecondaryItemViewStyleApplier(this)) {
        apply(attrs)
    }
