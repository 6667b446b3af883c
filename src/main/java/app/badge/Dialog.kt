/*
 * Draws a fixed-width alert dialog in Jetpack Compose with an optional title, a body text and a
 * row of one or two equal-width action buttons. AlertDialog composes nothing unless visible is
 * true, so the caller owns that flag and has to clear it when a dismiss callback fires for the
 * dialog to close. The thin Dialog wrapper hands the dismiss request, properties and content
 * unchanged to the Compose window Dialog.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import theme.AppThemeProvider

/**
 * Same parameters and defaults as the Compose window Dialog, so AlertDialog and other callers in
 * this package can call it by the short name.
 */
@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) = androidx.compose.ui.window.Dialog(onDismissRequest, properties, content)

/**
 * Callers that pass no button labels get the two string resources, read through stringResource
 * during composition; a blank label is what removes the confirm button.
 */
@Composable
fun AlertDialog(
    visible: Boolean = false,
    title: String = "",
    text: String = "",
    dismissText: String = stringResource(StringRes.stringTwo),
    confirmText: String = stringResource(StringRes.stringOne),
    onDismissClick: (() -> Unit)? = null,
    onConfirmClick: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
) {
    // When visible turns false the whole window leaves composition, and a back press or outside
    // tap only calls onDismissRequest without hiding anything itself.
    if (visible) Dialog(onDismissRequest) {
        // Width is pinned at 280dp while height wraps the content, and the clip comes before
        // background so the fill follows the rounded corners.
        Column(modifier = Modifier
                .width(280.dp)
                .wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
                .background(Color.dialogBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // title
            if (title.isNotBlank()) Text(text = title,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 24.dp),
                style = AppThemeProvider.theme().headlineStyle())
            // text
            Text(text = text,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 24.dp),
                style = AppThemeProvider.theme().bodyStyle())
            // divider
            Divider(modifier = Modifier.padding(top = 32.dp), color = Color.dialogDivider)
            // actions
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                // action 1
                if (confirmText.isNotBlank()) {
                    // Both action boxes carry weight 1f, so two buttons split the row in half;
                    // with confirm absent, the dismiss box takes the full width.
                    Box(modifier = Modifier
                            .fillMaxSize()
                            .weight(1.0f)
                            .clickable {
                                onConfirmClick?.invoke()
                                // Confirm always closes as well: the optional confirm action runs
                                // first, then the dismiss request.
                                onDismissRequest()
                            }) {
                        Text(text = confirmText,
                            modifier = Modifier.align(Alignment.Center),
                            style = AppThemeProvider.theme().bodyStyle(),
                            textAlign = TextAlign.Center)
                    }
                    // One-pixel-wide vertical rule between the two buttons, present only when the
                    // confirm button is.
                    Divider(modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = Color.dialogDivider)
                }
                // action 2
                Box(modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .clickable {
                            // A supplied onDismissClick replaces onDismissRequest here instead of
                            // running before it, so that callback must hide the dialog itself.
                            if (onDismissClick == null) {
                                onDismissRequest()
                            } else {
                                onDismissClick()
                            }
                        }) {
                    // The dismiss label is drawn even when dismissText is blank, because this
                    // button has no visibility check.
                    Text(text = dismissText,
                        modifier = Modifier.align(Alignment.Center),
                        style = AppThemeProvider.theme().buttonStyle(),
                        textAlign = TextAlign.Center)
                }
            }
        }
    }
}
