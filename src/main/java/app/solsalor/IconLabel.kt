/*
 * Draws a rounded, filled card that puts a small tinted icon beside a title on one row, with a
 * subtitle below. Every parameter has a default, so callers pass only what differs. The card
 * always fills the width it is given. The icon and title share one color, and the subtitle has its
 * own.
 */
package app.solsalor

import com.celpin.io.Celpin.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor13
import app.badge.paletteColor14
import theme.AppThemeProvider

@Composable
fun IconLabel(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    iconRes: Int = R.drawable.default_icon,
    bgColor: Color = Color.paletteColor01(),
    contentColor: Color = Color.paletteColor13(),
    subtitleColor: Color = Color.paletteColor14()
) {
    // The caller's modifier comes first, so its size or padding applies outside the rounded shape.
    // Clip comes before background so the fill follows the 3dp corners. Padding comes after
    // background, so the 16dp inset stays inside the colored area.
    Column(
        modifier
            .clip(RoundedCornerShape(3.dp))
            .background(bgColor)
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // iconRes is parsed as a vector drawable, so a bitmap resource id will not work here.
            // The icon's tint matches the title color so both read as one unit.
            Icon(
                imageVector = ImageVector.vectorResource(
                    iconRes
                ),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = contentColor
            )
            Text(
                text = title,
                color = contentColor,
                style = AppThemeProvider.get().titleStyle
            )
        }
        // The subtitle Text is added even when it is empty, so the 8dp gap below the row is kept.
        Text(
            text = subtitle,
            color = subtitleColor,
            style = AppThemeProvider.get().subtitleStyle
        )
    }
}
