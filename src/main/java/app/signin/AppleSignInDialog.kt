/*
 * Shows a dialog holding a WebView, sized to nine tenths of the screen height, that loads an
 * authorization URL built from SignInState. The URL asks for a form_post response and carries a
 * random state value. Navigation is handled by an AppleSignInWebViewClient constructed with
 * onResult, so the callback travels to that client.
 */
package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.height
import java.util.UUID
import androidx.compose.ui.unit.Dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import androidx.compose.ui.Modifier

@Composable
fun SignInDialog(
    state : SignInState = SignInState(),
    onDismissRequest: () -> Unit = {},
    onResult: (success: Boolean, isPrivate: Boolean, email: String, appleId: String, msg: String) -> Unit = { _,_,_,_,_ -> },
    properties: DialogProperties = DialogProperties()
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        val context = LocalContext.current
        val screenHeight = LocalConfiguration.current.screenHeightDp
        // Remembered so recomposition keeps the same state value, and with it the same URL.
        val uuid = remember { UUID.randomUUID() }

        val authUrl = "${state.appleAuthUrl}?response_type=code&v=1.1.6&response_mode=form_post&client_id=${state.appleClientId}&scope=${state.appleScope}&state=${uuid}&redirect_uri=${state.appleRedirectUrl}"

        val webViewState = rememberWebViewState(authUrl)
        // remember has no key here, so the client keeps the onResult passed on first composition.
        val webViewClient = remember {AppleSignInWebViewClient(onResult)}
        // Example: an 800dp tall screen gives a 720dp WebView.
        WebView(
            state = webViewState,
            modifier = Modifier.height(Dp((screenHeight * 0.9).toFloat())),
            onCreated = { webView ->
                with(webView.settings) {
                    javaScriptEnabled = true
                }
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false

            },
            client = webViewClient
        )
    }
}
