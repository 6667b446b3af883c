package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.badge.paletteColor15
import app.badge.paletteColor17
import app.badge.paletteColor29
import app.theme.AppThemeProvider
import b0.t0_2
import b1.b_2
import b1.y_2
import d1.b0_2
import f2.j0_2
import f2.l_2
import h0.u_2
import h0.v_2
import j0.b2_2
import j0.f2_2
import j0.y1_2
import k2.f_2
import l2.h_2
import n0.u0_2
import n0.x1_2
import y.i_2
import y0.g_2

/**
 * Single-line text field, 52 high with corners rounded by 20.
 *
 * The field writes its focus state into [checked], which in turn picks the
 * border and the background color. [label] is shown as the placeholder while
 * it is not blank.
 */
@Composable
fun LabeledSwitch(
    value: String = "",
    label: String = "",
    checked: u0_2<Boolean> = remember { x1_2.g(false) },
    visualTransformation: j0_2 = j0_2.a.c(),
    keyboardOptions: v_2 = v_2(imeAction = l_2.b.d()),
    keyboardActions: u_2 = u_2(),
    onValueChange: (String) -> Unit = {}
) {
    // Height 52 and corner radius 20 are fixed here; callers cannot change the size.
    val sizeModifier = t0_2.o(t0_2.n(g_2.x), h_2.p(52f))
    // Border width and color both follow checked; when checked is false the width is 0.
    val border = i_2.a(
        h_2.p(if (checked.value) 1f else 0f),
        if (checked.value) b0_2.b.paletteColor29() else b0_2.b.d()
    )
    val borderedModifier = y.g_2.f(sizeModifier, border, g0.g_2.c(h_2.p(20f)))
    // The lambda writes the focus flag into checked; remember(checked) keeps one lambda until a
    // different state holder is passed.
    val modifier = b_2.a(
        borderedModifier,
        remember(checked) { { focusState: y_2 -> checked.value = focusState.e() } }
    )
    val colors = y1_2.a.f(
        backgroundColor = if (checked.value) b0_2.b.d() else b0_2.b.paletteColor15(),
        cursorColor = b0_2.b.a(),
        focusedIndicatorColor = b0_2.b.d(),
        unfocusedIndicatorColor = b0_2.b.d(),
        disabledLabelColor = b0_2.b.paletteColor17()
    )
    // Keep this radius in step with the one passed to the border above.
    val shape = g0.g_2.c(h_2.p(20f))
    val textStyle = AppThemeProvider.get().defaultTextStyle().c(textAlign = f_2.b.f())

    b2_2.a(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            if (label.isNotBlank()) {
                // A blank or whitespace-only label shows no placeholder at all.
                f2_2.c(
                    label,
                    color = b0_2.b.paletteColor17(),
                    style = AppThemeProvider.get().defaultTextStyle()
                )
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = shape,
        colors = colors
    )
}
