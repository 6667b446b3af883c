/*
 * Shows the privacy policy as a web page under a top bar whose icon calls onRetry.
 */
package app.terms

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.badge.BadgeLayout
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import java.util.Locale
import app.resources.StringIds

@Composable
fun PrivacyPolicyScreen(
    state: PrivatePoliciesState = PrivatePoliciesState(),
    onRetry: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            BadgeLayout(label = stringResource(StringIds.PRIVACY_POLICY), onIconClick = onRetry)
        }
    ) {
        // Only a locale equal to Locale.KOREAN selects the Korean page; for example, Locale.KOREA
        // (ko_KR) is not equal to it and gets the English page.
        WebView(
            state = rememberWebViewState(if (state.locale == Locale.KOREAN) "https://terms.example/term.html?type=privacy&lang=kor" else "https://terms.example/term.html?type=privacy&lang=eng"),
            modifier = Modifier.padding(it),
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
            }
        )
    }


}
