/*
 * Draws a controlled text input in a rounded, bordered box with a placeholder. The text comes only
 * from value, and edits go out only through onValueChange, so with the default no-op callback
 * typing shows no change. A remembered focus flag, set by the field's focus listener, feeds the
 * decoration box, which pads the content and decides whether to show the placeholder.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * inset is applied as padding before clip and background, so it adds space outside the rounded box
 * rather than inside it. The text itself gets a fixed inner padding of 20 dp horizontally and 15
 * dp vertically from the decoration box.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: String = "",
    singleLine: Boolean = false,
    inset: Dp = 0.dp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit = {},
) {

    // Starts false and belongs to this call; flipping it on focus recomposes the decoration box,
    // so the placeholder hides on focus even while value stays empty.
    var isFocused: Boolean by remember { mutableStateOf(false) }
    val textStyle: TextStyle = AppTypography.body.copy(
        textAlign = TextAlign.Start,
    )

    // Modifier order matters: clip comes before background and border, so the fill is rounded too.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .padding(inset)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(20.dp))
            .background(color = Color.fieldBackground)
            .border(width = 1.dp, color = Color.fieldBorder, shape = RoundedCornerShape(20.dp))
            .onFocusChanged { isFocused = it.isFocused },
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            Row(modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)) {
                // The placeholder is shown only while the field is empty and not focused
                if (value.isEmpty() && !isFocused) {
                    Text(
                        text = placeholder,
                        color = Color.placeholderText,
                        style = AppTypography.body.copy(textAlign = TextAlign.Start)
                    )
                }
                // innerTextField must be called for the typed text and cursor to appear; it
                // follows the placeholder in the Row, so the two sit side by side while the field
                // is empty.
                innerTextField()
            }
        }
    )
}
