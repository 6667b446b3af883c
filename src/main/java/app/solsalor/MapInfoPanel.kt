/*
 * Shows a resource title above the state's hostMessage, which is drawn inside a thin rounded
 * outline. Content only reads ZenleLorDetailState, so the caller changes the text by passing new
 * state.
 */
package app.solsalor

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R
import app.badge.outline
import app.badge.primaryText
import theme.AppTypography

@Composable
fun Content(
    modifier: Modifier = Modifier,
    state: ZenleLorDetailState = ZenleLorDetailState(),
) {


    // The caller's modifier goes first. Horizontal padding comes before top padding, so the 20dp
    // inset covers both sides and the 24dp gap sits only above the title.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,

    ) {
        Text(
            text = stringResource(R.string.host_message_title),
            color = Color.primaryText,
            style = AppTypography.title
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The border comes before the padding, so the 16dp padding lies inside the outline.
        // fillMaxWidth makes the box span the column even for a short message.
        Text(
            text = state.hostMessage,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, Color.outline, RoundedCornerShape(3.dp))
                .padding(16.dp),
            textAlign = TextAlign.Justify,
            style = AppTypography.body
        )
    }
}
