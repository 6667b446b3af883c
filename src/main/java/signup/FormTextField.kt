/*
 * Draws one titled text field whose look comes entirely from a FormTextFieldState: a title above,
 * the input box, and an optional caption below. The validation value picks the border's width and
 * colour and the caption's text and colour, while content decides whether a clear icon appears.
 * Typing and the clear icon both report through the same onValueChange callback, and focus changes
 * go to onFocusChanged; neither of them changes the state itself.
 */
package signup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.badge.paletteColor08
import app.badge.paletteColor17
import app.badge.paletteColor18
import app.badge.paletteColor30
import colors.textFieldBackgroundColor

import com.celpin.io.Celpin.R

import theme.AppTypography

/**
 * Stateless field: text, title and validation all come from state, and edits only show up once
 * onValueChange writes them back into that state.
 */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    state: FormTextFieldState = FormTextFieldState(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
) {
    // Color's companion object under a shorter name; White, Transparent and the imported palette
    // and text field background extensions are all read from it.
    val palette = Color
    Box(
        modifier = modifier.background(color = palette.White).fillMaxWidth().wrapContentHeight()
    ) {
        // Title, field and caption are stacked with 4dp between them, so the gap below the field
        // goes away whenever the caption is not composed.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = state.title,
                modifier = Modifier.padding(4.dp),
                color = palette.paletteColor18(),
                style = AppTypography.title
            )
            // With Invalid validation the outline is 1dp in paletteColor30; for Valid or Empty it
            // is 0dp and transparent. The border and the clip use the same 10dp rounded shape as
            // the field's own shape, so the outline follows the clipped corners. The indicator
            // colours are set to transparent below, which leaves this border as the only visible
            // edge.
            TextField(
                value = state.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .border(
                        BorderStroke(
                            (if (state.validation is ValidationResult.Invalid) 1 else 0).dp,
                            if (state.validation is ValidationResult.Invalid) palette.paletteColor30() else palette.Transparent
                        ),
                        RoundedCornerShape(10.dp)
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .onFocusChanged(onFocusChanged),
                enabled = state.isFieldEnabled,
                textStyle = AppTypography.body.copy(textAlign = TextAlign.Left),
                placeholder = {
                    Text(
                        text = state.placeholder,
                        color = palette.paletteColor17(),
                        style = AppTypography.body,
                    )
                },
                trailingIcon = {
                    if (!state.content.isBlank()) {
                        // Shown only when content has at least one non-whitespace character, so ""
                        // or "  " hides it. Tapping it sends "" through onValueChange, the same
                        // path as typing, so the field only empties if the caller stores that
                        // value.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear),
                            contentDescription = "",
                            modifier = Modifier.clickable(onClick = {onValueChange("")})
                        )
                    }
                },
                visualTransformation = visualTransformation,
                onValueChange = onValueChange,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = palette.textFieldBackgroundColor(),
                    focusedIndicatorColor = palette.Transparent,
                    unfocusedIndicatorColor = palette.Transparent
                )
            )
            // Empty validation composes no caption at all, so no blank line is reserved under the
            // field.
            if (state.validation != ValidationResult.Empty) {
                // The inner val state shadows the parameter and holds the validation result.
                // Invalid and Valid show their own message, and any other result falls back to ""
                // and Transparent, matching the colour choice below.
                Text(
                    text = when (val state = state.validation) {
                        is ValidationResult.Invalid -> state.message
                        is ValidationResult.Valid -> state.message
                        else -> ""
                    },
                    modifier = Modifier.padding(start = 19.dp),
                    color = when (state.validation) {
                        is ValidationResult.Invalid -> palette.paletteColor30()
                        is ValidationResult.Valid -> palette.paletteColor08()
                        else -> palette.Transparent
                    },
                    style = AppTypography.caption
                )
            }
        }
    }
}
