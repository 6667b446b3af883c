package app.license

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.badge.BadgeLayout
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import res.StringIds

@Composable
fun LicenseScreen(
    onBack: () -> Unit = {},
) {

    Scaffold(
        modifier = Modifier,
        topBar = {
            BadgeLayout(title = stringResource(StringIds.licenseTitle), onClick = { onBack() })
        },
        content = { contentPadding ->
            WebView(
                state = rememberWebViewState("http://licenses.example/license/152"),
                modifier = Modifier.padding(contentPadding),
                captureBackPresses = false,
                navigator = null,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                },
            )
        }
    )
}
