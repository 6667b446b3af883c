/*
 * Shows the state's imagePaths as a swipeable, full-width, 320dp-tall carousel with a page counter
 * in its bottom-end corner. Each page loads its image asynchronously with Coil and crops it to
 * fill the width. One remembered pagerState drives both the pager and the counter, so the counter
 * follows swipes. Taps report a page index through onPageSelected. A tap on an image reports that
 * image's page, and a tap elsewhere on the container reports pagerState.currentPage.
 */
package app.solsalor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import colors.counterBackground
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import theme.AppTypography

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Pager(
    state: ZenleLorDetailState = ZenleLorDetailState(),
    onPageSelected: (Int) -> Unit = {}
) {
    val pagerState = rememberPagerState()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .clickable(
                onClick = remember(onPageSelected, pagerState) {
                    { onPageSelected(pagerState.currentPage) }
                }
            )
    ) {
        val (pager, counter) = createRefs()
        HorizontalPager(
            count = state.imagePaths.size,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            state = pagerState
        ) { page ->
            val image = state.imagePaths[page]
            // crossfade(true) fades each image in once it has loaded, rather than swapping it in
            // abruptly.
            val painter = rememberAsyncImagePainter(
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(image)
                    .crossfade(true)
                    .build()
            )
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        onClick = remember(onPageSelected, page) {
                            { onPageSelected(page) }
                        }
                    )
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = "${pagerState.currentPage + 1} / ${state.imagePaths.size}",
            modifier = Modifier
                .constrainAs(counter) {
                    end.linkTo(parent.end, margin = 20.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                }
                .clip(RoundedCornerShape(8.dp))
                .background(Color.counterBackground)
                .padding(horizontal = 7.dp, vertical = 2.dp),
            color = Color.White,
            style = AppTypography.caption
        )
    }
}
