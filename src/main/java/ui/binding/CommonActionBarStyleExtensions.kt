package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.CommonActionBarStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun CommonActionBar.applyCommonActionBarAttributes(attrs: AttributeSet?): Unit =
    with(CommonActionBarStyleApplier(this)) {
        apply(attrs)
    }
