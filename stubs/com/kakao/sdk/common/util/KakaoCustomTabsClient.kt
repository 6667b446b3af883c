// Stand-in for the Kakao SDK's custom tabs helper (com.kakao.sdk:common), which no registry here
// serves. It opens an address in a browser tab, as the SDK does.
package com.kakao.sdk.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

object KakaoCustomTabsClient {

    /**
     * Opens the address in a Custom Tab of a browser that offers them; throws
     * UnsupportedOperationException when no installed browser does.
     */
    fun openWithDefault(context: Context, uri: Uri) {
        val service = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val browser = context.packageManager.queryIntentServices(service, 0).firstOrNull()
            ?: throw UnsupportedOperationException("No browser supports Custom Tabs")
        val customTabs = CustomTabsIntent.Builder().build()
        customTabs.intent.setPackage(browser.serviceInfo.packageName)
        customTabs.launchUrl(context, uri)
    }

    /** Opens the address with whatever app views it; throws ActivityNotFoundException when none does. */
    fun open(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(context.packageManager) == null) throw ActivityNotFoundException(uri.toString())
        context.startActivity(intent)
    }
}
