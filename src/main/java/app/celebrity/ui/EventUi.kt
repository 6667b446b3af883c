/*
 * Compose pieces that draw one event as a fixed-height list row: EventCard places a square cropped
 * image on the left and stacks a text column to its right. That column holds EventSummaryLine
 * (type plus date range), the title, either EventTagList or EventTitle, and then
 * EventDescriptions. All of them read the same ZenleLor value passed down from EventCard. The only
 * state kept here is the card's liked flag, which is sent back to the caller through
 * onLikedChange.
 */
package app.celebrity.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.badge.accent
import app.badge.accentBackground
import app.badge.bodyText
import app.badge.labelBackground
import app.badge.fromHex
import app.badge.subText
import app.badge.titleText
import app.garlavan.ZenleLor
import com.celpin.io.Celpin.R
import theme.AppTypography
import coil.compose.rememberImagePainter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Builds a single label line reading "type • start - end" for an event.
 */
@Composable
fun EventSummaryLine(
    modifier: Modifier = Modifier,
    event: ZenleLor,
    currentLocale: Locale
) {
    // The pattern gives month.day plus the weekday name in the given locale; for example, a March
    // 5 that falls on a Tuesday becomes "03.05(Tue)" under Locale.US. The same formatter is used
    // for both dates.
    val sdf = SimpleDateFormat("MM.dd(E)", currentLocale)
    val startDateStr = sdf.format(event.startAt)
    val endDateStr = sdf.format(event.endAt)
    // Any type not listed, including "selvoria", is labelled as the "other" type.
    val typeName = when (event.type) {
        "exhibition" -> stringResource(R.string.event_type_exhibition)
        "advertisement" -> stringResource(R.string.event_type_advertisement)
        else -> stringResource(R.string.event_type_other)
    }
    // Events without a fixed end show a text instead of the end date
    val period = if (event.doneWhenEmpty) {
        "${typeName} • $startDateStr - ${stringResource(R.string.event_open_end)}"
    } else {
        "${typeName} • $startDateStr - $endDateStr"
    }
    Text(period, modifier, color = Color.subText, style = AppTypography.label)
}

@Composable
fun EventCard(
    modifier: Modifier = Modifier,
    showLikeToggle: Boolean = false,
    event: ZenleLor,
    locale: Locale = Locale.US,
    onClick: () -> Unit = {},
    onLikedChange: (Boolean) -> Unit = {},
) {
    // Keyed on event, so passing a different event object resets the flag to that event's isLiked.
    // Toggling it changes only this local copy until the caller acts on onLikedChange.
    var isLiked by remember(event) { mutableStateOf(event.isLiked) }
    // The 108dp height matches the 108dp image. clipToBounds cuts off any text column content,
    // such as a two-line title plus tag and reward rows, that would run past that height.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .height(108.dp)
            .clipToBounds()
            .clickable(onClick = onClick)
    ) {
        // The toggle reference is bound only when showLikeToggle is true. The other five are
        // always bound.
        val (image, summary, title, type, desc, toggle) = createRefs()
        Image(
            painter = rememberImagePainter(event.imagePath) { crossfade(true) },
            contentDescription = null,
            modifier = Modifier
                .size(108.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop
        )
        // The summary is the anchor of the text column: it sits 12dp right of the image, and every
        // later text element aligns its start to summary.start.
        EventSummaryLine(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(summary) {
                    start.linkTo(image.end, 12.dp)
                    top.linkTo(parent.top, 1.dp)
                },
            event = event,
            currentLocale = locale
        )
        // Chained 2dp below the summary. The rows after it hang off its bottom, so a two-line
        // title pushes them down.
        Text(
            event.title,
            Modifier.constrainAs(title) {
                top.linkTo(summary.bottom, 2.dp)
                start.linkTo(summary.start)
            },
            color = Color.titleText,
            maxLines = 2,
            style = AppTypography.title
        )
        // Both branches bind the same "type" reference, so the descriptions block stays 8dp below
        // whichever row is shown. Selvoria events show subway lines and a station instead of the
        // place.
        if (event.type == "selvoria") {
            EventTagList(
                event = event,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(type) {
                        start.linkTo(summary.start)
                        top.linkTo(title.bottom, 4.dp)
                    }
            )
        } else {
            EventTitle(
                modifier = Modifier.constrainAs(type) {
                    start.linkTo(summary.start)
                    top.linkTo(title.bottom, 4.dp)
                },
                event = event
            )
        }
        // Placed 8dp below the "type" reference, so it follows whichever of the two rows above was
        // composed.
        EventDescriptions(
            modifier = Modifier.constrainAs(desc) {
                start.linkTo(summary.start)
                top.linkTo(type.bottom, 8.dp)
            },
            event = event
        )
        if (showLikeToggle) {
            // Anchored to the image's bottom-end corner, inset 4dp, so the heart overlays the
            // thumbnail rather than the text. Because clickable comes before padding, the whole
            // 40dp box takes taps, while the icon is drawn inside the 6dp inset.
            Icon(
                ImageVector.vectorResource(if (isLiked) R.drawable.ic_liked else R.drawable.ic_not_liked),
                "",
                Modifier
                    .size(40.dp)
                    .constrainAs(toggle) {
                        end.linkTo(image.end, 4.dp)
                        bottom.linkTo(image.bottom, 4.dp)
                    }
                    .clickable {
                        // The flag is flipped first, so the callback receives the new value;
                        // tapping an unliked heart calls onLikedChange(true).
                        isLiked = !isLiked
                        onLikedChange(isLiked)
                    }
                    .padding(6.dp),
                tint = if (isLiked) Color.accent else Color.White
            )
        }
    }
}

