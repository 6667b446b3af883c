/*
 * Lays out state.members as wrapping, rounded chips with 6dp spacing on both axes, highlighting
 * those found in state.selectedMembers. Each chip passes its own member to onItemClick when
 * tapped. No selection is stored here, so a highlight changes only when the caller updates
 * selectedMembers in the state.
 */
package app.eventedit

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor04
import app.badge.paletteColor06
import app.badge.paletteColor25
import app.garlavan.EventDetail.Celebrity
import theme.AppThemeProvider
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun PageList(
    modifier: Modifier = Modifier,
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onItemClick: (Celebrity) -> Unit = {}
) {
  FlowRow(
      modifier = modifier,
      mainAxisSpacing = 6.dp,
      crossAxisSpacing = 6.dp
  ) {
    // Selection is tested with contains on selectedMembers, so it depends on Celebrity equality. A
    // member listed twice in members draws two chips.
    state.members.forEach { member ->
      drawPageItem(
          member = member,
          isSelected = state.selectedMembers.contains(member)
      ) {
        onItemClick(member)
      }
    }
  }
}

@Composable
private fun drawPageItem(
    member: Celebrity,
    isSelected: Boolean = false,
    onClick: () -> Unit = EmptyAction
) {
  val label = member.name
  val labelStyle = AppThemeProvider.current.chipLabel
  // A selected chip uses paletteColor04 for both text and border. An unselected chip pairs
  // paletteColor01 text with a paletteColor25 border.
  val labelColor = if (isSelected) {
    Color.paletteColor04()
  } else {
    Color.paletteColor01()
  }
  val borderColor = if (isSelected) {
    Color.paletteColor04()
  } else {
    Color.paletteColor25()
  }

  // The border and clip come before clickable, so the paletteColor06 ripple stays inside the 16dp
  // rounded shape. The padding comes last, so the whole padded chip is the touch target.
  Text(
      text = label,
      modifier = Modifier
          .border(1.dp, borderColor, RoundedCornerShape(16.dp))
          .clip(RoundedCornerShape(16.dp))
          .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = ripple(color = Color.paletteColor06()),
              onClick = onClick
          )
          .wrapContentSize()
          .padding(horizontal = 10.dp, vertical = 7.dp),
      color = labelColor,
      textAlign = TextAlign.Center,
      style = labelStyle
  )
}

/**
 * The default click handler for drawPageItem, which does nothing.
 */
private val EmptyAction = {}
