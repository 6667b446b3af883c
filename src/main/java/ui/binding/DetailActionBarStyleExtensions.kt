package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.common.DetailActionBar
import com.io.startrip.ui.common.DetailActionBarStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun DetailActionBar.applyDetailActionBarAttributes(attrs: AttributeSet?): Unit =
    with(DetailActionBarStyleApplier(this)) {
        apply(attrs)
    }
