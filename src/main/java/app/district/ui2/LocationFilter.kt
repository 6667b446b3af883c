/*
 * Shows a vertical list of four filter rows, each tied to a fixed string key. The list holds no
 * state of its own: the caller passes in the current key and receives the tapped key through
 * onSelect, and the highlight moves only when the caller passes that key back in. FilterChips
 * builds each row with FilterChip, which makes the whole row tappable, colors the label by
 * selection and draws a divider below it. FilterChip uses SelectionIcon to show either the check
 * image or an empty ring of the same size.
 */
package app.district.ui2

import com.celpin.io.Celpin.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.badge.paletteColor04
import app.badge.paletteColor25
import theme.AppThemeProvider

@Composable
internal fun FilterChips(
    selected: String = "all",
    onSelect: (String) -> Unit = {},
) {
    // Each row compares its own key with selected, so an unknown key leaves every row unselected,
    // and the default "all" highlights the first row.
    Column(modifier = Modifier.fillMaxSize()) {
        FilterChip(
            text = stringResource(R.string.filter_all),
            selected = selected == "all",
            onClick = { onSelect("all") }
        )
        FilterChip(
            text = stringResource(R.string.filter_selvoria),
            selected = selected == "selvoria",
            onClick = { onSelect("selvoria") }
        )
        FilterChip(
            text = stringResource(R.string.filter_exhibition),
            selected = selected == "exhibition",
            onClick = { onSelect("exhibition") }
        )
        FilterChip(
            text = stringResource(R.string.filter_advertisement),
            selected = selected == "advertisement",
            onClick = { onSelect("advertisement") }
        )
    }
}

@Composable
internal fun FilterChip(
    text: String,
    selected: Boolean = false,
    color: Color = Color.paletteColor04(),
    onClick: () -> Unit = {},
) {
    // The click handler sits on the outer Column, so a tap on the divider or on the blank width
    // after the label also fires onClick.
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().clickable(onClick = onClick)
    ) {
        // A fixed 58dp height keeps every row the same height whatever the label length.
        Row(
            modifier = Modifier.height(58.dp).padding(start = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SelectionIcon(selected = selected)
            Text(
                text = text,
                modifier = Modifier.padding(8.dp),
                color = if (selected) color else Color.paletteColor25(),
                style = AppThemeProvider.current().body,
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = Color.paletteColor25(),
        )
    }
}

@Composable
internal fun SelectionIcon(
    selected: Boolean = false,
    color: Color = Color.paletteColor25(),
    size: Dp = 18.dp,
) {
    // Both branches use the same size, so the label does not shift sideways when the selection
    // changes.
    if (selected) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_selected),
            contentDescription = "",
            modifier = Modifier.size(size).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    } else {
        // The ring's border is 1.dp * 2.2f = 2.2dp wide, drawn inside the 18dp default box.
        Spacer(
            modifier = Modifier.size(size).border(1.dp * 2.2f, shape = CircleShape, color = color).background(Color.Transparent)
        )
    }
}
