/*
 * Draws a fixed-height top bar whose backdrop, centered label and up to four tappable icons fade
 * together with one opacity value, track. BadgeLayout places them in a ConstraintLayout: two icons
 * chained from the start edge, two chained back from the end edge, and the label centered. Each
 * icon goes through the private Badge helper, which composes nothing when its resource id is 0, so
 * unused slots stay empty.
 */
package app.badge

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppTypography

/**
 * track is passed straight into alpha calls, so it belongs in 0 to 1; at 0 the backdrop and label
 * vanish while the icons stay visible in white.
 */
@Composable
fun BadgeLayout(
    modifier: Modifier = Modifier,
    label: String = "",
    @DrawableRes icon: Int = BadgeDefaults.icon,
    @DrawableRes secondIcon: Int = 0,
    @DrawableRes endIcon: Int = 0,
    @DrawableRes secondEndIcon: Int = 0,
    onIconClick: () -> Unit = {},
    onSecondIconClick: () -> Unit = {},
    onEndIconClick: () -> Unit = {},
    onSecondEndIconClick: () -> Unit = {},
    track: Float = 1f,
) {
    // The system bar insets are applied before height, so the 60dp is the content height below the
    // inset, while the white background, set earlier, also paints behind the inset area.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(Color.White.copy(alpha = track))
            .padding(
                WindowInsets.systemBars
                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                    .asPaddingValues()
            )
            .height(60.dp),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (backgroundRef, textRef, iconRef, secondIconRef, endIconRef, secondEndIconRef) = createRefs()

            // The accent box covers the white column background and fades with track, so at track
            // 1 only the accent shows and lower values let the white through.
            Box(
                modifier = Modifier
                    .alpha(track)
                    .fillMaxSize()
                    .constrainAs(backgroundRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(Color.accent),
            )

            Text(
                text = label,
                modifier = Modifier
                    .constrainAs(textRef) { centerTo(parent) }
                    .alpha(track),
                color = Color.titleColor,
                style = AppTypography.title,
            )

            // Tint switches at 0.8: with track 0.9 the icon uses iconColor, with track 0.5 it
            // turns white.
            Badge(
                modifier = Modifier
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    },
                icon = icon,
                tint = if (track >= 0.8f) Color.iconColor else Color.White,
                onClick = onIconClick,
            )

            Badge(
                modifier = Modifier
                    .constrainAs(secondIconRef) {
                        // Placed 2dp after the first start icon, so the pair grows inward from the
                        // start edge.
                        start.linkTo(iconRef.end, margin = 2.dp)
                        centerVerticallyTo(parent)
                    },
                icon = secondIcon,
                tint = if (track >= 0.8f) Color.iconColor else Color.White,
                onClick = onSecondIconClick,
            )

            Badge(
                modifier = Modifier
                    .constrainAs(endIconRef) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                icon = endIcon,
                tint = if (track >= 0.8f) Color.iconColor else Color.White,
                onClick = onEndIconClick,
            )

            Badge(
                modifier = Modifier
                    .constrainAs(secondEndIconRef) {
                        // Mirrors the start pair: placed 2dp before the end icon, growing the
                        // group inward toward the label.
                        end.linkTo(endIconRef.start, margin = 2.dp)
                        centerVerticallyTo(parent)
                    },
                icon = secondEndIcon,
                tint = if (track >= 0.8f) Color.iconColor else Color.White,
                onClick = onSecondEndIconClick,
            )
        }
    }
}

/**
 * Shared by all four slots; returns early with nothing composed when icon is 0, which is the
 * default for the three extra slots.
 */
@Composable
private fun Badge(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = 0,
    tint: Color = Color.accent,
    onClick: () -> Unit = {},
) {
    // No button is shown without an icon
    if (icon == 0) return

    // The fixed 40dp size sets each slot's width, so a full pair on one side spans 82dp including
    // the 2dp gap.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp, 40.dp),
    ) {
        // The id must name a vector drawable, since it is loaded through
        // ImageVector.vectorResource.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = "",
            tint = tint,
        )
    }
}
