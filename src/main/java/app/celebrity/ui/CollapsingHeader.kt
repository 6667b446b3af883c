/*
 * Draws a collapsing header driven by a progress value. The height is animated from a floor set by
 * the top inset up to 200dp. A theme image is centred in the area, and the theme name is pinned at
 * bottom-start. The name's alpha and the alpha passed to TitledCard move in opposite directions.
 * Height and alpha both go through Compose animations, so they ease toward new targets instead of
 * jumping.
 */
package app.celebrity.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppThemeProvider
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun Header(
    state: ThemePriviVanState,
    progress: Float,
    topInset: Float,
    onBackClick: () -> Unit,
    onDisplayTypeClick: () -> Unit,
) {
    // The larger value wins. With topInset 24 the height never drops below 84dp, progress 0.5
    // gives max(84, 100) = 100dp, and progress 1 gives 200dp.
    val headerHeight by animateDpAsState(max(60.dp + 1.dp * topInset, 200.dp * progress))
    // Once the animation settles this equals 1 - progress. The title uses 1 - alpha, which is
    // progress, so at progress 0 the title is invisible and TitledCard gets alpha 1.
    val alpha by animateFloatAsState(1f - progress * 1f)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight),
    ) {
        // References are taken in order: the first positions the image and the second positions
        // the title text.
        val constraintRefs = createRefs()

        // Image
        Image(painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = state.themeDetail.imagePath)
                .crossfade(true)
                .build()
        ),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.Center,
            modifier = Modifier
                .constrainAs(constraintRefs.component1(), TitleConstraints::applyConstraints)
                .padding(0.dp))

        // title
        Text(
            text = state.themeDetail.name,
            modifier = Modifier
                .constrainAs(
                    constraintRefs.component2(),
                    SubtitleConstraints::applyConstraints
                )
                .alpha(1f - alpha)
                .padding(20.dp),
            color = Color.White,
            style = AppThemeProvider.typography().title,
        )

        TitledCard(title = state.themeDetail.name,
            enabled = state.isList,
            alpha = alpha,
            elevation = topInset,
            onClick = onBackClick,
            onDismiss = onDisplayTypeClick)
    }
}
