/*
 * Draws a 56 dp square tile with 20 dp rounded corners, showing a label icon above a caption, and
 * calls the supplied action when it is tapped.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.badge.paletteColor10
import com.celpin.io.Celpin.R

/**
 * The caller's modifier comes first, so the fixed size, clip, background and click handler are
 * chained after whatever the caller passes; action defaults to a no-op, so the tile stays
 * clickable but does nothing.
 */
@Composable
fun LabelScreen(modifier: Modifier = Modifier, action: () -> Unit = {}) {
    // Clip comes before background and clickable, so both the fill and the touch feedback are
    // limited to the rounded shape.
    Column(
        modifier = modifier
            .size(56.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(color = Color.paletteColor10())
            .clickable(onClick = action),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has an empty content description, so the caption below is the tile's only
        // readable label.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_label),
            contentDescription = ""
        )
        // The 3 dp top padding separates the caption from the icon; both stack from the top
        // because the arrangement is Top.
        Text(text = stringResource(R.string.label_text), modifier = Modifier.padding(top = 3.dp), style = MaterialTheme.typography.body2)
    }
}
