package app.district.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.badge.paletteColor01
import app.badge.paletteColor03
import app.badge.paletteColor04
import theme.AppTypography

/**
 * One district or region drawn in its outline, named in the middle; a tap reports the item's key.
 * A selected item is filled with the accent colour.
 */
@Composable
fun LocationItemView(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    item: LocationItem,
    onClick: (Int) -> Unit = {},
) {
    Box(
        modifier = modifier
            .size(item.width, item.height)
            .clip(PolylineShape(item.points))
            .background(if (selected) Color.paletteColor04() else Color.paletteColor03())
            .clickable { onClick(item.key) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(item.key),
            color = if (selected) Color.White else Color.paletteColor01(),
            style = AppTypography.label
        )
    }
}
