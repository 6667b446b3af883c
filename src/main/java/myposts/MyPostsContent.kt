/*
 * Lays out a centered confirmation column with a title, a message and two actions, all taken from
 * string resources. Navigation is left to the caller through the two callbacks, which do nothing
 * by default.
 */
package myposts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R
import theme.AppTypography

/**
 * Shown after a fan event was sent: it waits for review before others see it. One button closes
 * the screen, the other opens the user's posts, where the event is listed.
 */
@Composable
fun MyPostsContent(
    onClose: () -> Unit = {},
    onViewMyPosts: () -> Unit = {},
) {
    // The column fills the screen inside 20dp of padding; spacedBy puts 16dp between children and
    // centers the whole group vertically rather than spreading it out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are centered so wrapped lines stay aligned with the buttons.
        Text(
            text = stringResource(R.string.fan_event_submitted_title),
            style = AppTypography.title,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.fan_event_submitted_message),
            style = AppTypography.body,
            textAlign = TextAlign.Center
        )
        // The full-width 48dp Button is the primary action; the TextButton below only wraps its
        // text and stays the lesser choice.
        Button(
            onClick = onViewMyPosts,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            Text(text = stringResource(R.string.fan_event_view_my_posts))
        }
        TextButton(onClick = onClose) {
            Text(text = stringResource(R.string.fan_event_close))
        }
    }
}
