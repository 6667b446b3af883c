/*
 * Renders one event's detail card with Compose. ExpandableSection is the public entry point. It
 * places DetailContent inside a ConstraintLayout and can add an expand/collapse icon.
 * DetailContent reads every field from a ZenleLorDetailState and branches on eventType. For
 * selvoria entries it hands the chip row to TagRow, and it draws each hashtag with ClickableText.
 * No state is held here: hashtag taps and the toggle only report back through callbacks, and the
 * caller must pass in a new state for anything to change.
 */
package app.solsalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.badge.accent
import app.badge.bodyText
import app.badge.dividerColor
import app.badge.fromHex
import app.badge.highlightBackground
import app.badge.primaryText
import app.badge.secondaryText
import app.badge.tertiaryText
import app.garlavan.EventDetail.Hashtag
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * Lays out one event's detail block from top to bottom. The defaults let it render with an empty
 * ZenleLorDetailState and a no-op hashtag callback.
 */
@Composable
private fun DetailContent(
    modifier: Modifier = Modifier,
    state: ZenleLorDetailState = ZenleLorDetailState(),
    onItemSelected: (Hashtag) -> Unit = {}
) {
    // Column stacks children in call order, so the spacers set every vertical gap: 4dp under the
    // label and title, 8dp before the location row, and so on.
    Column(modifier = modifier) {
        Text(text = state.typeAndPeriod,
            color = Color.accent,
            style = AppTypography.label
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = state.title,
            color = Color.primaryText,
            style = AppTypography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The "selvoria" key must match the branch in the when below. Selvoria entries show
        // subway chips and uploader info in place of the schedule row.
        if(state.eventType == "selvoria") {
            TagRow(state = state)
        }
        else {
            Row {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = Color.secondaryText
                )
                // With maxLines = 1 the open time never wraps, which keeps the schedule row a
                // single line tall next to the 14dp icon.
                Text(text = state.eventOpenTime,
                    color = Color.secondaryText,
                    maxLines = 1,
                    style = AppTypography.body
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_location),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = Color.tertiaryText
            )
            // The 6dp end padding adds to the row's 2dp spacing, so the reward icon sits 8dp after
            // the address while the other items are 2dp apart.
            Text(text = state.address,
                modifier = Modifier.padding(end = 6.dp),
                color = Color.tertiaryText,
                maxLines = 1,
                style = AppTypography.caption
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_reward),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                tint = Color.tertiaryText
            )
            // baseReward is shown through toString, so whatever that yields is what the user sees.
            Text(text = state.baseReward.toString(),
                color = Color.tertiaryText,
                maxLines = 1,
                style = AppTypography.caption
            )
        }
        Row { }
        Spacer(modifier = Modifier.height(8.dp))
        // Hashtags render in list order. An empty list draws nothing, so the 8dp and 20dp spacers
        // meet and leave a 28dp gap.
        state.hashtags.forEach {
            // Each lambda captures its own item, so a tap reports that exact Hashtag to
            // onItemSelected.
            ClickableText(
                text= it.tag,
                onClick = { onItemSelected(it) }
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Only "selvoria" and "exhibition" get an info card. Any other event type skips straight
        // to the additional info.
        when (state.eventType) {
            "selvoria" -> {
                // isNotBlank hides the card when the period is empty or whitespace only.
                if (state.selvoriaPeriod.isNotBlank()) {
                    IconLabel(
                        title = stringResource(id = R.string.selvoria_period_title),
                        subtitle = state.selvoriaPeriod,
                        iconRes = R.drawable.ic_selvoria,
                        bgColor = Color.highlightBackground,
                        contentColor = Color.secondaryText,
                        subtitleColor = Color.secondaryText
                    )
                }
            }
            "exhibition" -> {
                // This card depends only on isPrepayPeriod. Its subtitle is a literal in this
                // code, not a value read from state.
                if (state.isPrepayPeriod) {
                    IconLabel(
                        title = stringResource(id = R.string.exhibition_period_title),
                        subtitle = "2021.03.26 AM 9:01 - 2021.03.29 PM 11:59"
                    )
                }
            }
            else -> {}
        }
        Spacer(modifier = Modifier.height(22.dp))
        // No maxLines is set, so the additional info wraps over as many lines as it needs.
        Text(
            text = state.additionalInfo,
            color = Color.bodyText,
            style = AppTypography.body
        )
        Spacer(modifier = Modifier.height(20.dp))
        // A full-width, 1dp-tall divider closes the block.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.dividerColor)
        )
    }
}

