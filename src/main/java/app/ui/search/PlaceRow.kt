/*
 * Draws one full-width list row for a location: the place name above its address, followed by a
 * 1dp divider. The click handler sits on the outer Column, so the whole row, divider included,
 * reacts to taps.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor12
import app.badge.paletteColor26
import app.garlavan.ZenleLorLocation
import theme.AppTypography

@Composable fun PlaceRow(
    location: ZenleLorLocation = ZenleLorLocation(),
    onClick: () -> Unit = {}
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .clickable(
            onClick = onClick
        )
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Unlike LocationSection, neither text sets maxLines, so long names wrap freely and the
        // row grows taller.
        Text(
            text = location.placeName,
            color = Color.paletteColor01(),
            style = AppTypography.title
        )

        Text(
            text = location.addressName,
            color = Color.paletteColor26(),
            style = AppTypography.body
        )
    }

    // The divider sits outside the padded inner Column, so it runs edge to edge with no inset.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .background(Color.paletteColor12())
    )
}
