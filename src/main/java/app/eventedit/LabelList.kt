package app.eventedit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * LazyStringRow
 *
 * A composable function that displays a lazy row of image paths,
 * preceded by a button for adding new images.
 *
 * @param state The current state containing image paths
 * @param onAddClick Callback when add button is clicked
 * @param onItemClick Callback when the corner icon of an image is clicked
 */
@Composable
fun lazyStringRow(
    state: ZenleLorCreateState = ZenleLorCreateState(),
    onAddClick: () -> Unit = {},
    onItemClick: (String) -> Unit = {}
) {
    // The 2dp spacing plus 3dp box margins on each side gives an 8dp visible gap between images (3
    // + 2 + 3).
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The add button is always the first item, so with no paths only the button shows.
        item {
            drawIconButton(onClick = { onAddClick() })
        }

        items(state.imagePaths) { item ->
            drawLabelChip(text = item, onClick = { onItemClick(item) })
        }
    }
}

/**
 * IconButton
 *
 * @param onClick Action when button is clicked
 */
@Composable
private fun drawIconButton(
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier.size(70.dp)
    ) {
        // Clickable comes before clip, so the click area is the full 64dp square.
        Image(
            contentDescription = "",
            painter = painterResource(R.drawable.ic_add_image),
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center)
                .clickable(onClick = onClick)
                .clip(RoundedCornerShape(3.dp)),
        )
    }
}

/**
 * LabelChip
 *
 * @param text Image path to load
 * @param onClick Action when the corner icon is clicked
 */
@Composable
private fun drawLabelChip(
    text: String = "",
    onClick: () -> Unit = {}
) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(text)
            .crossfade(true)
            .placeholder(R.drawable.image_placeholder)
            .build(),
    )

    // The 70dp box around a centred 64dp image leaves 3dp on each side, so the close icon reaches
    // past the photo's corner.
    Box(
        modifier = Modifier.size(70.dp)
    ) {
        Image(
            contentDescription = "",
            painter = painter,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the photo so it sits on top at the box's top-end corner. Only this icon, not
        // the photo, reacts to clicks.
        Image(
            contentDescription = "",
            painter = painterResource(R.drawable.ic_close),
            modifier = Modifier
                .clickable(onClick = onClick)
                .size(18.dp)
                .align(Alignment.TopEnd)
        )
    }
}
