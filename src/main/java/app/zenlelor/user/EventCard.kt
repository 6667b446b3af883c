/*
 * Renders one user-uploaded event as a full-width clickable card in a ConstraintLayout. The card
 * has a 56dp thumbnail on the left and, to its right, a text column of subtitle, title,
 * review-status badge and two pill buttons. DrawSubtitle builds the subtitle line from the event's
 * type, dates and locale. EventCard places that line against the thumbnail and stacks the other
 * elements under it. The card tap and each button call separate lambdas.
 */
package app.zenlelor.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.badge.buttonBackground
import app.badge.buttonLabel
import app.badge.eventCardBackground
import app.badge.eventSubtitle
import app.badge.eventTitle
import app.badge.pendingLabel
import app.badge.pendingLabelBackground
import app.badge.statusLabel
import app.badge.statusLabelBackground
import theme.AppTypography
import app.garlavan.UserUploadedZenleLor
import com.celpin.io.Celpin.R
import java.text.SimpleDateFormat
import java.util.Locale

/** Event type label, start date and either the end date or the open-ended label. */
@Composable
private fun DrawSubtitle(
    modifier: Modifier = Modifier,
    event: UserUploadedZenleLor,
    locale: Locale,
) {
    // The pattern gives month.day plus the short weekday name in the given locale, so a mid-March
    // start renders like 03.14 followed by the weekday in parentheses.
    val format = SimpleDateFormat("MM.dd(E)", locale)
    val start = format.format(event.startAt)
    val end = format.format(event.endAt)
    // Only these exact lowercase strings get their own labels; any other type falls back to the
    // generic label.
    val typeLabel = when (event.type) {
        "exhibition" -> stringResource(R.string.event_type_exhibition)
        "advertisement" -> stringResource(R.string.event_type_advertisement)
        else -> stringResource(R.string.event_type_other)
    }
    // When isDoneWhenEmpty is true, the formatted end date is not shown and the open-ended label
    // follows the dash instead.
    val period = if (event.isDoneWhenEmpty) {
        " - " + stringResource(R.string.event_period_open_ended)
    } else {
        " - " + end
    }
    Text(
        text = "$typeLabel • $start$period",
        modifier = modifier,
        color = Color.eventSubtitle,
        textAlign = TextAlign.Start,
        style = AppTypography.caption,
    )
}

/**
 * The caller's modifier is applied before the card's own size, background and click modifiers. The
 * Locale.US default keeps subtitle weekday names in English unless another locale is passed.
 */
@Composable
fun EventCard(
    modifier: Modifier = Modifier,
    event: UserUploadedZenleLor,
    locale: Locale = Locale.US,
    onClick: () -> Unit = {},
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.eventCardBackground)
            .clipToBounds()
            .clickable(onClick = onClick)
    ) {
        // Elements chain vertically from the image top through subtitle, title, status and
        // firstAction, and secondAction has the only bottom link. The wrapped text height is
        // therefore 12 + 1 + subtitle + 2 + title + 4 + status + 6 + button + 12 dp.
        val (image, subtitle, title, status, firstAction, secondAction) = createRefs()

        // Coil loads imagePath asynchronously with a crossfade; the null contentDescription marks
        // the thumbnail as decorative for accessibility.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(event.imagePath)
                    .apply { crossfade(true) }
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start, 20.dp)
                    top.linkTo(parent.top, 12.dp)
                }
                .clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop,
        )

        // The subtitle starts 12dp right of the thumbnail, and fillToConstraints stretches it to
        // 20dp short of the card's end, so long text wraps within that width.
        DrawSubtitle(
            modifier = Modifier.constrainAs(subtitle) {
                start.linkTo(image.end, 12.dp)
                top.linkTo(image.top, 1.dp)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
            },
            event = event,
            locale = locale,
        )

        Text(
            text = event.title,
            modifier = Modifier.constrainAs(title) {
                top.linkTo(subtitle.bottom, 2.dp)
                start.linkTo(subtitle.start)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
            },
            color = Color.eventTitle,
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = AppTypography.title,
        )

        // Only the exact value pending counts as pending; any other status shows the reviewed
        // label. The same check also picks the badge background and text colour, so all three must
        // change together.
        val statusText = if (event.status == "pending") {
            stringResource(R.string.event_status_pending)
        } else {
            stringResource(R.string.event_status_reviewed)
        }
        // The background comes before the padding, so the coloured rounded badge includes the 4dp
        // inset around the text.
        Text(
            text = statusText,
            modifier = Modifier
                .constrainAs(status) {
                    top.linkTo(title.bottom, 4.dp)
                    start.linkTo(title.start)
                }
                .background(
                    if (event.status == "pending") Color.pendingLabelBackground else Color.statusLabelBackground,
                    RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .clipToBounds(),
            color = if (event.status == "pending") Color.pendingLabel else Color.statusLabel,
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = AppTypography.caption,
        )

        // clickable comes before background and padding, so the tap area covers the whole pill,
        // and taps here stay with this button.
        Text(
            text = stringResource(R.string.event_card_first_action),
            modifier = Modifier
                .constrainAs(firstAction) {
                    top.linkTo(status.bottom, 6.dp)
                    start.linkTo(subtitle.start)
                }
                .clickable(onClick = onFirstAction)
                .background(Color.buttonBackground, RoundedCornerShape(14.dp))
                .padding(horizontal = 24.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(14.dp)),
            color = Color.buttonLabel,
            textAlign = TextAlign.Center,
            style = AppTypography.button,
        )

        Text(
            text = stringResource(R.string.event_card_second_action),
            modifier = Modifier
                .constrainAs(secondAction) {
                    top.linkTo(firstAction.top)
                    start.linkTo(firstAction.end, 8.dp)
                    // This bottom link sets the card's bottom edge 12dp under the button row.
                    bottom.linkTo(parent.bottom, 12.dp)
                }
                .clickable(onClick = onSecondAction)
                .background(Color.buttonBackground, RoundedCornerShape(14.dp))
                .padding(horizontal = 24.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(14.dp)),
            color = Color.buttonLabel,
            textAlign = TextAlign.Center,
            style = AppTypography.button,
        )
    }
}
