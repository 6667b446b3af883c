/*
 * Draws a full-width outlined row with a page icon and a label. The state's
 * hasEventPlaceNotBeenSet flag controls three things together: it disables the click, dims the
 * icon and label to paletteColor25, and forces the placeholder label. When the flag is false, the
 * row is tappable and forwards taps to onClick, with the icon and label in paletteColor01.
 */
package app.eventedit

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor25
import app.badge.paletteOutline
import theme.AppThemeProvider
import com.celpin.io.Celpin.R

@Composable
fun drawHeader(
    modifier: Modifier = Modifier,
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onClick: () -> Unit = {}
) {
  // The click is only enabled while hasEventPlaceNotBeenSet is false. The border comes before the
  // padding, so the 14dp inset sits inside the outline.
  Row(
      modifier = modifier
          .fillMaxWidth()
          .clickable(enabled = !state.hasEventPlaceNotBeenSet, onClick = onClick)
          .border(1.dp, Color.paletteOutline, RoundedCornerShape(3.dp))
          .padding(14.dp),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // The empty contentDescription leaves the icon without its own spoken text; the label next to
    // it carries the meaning.
    Icon(
        painter = painterResource(R.drawable.ic_page),
        contentDescription = "",
        modifier = Modifier.size(14.dp),
        tint = if (state.hasEventPlaceNotBeenSet) Color.paletteColor25() else Color.paletteColor01()
    )
    // Falls back to the placeholder text when no page is set or editing is finished
    val name = if (!state.location.id.isBlank() && !state.hasEventPlaceNotBeenSet) {
      // The place name is shown only when location.id is non-blank and the flag is false. A blank
      // id with the flag false still shows the placeholder.
      state.location.placeName
    } else {
      stringResource(R.string.select_page)
    }
    val labelStyle = AppThemeProvider.current.headerLabel

    // Uses the same condition as the icon tint, so the icon and label always change colour
    // together.
    val labelColor = if (state.hasEventPlaceNotBeenSet) {
      Color.paletteColor25()
    } else {
      Color.paletteColor01()
    }

    Text(
        color = labelColor,
        style = labelStyle,
        text = name
    )
  }
}
