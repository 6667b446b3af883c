/*
 * Shows story content in a WebView inside an Epoxy list and loads contentURL again on every bind.
 */
package app.stories.epoxy

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

@EpoxyModelClass()
abstract class WebStoryModel : EpoxyModelWithHolder<WebStoryModel.WebStoryHolder>() {
    class WebStoryHolder : BindingHolder() {
        val storyContentWebView by bindView<WebView>(R.id.storyContentWebView)
    }

    @set:JvmSynthetic @EpoxyAttribute
    lateinit var contentURL: String

    override fun bind(holder: WebStoryHolder) {
        super.bind(holder)

        // Settings and clients are reapplied on each bind because holders are reused. The plain
        // WebViewClient keeps link navigation inside this WebView instead of handing it to another
        // app. JavaScript and the UTF-8 default encoding apply to the page loaded next.
        val view = holder.storyContentWebView
        view.settings.javaScriptEnabled = true
        view.settings.defaultTextEncodingName = "UTF-8"
        view.webChromeClient = WebChromeClient()
        view.webViewClient = WebViewClient()
        view.loadUrl(contentURL)
    }

}
