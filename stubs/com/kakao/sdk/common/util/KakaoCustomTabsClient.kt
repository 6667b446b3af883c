// Stand-in for the Kakao SDK's custom tabs helper (com.kakao.sdk:common), which no registry here
// serves. openWithDefault opens the address in a browser that supports Custom Tabs, and throws
// UnsupportedOperationException when there is none; open uses any browser.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object KakaoCustomTabsClient {

    fun openWithDefault(context: Context, uri: Uri) {
        val browser = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
        val services = context.packageManager.queryIntentServices(
            Intent("android.support.customtabs.action.CustomTabsService"), 0
        )
        if (services.isEmpty()) throw UnsupportedOperationException("No browser supports Custom Tabs")
        browser.setPackage(services.first().serviceInfo.packageName)
        context.startActivity(browser)
    }

    fun open(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
    }
}
