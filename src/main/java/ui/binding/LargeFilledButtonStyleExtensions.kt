package ui.binding

import android.util.AttributeSet
import buttons.LargeFilledButtonStyleApplier
import com.io.startrip.ui.common.button.LargeFilledButton

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun LargeFilledButton.applyLargeFilledButtonAttributes(attrs: AttributeSet?): Unit =
    with(LargeFilledButtonStyleApplier(this)) {
        apply(attrs)
    }
