/*
 * Puts an optional back button and a query field in one row on the page background. The composable
 * keeps no state of its own. isSearchMode and query come from the caller and change only through
 * the callbacks it invokes.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.badge.TextInputField
import app.badge.iconColor
import app.badge.pageBackground
import com.celpin.io.Celpin.R

/**
 * The address query field. Focusing it outside search mode calls onSubmit, which enters search
 * mode; in search mode a back button before the field leaves it. Every edit goes to onQueryChanged,
 * and the keyboard's search action only closes the keyboard.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    isSearchMode: Boolean,
    query: String,
    placeholder: String,
    focusManager: FocusManager,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    onQueryChanged: (String) -> Unit,
) {
    Row(
        modifier = modifier.background(Color.pageBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Outside search mode there is no button, so the field starts at the row's start edge.
        if (isSearchMode) {
            IconButton(
                onClick = {
                    focusManager.clearFocus()
                    onBack()
                },
                modifier = Modifier.size(40.dp),
            ) {
                Icon(ImageVector.vectorResource(R.drawable.ic_btn_back), "", tint = Color.iconColor)
            }
        }
        // weight(1f) gives the field the width left after the 40dp button. Once in search mode, a
        // focus change no longer calls onSubmit.
        TextInputField(
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { if (it.isFocused && !isSearchMode) onSubmit() },
            value = query,
            placeholder = placeholder,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            onValueChange = onQueryChanged,
        )
    }
}
