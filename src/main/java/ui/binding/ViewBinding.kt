package ui.binding

import android.view.View
import androidx.annotation.DrawableRes
import app.ui.state.a_2
import app.ui.state.h_2

fun a_2<out View>.setBackgroundRes(@DrawableRes value: Int) {
    e().i(h_2.k0[h_2.m0], value)
}

/**
 * All Dp-suffixed setters go through e().h, each with its own index into h_2.k0.
 */
fun a_2<out View>.setPaddingTopDp(value: Int) {
    e().h(h_2.k0[h_2.p0], value)
}

/**
 * This has no Dp suffix and calls e().f, not e().h, unlike the height setter below.
 */
fun a_2<out View>.setLayoutWidth(value: Int) {
    e().f(h_2.k0[h_2.v0], value)
}

fun a_2<out View>.setLayoutHeightDp(value: Int) {
    e().h(h_2.k0[h_2.w0], value)
}

fun a_2<out View>.setPaddingLeftDp(value: Int) {
    e().h(h_2.k0[h_2.o0], value)
}

fun a_2<out View>.setPaddingRightDp(value: Int) {
    e().h(h_2.k0[h_2.q0], value)
}

fun a_2<out View>.setPaddingBottomDp(value: Int) {
    e().h(h_2.k0[h_2.r0], value)
}

fun a_2<out View>.setLayoutMarginTopDp(value: Int) {
    e().h(h_2.k0[h_2.z0], value)
}

fun a_2<out View>.setLayoutMarginBottomDp(value: Int) {
    e().h(h_2.k0[h_2.B0], value)
}

fun a_2<out View>.setLayoutMarginStartDp(value: Int) {
    e().h(h_2.k0[h_2.L0], value)
}

fun a_2<out View>.setLayoutMarginEndDp(value: Int) {
    e().h(h_2.k0[h_2.M0], value)
}
