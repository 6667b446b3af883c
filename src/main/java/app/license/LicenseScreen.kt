/*
 * Shows a license page in a Scaffold: a badge top bar whose icon calls onBack, above a WebView
 * that loads a fixed address with JavaScript enabled.
 */
package app.license

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.badge.BadgeLayout
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import app.resources.StringIds

/**
 * onBack defaults to a no-op, so the top bar icon does nothing unless a caller passes a handler.
 */
@Composable
fun LicenseScreen(
    onBack: () -> Unit = {},
) {

    // Because captureBackPresses is false, a system back press is not used to go back in the
    // WebView's own history; the content padding keeps the page below the top bar.
    Scaffold(
        modifier = Modifier,
        topBar = {
            BadgeLayout(label = stringResource(StringIds.licenseTitle), onIconClick = { onBack() })
        },
        content = { contentPadding ->
            WebView(
                state = rememberWebViewState("http://licenses.example/license/152"),
                modifier = Modifier.padding(contentPadding),
                captureBackPresses = false,
                navigator = rememberWebViewNavigator(),
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                },
            )
        }
    )
}