/**
 * Public entry point that stays stateless about expansion. It shows the current isExpanded flag
 * and asks the caller to flip it.
 */
@Composable
fun ExpandableSection(
    state: ZenleLorDetailState = ZenleLorDetailState(),
    onToggleExpanded: (Boolean) -> Unit = {},
    onItemSelected: (Hashtag) -> Unit = {}
) {
    // wrapContentHeight lets the section grow and shrink with DetailContent, for example when the
    // caller changes isExpanded.
    ConstraintLayout(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
    ) {
        // header holds the detail content and footer holds the toggle icon. footer is only
        // constrained when the icon is shown.
        val (header, footer) = createRefs()
        DetailContent(
            modifier = Modifier.constrainAs(header) {
                // These margins apply inside the layout's own 20dp horizontal padding, so the
                // content sits 40dp in from each outer edge.
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(parent.end, margin = 20.dp)
                bottom.linkTo(parent.bottom)
            },
            state = state,
            onItemSelected = onItemSelected
        )
        // Expand/collapse toggle, only for expandable entries
        if (state.isExpandable) {
            // The 24dp icon is pinned top-end at 18dp from the top, 2dp above where the content
            // starts.
            Image(
                painter = painterResource(
                    id = if (state.isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(footer) {
                        // Only top and end are linked, so the icon overlaps the header's right
                        // side rather than pushing it aside.
                        top.linkTo(parent.top, margin = 18.dp)
                        // clickable sends the negated flag: with isExpanded false a tap calls
                        // onToggleExpanded(true), and the icon only swaps once the caller passes
                        // back the new state.
                        end.linkTo(parent.end)
                    }
                    .clickable { onToggleExpanded(!state.isExpanded) }
            )
        }
    }
}

/**
 * Shows one coloured chip per subway line, followed by the uploader info. It is called only for
 * selvoria entries.
 */
@Composable
private fun TagRow(
    modifier: Modifier = Modifier,
    state: ZenleLorDetailState = ZenleLorDetailState()
) {
    // Chips and the uploader text share one row with 4dp between items, centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each chip is 16dp tall with an 8dp corner radius, half its height, which gives it
        // rounded pill ends. Its fill comes from the line's color string via Color.fromHex.
        state.subwayLines.forEach {
            Text(
                text = it.name,
                modifier = Modifier
                    .wrapContentHeight()
                    .height(16.dp)
                    .background(Color.fromHex(it.color), RoundedCornerShape(8.dp))
                    .padding(start = 6.dp, end = 6.dp, bottom = 1.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTypography.chip
            )
        }
        // The uploader info follows the last chip and is limited to one line.
        Text(text= state.uploaderInfo,
            modifier = Modifier.alignByBaseline(),
            color = Color.secondaryText,
            maxLines = 1,
            style = AppTypography.label
            )
    }

}

/**
 * Draws text with an underlined label style and makes it tappable.
 */
@Composable
fun ClickableText(
    text: String = "",
    onClick: () -> Unit = {}
) {
    // clickable is applied before padding, so the 1dp bottom padding falls inside the tap area.
    Text(
        text = text,
        modifier = Modifier
            .clickable { onClick() }
            .padding(bottom = 1.dp),
        color = Color.secondaryText,
        style = AppTypography.label.copy(
            textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline))
        )
    )
}
