// Stand-in for the Kakao SDK's custom tabs helper (com.kakao.sdk:common), which no registry here
// serves. It opens a URL in a browser on the device.
package com.kakao.sdk.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {
    /** Opens the URL in the default browser; throws UnsupportedOperationException when none is set. */
    fun openWithDefault(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(context.packageManager) == null) {
            throw UnsupportedOperationException("No browser to open $uri")
        }
        context.startActivity(intent)
    }

    /** Opens the URL in any app that takes it; throws ActivityNotFoundException when none does. */
    @Throws(ActivityNotFoundException::class)
    fun open(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
