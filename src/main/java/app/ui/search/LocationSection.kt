/*
 * Shows a location as a raised card with rounded corners: the place name and address are stacked
 * on the left and a small pill button sits on the right. Both the card and the button call the
 * same onClick. LocationSection places the two parts with a ConstraintLayout, so the text column
 * narrows to whatever width the button leaves. IconAction builds that button with a fixed height
 * and colors.
 */
package app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.badge.paletteColor01
import app.badge.paletteColor05
import app.badge.paletteColor26
import app.garlavan.ZenleLorLocation
import app.ui.search.TextButtonRowSample
import theme.AppTypography
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * The outer padding comes before clickable in the modifier chain, so the 20dp by 24dp margin
 * around the card does not react to taps; only the card area does.
 */
@Composable fun LocationSection(
    modifier: Modifier = Modifier,
    location: ZenleLorLocation,
    onClick: () -> Unit = {}
) = Surface(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
            horizontal = 20.dp,
            vertical = 24.dp
        )
        .clickable(
            onClick = onClick
        ),
    shape = RoundedCornerShape(16.dp),
    elevation = 6.dp
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
                vertical = 18.dp
            )
    ) {
        val (details, action) = createRefs()
        IconAction(
            modifier = Modifier
                .constrainAs(action) {
                    // The button is centered on the card's full height and pinned to its end edge,
                    // so with two-line texts it stays at mid height instead of lining up with the
                    // name.
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end)
                },
            onClick = onClick
        )

        Column(
            modifier = Modifier
                .constrainAs(details) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending the column at the button's start and using fillToConstraints gives
                    // the text exactly the remaining width, so long text wraps before reaching the
                    // button instead of running under it.
                    end.linkTo(action.start)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each text is capped at two lines, so the card shows at most four lines of text plus
            // the 4dp gap.
            Text(
                text = location.placeName,
                color = Color.paletteColor01(),
                maxLines = 2,
                style = AppTypography.subtitle
            )

            Text(
                text = location.addressName,
                color = Color.paletteColor26(),
                maxLines = 2,
                style = AppTypography.body
            )
        }
    }
}

/**
 * On a button 28dp tall, a 14dp corner radius makes fully round ends. paletteColor05 is set both
 * as the modifier background and as the button colors, so the clipped area and the button surface
 * match.
 */
@Composable fun IconAction(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = Button(
    onClick = onClick,
    modifier = modifier
        .clip(RoundedCornerShape(14.dp))
        .background(
            color = Color.paletteColor05()
        )
        .height(28.dp),
    contentPadding = PaddingValues(horizontal = 10.dp),
    colors = ButtonDefaults.buttonColors(backgroundColor = Color.paletteColor05()),
    content = TextButtonRowSample.content
)
