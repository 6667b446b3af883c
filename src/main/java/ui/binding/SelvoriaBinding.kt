package ui.binding

import android.util.AttributeSet
import sydafen.SelvoriaRankTertiaryHolder
import sydafen.RewardView

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun RewardView.applySelvoriaAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaRankTertiaryHolder(this)) {
        apply(attrs)
    }
