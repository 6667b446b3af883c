/*
 * Shows one web page, taken from the intent's "url" extra, in a WebView with JavaScript and DOM
 * storage turned on. It logs a "show" event on open and a "back" event on back press, both tagged
 * with the same tracking id. The inner client opens one listed origin in an outside app and leaves
 * other requests to the default behaviour.
 */
package com.io.startrip.ui.common

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import app.ui.binding.SimpleWebViewBinding
import javax.inject.Inject

class SimpleWebViewActivity : WebViewHiltActivity() {
    private lateinit var binding: SimpleWebViewBinding

    @Inject lateinit var eventSender: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimpleWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before either log call, because both events are tagged with this id.
        trackingId = "web_view_general"

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_btn_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a "url" extra, a fixed default page is loaded.
        val url = intent.getStringExtra("url") ?: "https://google.com"
        title = intent.getStringExtra("title") ?: "Startrip"

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.defaultTextEncodingName = "UTF-8"
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        // The custom client decides, request by request, which links leave the WebView.
        binding.webView.webViewClient = WebClient()

        binding.webView.loadUrl(url)
        eventSender.logEvent("show", trackingId, url)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the base class has handled the back press.
        eventSender.logEvent("back", trackingId)
    }

    inner class WebClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean {
            // Starts from the default decision, which is kept when the request or its URL is null.
            var ret: Boolean = super.shouldOverrideUrlLoading(webView, request)
            request?.url?.let {
                with(this@SimpleWebViewActivity) {
                    // Only scheme and host are compared, so any path on the listed origin matches.
                    when ("${it.scheme}://${it.host}") {
                        "https://m.kebhana.com" -> {

                            startActivity(Intent(Intent.ACTION_VIEW, it))
                            // Returning true stops the WebView from loading the page that was
                            // already handed to another app.
                            ret = true
                        }
                    }
                }
            }
            return ret
        }
    }
}
