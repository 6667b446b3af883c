/*
 * Shows short messages at the bottom of the screen as a padded, full-width snackbar with white
 * text on a custom background. MessageBar hosts whatever SnackbarData the given SnackbarHostState
 * currently holds and passes it to MessageBarContent. MessageBarContent builds the message body
 * and, only when an action label exists, a button.
 */
package app.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun MessageBar(
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    action: () -> Unit = {}
) {

    // Messages reach the bar only through state, so a caller that wants to post them must pass its
    // own state; the remembered default can only be reached inside this call.
    // wrapContentHeight(Alignment.Bottom) keeps the bar at the bottom when the modifier gives it
    // extra height.
    SnackbarHost(
        hostState = state,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom),
        snackbar = { MessageBarContent(it, action) }
    )
}

@Composable
private fun MessageBarContent(
    data: SnackbarData,
    action: () -> Unit
) {

    Snackbar(
        modifier = Modifier
            .padding(16.dp),
        action = { ActionContent(data, action) },
        backgroundColor = Color.snackbarBackground,
        content = { BodyContent(data) },
    )
}

@Composable
private fun ActionContent(data: SnackbarData, action: () -> Unit) {

    // The action button is only shown when the message carries an action label
    val actionLabel = data.actionLabel
    actionLabel?.let {
        // The caller's action() runs before performAction(), so the handler sees the click before
        // the snackbar is dismissed with the ActionPerformed result.
        TextButton(
            onClick = {
                action()
                data.performAction()
            },
            content = { ActionLabel(actionLabel) }
        )
    }
}

@Composable
private fun ActionLabel(label: String) {
    Text(

        text = label,
        color = Color.White,
    )
}

@Composable
private fun BodyContent(data: SnackbarData) {

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = data.message,
            style = MaterialTheme.typography.caption,
            color = Color.White
        )
    }
}