/**
 * Shows the event address after a place icon, limited to one line. EventCard uses it for every
 * type except "selvoria".
 */
@Composable
fun EventTitle(modifier: Modifier = Modifier, event: ZenleLor) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(ImageVector.vectorResource(R.drawable.ic_place), "", tint = Color.bodyText)
        Text(
            event.address,
            color = Color.bodyText,
            maxLines = 1,
            style = AppTypography.body
        )
    }
}

/**
 * Shows up to two reward rows, each a coloured label chip followed by the reward text. A row
 * appears only when its string has non-whitespace content, so an event with both rewards blank
 * draws an empty column.
 */
@Composable
fun EventDescriptions(modifier: Modifier = Modifier, event: ZenleLor) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (event.baseReward.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.label_primary_note),
                    Modifier
                        .wrapContentWidth()
                        .background(Color.labelBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    color = Color.bodyText,
                    style = AppTypography.label
                )
                // Only the first line of the note is shown
                Text(
                    event.baseReward.trim().split("\n").firstOrNull() ?: "",
                    Modifier.wrapContentWidth(),
                    color = Color.bodyText,
                    maxLines = 1,
                    style = AppTypography.body
                )
            }
        }
        // Same layout as the first row, but the chip uses the accent colours to set it apart. Text
        // such as "  Free gift\nDetails" is trimmed and cut to "Free gift".
        if (event.specialReward.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.label_secondary_note),
                    Modifier
                        .wrapContentWidth()
                        .background(Color.accentBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    color = Color.accent,
                    style = AppTypography.label
                )
                Text(
                    event.specialReward.trim().split("\n").firstOrNull() ?: "",
                    Modifier.wrapContentWidth(),
                    color = Color.bodyText,
                    maxLines = 1,
                    style = AppTypography.body
                )
            }
        }
    }
}

/**
 * Draws one chip per subway line, then the station name. An empty subwayLines list leaves only the
 * station text.
 */
@Composable
fun EventTagList(event: ZenleLor, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each chip shows the line's name in white on a background that Color.fromHex builds from
        // the line's color string, with 6dp rounded corners.
        event.subwayLines.forEach {
            Text(
                it.name,
                Modifier
                    .wrapContentWidth()
                    .background(Color.fromHex(it.color), RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 0.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTypography.tag
            )
        }
        // Unlike the chips, the station text is limited to one line and uses body styling and
        // colour.
        Text(
            event.subwayStation,
            Modifier.alignByBaseline(),
            color = Color.bodyText,
            maxLines = 1,
            style = AppTypography.body
        )
    }
}
