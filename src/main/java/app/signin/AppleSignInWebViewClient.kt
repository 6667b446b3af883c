/*
 * Reports an Apple sign-in outcome. After each page load, a URL whose path contains the completion
 * segment has its query parameters passed to the callback, and other pages are ignored.
 */
package app.signin

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * The default callback ignores results, so a client built without one reports nothing.
 */
class AppleSignInWebViewClient(
    private val onSignInResult : (success: Boolean, isPrivate: Boolean, email: String, appleId: String, msg: String) -> Unit = { _,_,_,_,_ -> }
) : AccompanistWebViewClient() {
    // Lets the WebView load every navigation the page itself requests
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        url?.let {
            val parsedUrl = Uri.parse(it)
            // A URL without a path returns without calling back.
            val path = parsedUrl.path ?: return
            if(path.contains("/api/v1/users/apple/signinDone")) {
                // Absent parameters default to a failed, private result with empty strings. Only
                // the exact text "true" counts, so success=TRUE reports failure.
                val success = parsedUrl.getQueryParameter("success") ?: "false"
                val isPrivate = parsedUrl.getQueryParameter("private") ?: "true"
                val email = parsedUrl.getQueryParameter("email") ?: ""
                val appleId = parsedUrl.getQueryParameter("id") ?: ""
                val msg = parsedUrl.getQueryParameter("message") ?: ""

                onSignInResult(
                    success == "true",
                    isPrivate == "true",
                    email,
                    appleId,
                    msg
                )
            }
        }
    }
}
