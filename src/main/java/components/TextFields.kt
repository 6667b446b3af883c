package components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.badge.TextInputField

/**
 * A form text field with its label shown as the placeholder. isNumberInputOnly opens the number
 * keyboard; minHeight keeps a multi-line field at least that tall.
 */
@Composable
fun drawTextField(
    modifier: Modifier = Modifier,
    inputValue: String = "",
    label: String = "",
    isNumberInputOnly: Boolean = false,
    minHeight: Dp = 0.dp,
    onValueChange: (String) -> Unit = {},
) {
    TextInputField(
        modifier = modifier.heightIn(min = minHeight),
        value = inputValue,
        placeholder = label,
        keyboardOptions = if (isNumberInputOnly) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        onValueChange = onValueChange,
    )
}
