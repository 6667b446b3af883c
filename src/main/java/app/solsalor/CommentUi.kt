/*
 * Renders host comments as a vertical timeline, one row per comment. Each CommentItem uses a
 * ConstraintLayout with three references: a round indicator pinned top-start by
 * TopStartConstraints, a 2dp line placed under it by AnchoredConstraints, and a content column
 * placed to its right by BelowAnchorConstraints. Both anchored constraint classes take the
 * indicator reference, so they only work inside the ConstraintLayout that created it. Dates become
 * text through formatDate, which chooses a pattern from the locale.
 */
package app.solsalor

import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.celpin.io.Celpin.R
import app.colors.commentBackground
import app.colors.contentTextColor
import app.colors.dateTextColor
import app.badge.dividerColor
import app.colors.indicatorBackground
import app.garlavan.EventDetail
import theme.AppTypography
import java.util.Date
import java.util.Locale

/**
 * Emits one CommentItem for each entry of hostComments, in list order, all using state.locale; an
 * empty list leaves an empty Column.
 */
@Composable
fun CommentList(
    state: ZenleLorDetailState = ZenleLorDetailState()
) {
    Column {
        state.hostComments.forEach { comment ->
            CommentItem(
                comment = comment,
                locale = state.locale
            )
        }
    }
}

@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    comment: EventDetail.HostComment,
    locale: Locale
) {
    // remember is keyed on the date and locale, so the date is formatted again whenever the
    // comment's date or the locale changes.
    val formattedDate = remember(comment.createdAt, locale) { comment.createdAt.formatDate(locale) }
    // The layout wraps its height, so the content column decides how tall the item is, and the
    // line below the indicator stretches to match.
    ConstraintLayout(
        modifier = modifier
            .background(Color.commentBackground)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (indicator, divider, content) = createRefs()
        // Corners of 12dp on a 24dp box make the clip a full circle; clip comes before background,
        // so the fill is drawn inside that circle.
        Box(
            modifier = Modifier
                .constrainAs(indicator, TopStartConstraints)
                .size(24.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.indicatorBackground)
        ) {
            // The 10dp icon is centered in the 24dp circle, leaving 7dp on each side.
            Image(
                painter = painterResource(R.drawable.ic_round_drag_indicator_24),
                contentDescription = "",
                modifier = Modifier
                    .size(10.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
        }
        // Vertical line running from below the indicator down to the bottom edge
        Box(
            modifier = Modifier
                .width(2.dp)
                .background(Color.dividerColor)
                .constrainAs(divider, AnchoredConstraints(indicator))
        )
        // Children stack with 8dp between them: the date, the comment text, then the 2:1 area.
        Column(
            modifier = Modifier
                .constrainAs(content, BelowAnchorConstraints(indicator)),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = formattedDate,
                color = Color.dateTextColor,
                textAlign = TextAlign.Start,
                style = AppTypography.caption
            )
            Text(
                text = comment.content,
                color = Color.contentTextColor,
                textAlign = TextAlign.Start,
                style = AppTypography.body
            )
            // 2:1 area with rounded corners; its inner column has no content
            Row(
                modifier = Modifier
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(3.dp)),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // weight(1f) makes this column take all of the row's width, since it is the row's
                // only child.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                }
            }
        }
    }
}

/**
 * Picks the pattern by comparing the locale with Locale.KOREAN using equals. Locale.KOREAN has
 * language "ko" and no country, so a locale such as Locale.KOREA (ko, KR) does not match and gets
 * "MMM dd, yyyy". In either pattern, "dd" prints day 5 as "05".
 */
fun Date.formatDate(locale: Locale): String {
    val pattern: String = when (locale) {
        Locale.KOREAN -> "yyyy MMM dd"
        else -> "MMM dd, yyyy"
    }
    return DateFormat.format(pattern, this).toString()
}
