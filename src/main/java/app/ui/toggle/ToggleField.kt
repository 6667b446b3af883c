/*
 * Draws a Material TextField whose text is controlled entirely by the caller: it shows only value,
 * and edits reach the caller through onValueChange, so with the default no-op callback typed
 * characters are dropped. The checked state object is shared with the caller, who can read it to
 * learn whether the field holds focus. Each focus change writes checked, and since the body reads
 * checked.value, that write recomposes the field with the matching border and background.
 */
package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.badge.paletteColor15
import app.badge.paletteColor17
import app.badge.paletteColor29
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import theme.AppThemeProvider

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
    checked: MutableState<Boolean> = remember { mutableStateOf(false) },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {}
) {
    // Width fills the parent while height is fixed; the border below is drawn around this box.
    val sizeModifier = Modifier.fillMaxWidth().height(Dp(52f))
    // Unfocused gives a zero-width transparent stroke; focused gives a 1 dp stroke in
    // paletteColor29.
    val border = BorderStroke(
        Dp(if (checked.value) 1f else 0f),
        if (checked.value) Color.paletteColor29() else Color.Transparent
    )
    val borderedModifier = sizeModifier.border(border, RoundedCornerShape(Dp(20f)))
    // Keyed on checked, so the same lambda is reused until the caller passes a different state
    // object.
    val modifier = borderedModifier.onFocusChanged(
        remember(checked) { { focusState: FocusState -> checked.value = focusState.isFocused } }
    )
    // Both indicator lines are transparent and the fill clears on focus, so the border alone marks
    // the focused field.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = if (checked.value) Color.Transparent else Color.paletteColor15(),
        cursorColor = Color.Black,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledLabelColor = Color.paletteColor17()
    )
    val shape = RoundedCornerShape(Dp(20f))
    // Theme style with start alignment forced; the placeholder below uses the theme style
    // unchanged.
    val textStyle = AppThemeProvider.get().defaultTextStyle().copy(textAlign = TextAlign.Start)

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        placeholder = {
            if (label.isNotBlank()) {
                Text(
                    label,
                    color = Color.paletteColor17(),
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
