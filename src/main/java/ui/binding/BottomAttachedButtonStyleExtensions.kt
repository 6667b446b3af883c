package ui.binding

import android.util.AttributeSet
import buttons.BottomAttachedButtonStyleApplier
import com.io.startrip.ui.common.button.BottomAttachedButton

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun BottomAttachedButton.applyBottomAttachedButtonAttributes(attrs: AttributeSet?): Unit =
    with(BottomAttachedButtonStyleApplier(this)) {
        apply(attrs)
    }
