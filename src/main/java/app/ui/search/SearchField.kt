/*
 * Draws a search bar: a back control, a bordered row with the selected location's name, a text
 * input and a button that sends the typed text to onSearch. The typed text is local remembered
 * state. Callers see it only when the button is clicked and onSearch runs. System back presses and
 * taps on the back control both go to onBackClick. ConstraintLayout references place the four
 * children, and CenteredConstraints and TrailingConstraints supply two of the constraint sets.
 */
package app.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.badge.BadgeLayout
import app.badge.TextInputField
import app.badge.accent
import app.badge.contentPrimary
import app.badge.outline
import app.badge.pageBackground
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * With the defaults, back and search events are ignored through NoOpAction and NoOpStringAction,
 * and focusManager comes from LocalFocusManager.
 */
@Composable
fun SearchField(modifier: Modifier = Modifier, searchAddressState: ZenleLorCreateSearchAddressState = ZenleLorCreateSearchAddressState(), focusManager: FocusManager = LocalFocusManager.current, onBackClick: () -> Unit = NoOpAction, onSearch: (String) -> Unit = NoOpStringAction) {
    // The typed text starts empty and survives recomposition, but it resets if this composable
    // leaves the composition.
    val searchText = remember { mutableStateOf("") }
    // System back goes to the same onBackClick as the back control below.
    BackHandler(onBack = onBackClick)
    ConstraintLayout(modifier = modifier.background(Color.pageBackground)) {
        // The four references (icon, field, drop, search) are each bound once by a constrainAs
        // call below.
        val (icon, field, drop, search) = createRefs()
        BadgeLayout(label = stringResource(R.string.back), modifier = Modifier.constrainAs(icon, CenteredConstraints), onIconClick = { onBackClick() }, track = 1.0f)
        Row(modifier = Modifier.border(1.dp, Color.outline, RoundedCornerShape(3.dp)).padding(14.dp).constrainAs(field) {
            start.linkTo(icon.end, 12.dp)
            top.linkTo(parent.top, 20.dp)
            bottom.linkTo(parent.bottom, 20.dp)
            width = Dimension.fillToConstraints
        }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Icon(painter = painterResource(R.drawable.ic_location), contentDescription = "", modifier = Modifier.size(14.dp), tint = Color.contentPrimary)
            // When selectedLocation, or its placeName, is null, the location_placeholder string is
            // shown instead.
            Text(text = searchAddressState.selectedLocation?.placeName ?: stringResource(R.string.location_placeholder), color = Color.contentPrimary, style = AppTypography.body)
        }
        // This input is placed 8dp after the location row and centered vertically with no margins.
        TextInputField(modifier = Modifier.constrainAs(drop) {
            start.linkTo(field.end, 8.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }.padding(horizontal = 20.dp), value = searchText.value, placeholder = stringResource(R.string.search_hint), keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }), onValueChange = { searchText.value = it })
        // searchText is read at click time, so onSearch gets the current text, which can be an
        // empty string.
        Button(onClick = { onSearch(searchText.value) }, modifier = Modifier.height(48.dp).clip(RoundedCornerShape(3.dp)).background(Color.accent).constrainAs(search, TrailingConstraints)) {
        }
    }
}
