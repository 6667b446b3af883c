/*
 * Styles a MainEditText by wrapping it in a new MainEditTextStyleApplier on each call, applying
 * either a style resource id or XML attributes.
 */
package ui.binding

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.io.startrip.ui.common.edittext.MainEditText
import edittext.MainEditTextStyleApplier

fun MainEditText.setEditTextStyle(@StyleRes value: Int) =
    with(MainEditTextStyleApplier(this)) {
        apply(value)
    }

/**
 * A null attrs is passed to apply unchanged.
 */
fun MainEditText.applyMainEditTextAttributes(attrs: AttributeSet?): Unit =
    with(MainEditTextStyleApplier(this)) {
        apply(attrs)
    }
