package ui.binding

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import e.b_2
import app.ui.state.a_2
import app.ui.state.h_2

fun a_2<out TextView>.setFontFamilyRes(@FontRes value: Int) {
    e().i(h_2.I[h_2.h0], value)
}

/**
 * This works on a plain TextView through a new b_2, not through a_2 like the other setters.
 */
fun TextView.setTextStyle(@StyleRes value: Int) =
    with(b_2(this)) {
        a(value)
    }

/**
 * A null text is passed to e().f as is.
 */
fun a_2<out TextView>.setText(text: CharSequence?) {
    e().f(h_2.I[h_2.S], text)
}

fun a_2<out TextView>.setTextColorRes(@ColorRes color: Int) {
    e().i(h_2.I[h_2.M], color)
}
