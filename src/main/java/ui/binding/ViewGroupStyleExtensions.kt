package ui.binding

import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier

/**
 * A new wrapper is built on every call; a null attrs is passed to apply unchanged.
 */
fun ViewGroup.applyViewGroupAttributes(attrs: AttributeSet?): Unit =
    with(ViewGroupStyleApplier(this)) {
        apply(attrs)
    }
