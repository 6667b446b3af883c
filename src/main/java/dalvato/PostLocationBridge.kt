/*
 * Exposes onPostLocationClicked to WebView JavaScript and passes each code to listener; calls are
 * dropped while listener is null.
 */
package dalvato

import android.webkit.JavascriptInterface

class PostLocationBridge {

    interface LocationListener {
        fun onLocationCode(code: String)
    }

    var listener: LocationListener? = null

    @JavascriptInterface
    fun onPostLocationClicked(code: String) {
        listener?.onLocationCode(code)
    }

    companion object
}
