package ui.binding

import android.util.AttributeSet
import android.view.ViewGroup
import d.a_2

/**
 * A new wrapper is built on every call; a null attrs is passed to b unchanged.
 */
fun ViewGroup.applyViewGroupAttributes(attrs: AttributeSet?): Unit =
    with(a_2(this)) {
        b(attrs)
    }
