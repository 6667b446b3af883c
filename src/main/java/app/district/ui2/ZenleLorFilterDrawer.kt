/*
 * Lays out the region filter page as a header row, with two group tabs and a select-all button,
 * above one map. The caller owns all state. Taps only report through the callbacks, and the page
 * redraws from isLike and regions.
 */
package app.district.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R
import theme.AppTypography
import theme.Inactive
import theme.TabSelected

/**
 * Region page of the filter sheet. isLike picks the group: Seoul's districts (true) or the other
 * regions of Korea (false); toggle switches the group, toggleRegion adds or removes one key and the
 * button selects or clears the whole group.
 */
@Composable
fun ZenleLorFilterDrawer(
    isLike: Boolean = true,
    regions: List<Int> = emptyList(),
    toggle: (Boolean) -> Unit = {},
    toggleRegion: (Int) -> Unit = {},
    onSelectAllClick: () -> Unit = {},
) {
    // The column fills the page and leaves 12dp between the header row and the map box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the Seoul tab asks for true. isLike does not change until the caller passes
            // the new value back.
            TextButton(onClick = { toggle(true) }) {
                Text(
                    text = stringResource(R.string.filter_seoul),
                    color = if (isLike) Color.TabSelected else Color.Inactive,
                    style = AppTypography.label
                )
            }
            // The second tab is coloured as selected exactly when isLike is false.
            TextButton(onClick = { toggle(false) }) {
                Text(
                    text = stringResource(R.string.filter_suburb),
                    color = if (!isLike) Color.TabSelected else Color.Inactive,
                    style = AppTypography.label
                )
            }
            // The weighted spacer takes the leftover width, which pushes the button to the right
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The button's look comes from DistrictButtonHolder.buttonContent, and its tap goes
            // unchanged to onSelectAllClick.
            Button(onClick = onSelectAllClick, content = DistrictButtonHolder.buttonContent)
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Both branches share the regions list and the toggleRegion callback, so the caller
            // keeps one key list for whichever group is shown.
            if (isLike) {
                districtSelector(items = regions, onClick = toggleRegion)
            } else {
                regionMap(selectedRegions = regions, onRegionClick = toggleRegion)
            }
        }
    }
}
