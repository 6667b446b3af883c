package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.common.CommonItemViewHolder

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun ColoredTextView.applyCommonViewAttributes(attrs: AttributeSet?): Unit =
    with(CommonItemViewHolder(this)) {
        apply(attrs)
    }
