package ui.binding

import android.util.AttributeSet
import buttons.MapButtonStyleApplier
import com.io.startrip.ui.common.button.MapButton

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun MapButton.applyMapButtonAttributes(attrs: AttributeSet?): Unit =
    with(MapButtonStyleApplier(this)) {
        apply(attrs)
    }
