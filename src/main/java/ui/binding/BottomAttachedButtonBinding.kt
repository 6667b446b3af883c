package ui.binding

import android.util.AttributeSet
import buttons.BottomAttachedButtonViewHolder
import com.io.startrip.ui.common.button.BottomAttachedButton

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun BottomAttachedButton.applyBottomAttachedButtonAttributes(attrs: AttributeSet?): Unit =
    with(BottomAttachedButtonViewHolder(this)) {
        apply(attrs)
    }
