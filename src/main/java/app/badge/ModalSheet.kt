package app.badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

/**
 * Screen frame: a Scaffold whose snackbars are drawn by [MessageBar], with the loading animation
 * over the content while progress is shown, and the first alert of the queue as a dialog. Closing
 * that dialog hands the alert's code to onAlertDismiss; removing it from the queue is the caller's
 * job.
 */
@Composable
fun ModalSheet(
    modifier: Modifier = Modifier,
    alertQueue: Queue<Alert> = Queue(emptyList()),
    onAlertDismiss: (Alert.Code) -> Unit = {},
    progressState: ProgressState = ProgressState.Hidden,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = EmptyTopBar.content,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        snackbarHost = { MessageBar(state = it) },
    ) { padding ->
        content(padding)
        if (progressState != ProgressState.Hidden) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                ProgressAnimation.content()
            }
        }
    }

    val alert = alertQueue.peek
    if (alert is Alert.Dialog) {
        AlertDialog(
            visible = true,
            title = alert.title,
            text = alert.description,
            confirmText = "",
            onDismissRequest = { onAlertDismiss(alert.code) },
        )
    }
}
