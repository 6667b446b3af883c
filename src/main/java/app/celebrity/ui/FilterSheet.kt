/*
 * Draws a horizontal filter bar for a list screen, with a sort button, district and type chips,
 * and an optional like toggle. The bar keeps no state of its own: each chip's highlight, label and
 * tint are read from the passed filter on every recomposition. Taps are only reported upward
 * through the callbacks. The caller must supply an updated filter for anything on screen to
 * change.
 */
package app.celebrity.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.garlavan.ZenleLorFilter
import app.badge.paletteColor04
import app.badge.paletteColor25
import app.badge.paletteColor27
import app.badge.paletteColor31
import app.badge.paletteColor32
import com.celpin.io.Celpin.R
import theme.AppTypography

@Composable
fun FilterSheet(
    showToggle: Boolean = false,
    filter: ZenleLorFilter = ZenleLorFilter(),
    onDistrictClick: (String) -> Unit = {},
    onReset: () -> Unit = {},
    onToggle: (Boolean) -> Unit = {}
) {
    // These checks are lambdas, so each call reads filter again. The district chip counts as
    // active only when at least one district code is set; an empty list gives the palette 25
    // border and palette 27 text.
    val hasRegion = { filter.districtCodes.isNotEmpty() }
    val hasDate = { filter.start.time > 0L && filter.end.time > 0L }
    // Any type other than the exact string "all" counts as active, so a value such as "ALL" or ""
    // would show the chip as selected.
    val hasType = { filter.type != "all" }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero content padding keeps the sort icon and label flush with the row's start. A tap
        // only calls onReset; any change to the filter is left to the caller.
        TextButton(
            onClick = onReset,
            modifier = Modifier.wrapContentWidth(),
            contentPadding = PaddingValues(0.dp)
        ) {
            Row(
                modifier = Modifier.padding(0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_sort),
                    contentDescription = "",
                    tint = Color.paletteColor27()
                )
                // Only the exact sort value "latest" picks the latest label; every other value,
                // including an empty one, shows the other label.
                val label = if (filter.sort == "latest") {
                    stringResource(R.string.sort_latest)
                } else {
                    stringResource(R.string.sort_other)
                }
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 3.dp),
                    color = Color.paletteColor27(),
                    style = AppTypography.label
                )
            }
        }

        // District
        FilterButton(
            onClick = { onDistrictClick("district") },
            selected = hasRegion(),
            content = {
                Text(
                    text = stringResource(R.string.filter_district),
                    color = if (hasRegion()) Color.paletteColor04() else Color.paletteColor27(),
                    style = AppTypography.label
                )
            }
        )

        // Type
        FilterButton(
            onClick = { onDistrictClick("type") },
            selected = filter.type != "all",
            content = {
                Text(
                    text = stringResource(R.string.filter_type),
                    color = if (hasType()) Color.paletteColor04() else Color.paletteColor27(),
                    style = AppTypography.label
                )
            }
        )

        // Filter
        if (showToggle) {
            // The toggle sends the negated like flag, so like=false reports true. It passes no
            // selected value, so its border stays palette 25 and only the icon tint (32 when
            // liked, 31 otherwise) shows the state.
            FilterButton(
                onClick = { onToggle(!filter.like) },
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_like),
                        contentDescription = "",
                        tint = if (filter.like) Color.paletteColor32() else Color.paletteColor31()
                    )
                }
            )
        }
    }
}

/**
 * Shared pill-shaped chip. Its 16dp corner radius is half of the fixed 32dp height, which makes
 * the ends fully round. The border turns palette 04 when selected and palette 25 otherwise, and
 * the caller's content is placed inside the button's row.
 */
@Composable
private fun FilterButton(
    onClick: () -> Unit,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.height(32.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, if (selected) Color.paletteColor04() else Color.paletteColor25()),
        contentPadding = PaddingValues(horizontal = 12.dp),
        content = content
    )
}
