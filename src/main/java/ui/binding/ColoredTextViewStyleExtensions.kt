package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.common.ColoredTextViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun ColoredTextView.applyCommonViewAttributes(attrs: AttributeSet?): Unit =
    with(ColoredTextViewStyleApplier(this)) {
        apply(attrs)
    }
