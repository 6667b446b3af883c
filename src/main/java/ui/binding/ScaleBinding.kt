package ui.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.state.a_2
import app.ui.state.h_2

/**
 * Each setter here uses its own index into h_2.D and passes value through unchanged.
 */
fun a_2<out ImageView>.setScaleType(value: Int) {
    e().f(h_2.D[h_2.F], value)
}

fun a_2<out ImageView>.setSrcRes(@DrawableRes value: Int) {
    e().i(h_2.D[h_2.E], value)
}

fun a_2<out ImageView>.setTint(value: Int) {
    e().g(h_2.D[h_2.G], value)
}
