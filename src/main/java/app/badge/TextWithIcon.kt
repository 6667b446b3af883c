package app.badge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * Tappable caption with an info icon after it; both turn to the error colour while isError is set.
 */
@Composable
fun TextWithIcon(
    text: String,
    isError: Boolean = false,
    action: () -> Unit = {},
) {
    val color = if (isError) Color.paletteColor30() else Color.secondaryText
    Row(
        modifier = Modifier.clickable(onClick = action),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = color, style = AppTypography.caption)
        Icon(imageVector = Icons.Outlined.Info, contentDescription = "", modifier = Modifier.size(14.dp), tint = color)
    }
}
