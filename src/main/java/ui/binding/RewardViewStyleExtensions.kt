package ui.binding

import android.util.AttributeSet
import sydafen.RewardViewStyleApplier
import sydafen.RewardView

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun RewardView.applySelvoriaAttributes(attrs: AttributeSet?): Unit =
    with(RewardViewStyleApplier(this)) {
        apply(attrs)
    }
