// Stand-in for the Kakao SDK's web sharer (com.kakao.sdk:link), which no registry here serves.
// It builds the sharer page's address for a template, to open in a browser.
package com.kakao.sdk.link

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.DefaultTemplate

class WebSharerClient private constructor() {

    fun defaultTemplateUri(defaultTemplate: DefaultTemplate): Uri =
        Uri.parse("https://sharer.kakao.com/talk/friends/picker/easylink").buildUpon()
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("template_json", defaultTemplate.toJson().toString())
            .build()

    fun makeDefaultUrl(defaultTemplate: DefaultTemplate): Uri = defaultTemplateUri(defaultTemplate)

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
