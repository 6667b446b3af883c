/*
 * Draws one card for a ZenleLor event: a fixed-height elevated surface whose ConstraintLayout
 * places a cropped image at the top, then a run of summary line, title, type-dependent info and
 * descriptions to its right. Each element after the image is anchored by its start to the previous
 * element's end and by its top to the summary line, so they form one horizontal run, and
 * reordering or dropping one breaks the links of those after it. Tapping anywhere on the card
 * calls onClick.
 */
package app.celebrity.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.badge.secondaryText
import app.garlavan.ZenleLor
import theme.AppTypography
import coil.compose.rememberImagePainter
import java.util.Locale

@Composable
fun ZenleLorScreen(
    modifier: Modifier = Modifier,
    event: ZenleLor,
    locale: Locale = Locale.US,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    isEnabled: Boolean = false,
) {
    // The 116dp height leaves 8dp below the image, which takes a 16dp top margin plus its 92dp
    // size.
    Surface(
        modifier = modifier
            .height(116.dp)
            .clickable(onClick = onClick)
            .clip(RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // createRefs is destructured into five references, and each one is bound by exactly
            // one constrainAs; later elements link to earlier ones through these references.
            val (imageContainer, frontDescription, title, iconOrTags, backDescription) = createRefs()

            Box(
                modifier = Modifier
                    .size(92.dp)
                    .constrainAs(imageContainer) {
                        // Centering horizontally in the parent puts the image in the middle of the
                        // card width, while the summary line starts at its right edge plus 12dp.
                        top.linkTo(anchor = parent.top, margin = 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .clip(RoundedCornerShape(3.dp)),
            ) {
                Image(
                    painter = rememberImagePainter(data = event.imagePath) {
                        // Enables Coil's crossfade, so the loaded image fades in instead of
                        // appearing at once.
                        crossfade(true)
                    },
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                // The 20dp heart button sits on the image's top-end corner, and Box draws it above
                // the image because it is declared after the image.
                IconButton(
                    onClick = {},
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.TopEnd),
                ) {
                    Icon(
                        imageVector = Icons.Outlined.FavoriteBorder,
                        contentDescription = null,
                    )
                }
            }

            EventSummaryLine(
                Modifier
                    .wrapContentSize()
                    .constrainAs(frontDescription) {
                        top.linkTo(anchor = imageContainer.top)
                        start.linkTo(anchor = imageContainer.end, margin = 12.dp)
                    },
                event,
                locale,
            )

            // The title is capped at two lines, and its top follows the summary line rather than
            // the image.
            Text(
                text = event.title,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(anchor = frontDescription.end)
                    top.linkTo(anchor = frontDescription.top)
                },
                color = Color.secondaryText,
                maxLines = 2,
                style = AppTypography.subtitle,
            )

            // Only the exact string "selvoria" selects the selvoria info. Any other type,
            // including an empty one, uses the generic info. Both branches must constrain
            // iconOrTags, because backDescription links to its end.
            when (event.type) {
                "selvoria" -> {
                    EventTagList(
                        event,
                        Modifier
                            .wrapContentSize()
                            .constrainAs(iconOrTags) {
                                top.linkTo(anchor = frontDescription.top)
                                start.linkTo(anchor = title.end)
                            },
                    )
                }
                else -> {
                    EventTitle(
                        Modifier.constrainAs(iconOrTags) {
                            top.linkTo(anchor = frontDescription.top)
                            start.linkTo(anchor = title.end)
                        },
                        event,
                    )
                }
            }

            EventDescriptions(
                Modifier.constrainAs(backDescription) {
                    top.linkTo(anchor = frontDescription.top)
                    // This 2dp margin is the only gap in the run besides the 12dp one beside the
                    // image, so the summary line, title and info element touch edge to edge.
                    start.linkTo(anchor = iconOrTags.end, margin = 2.dp)
                },
                event,
            )
        }
    }
}
