// Stand-in for the Kakao SDK's web sharer (com.kakao.sdk:v2-link), which no registry here serves.
// It builds the sharer page's URL from the app key and the template JSON, as the SDK does.
package com.kakao.sdk.link

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.DefaultTemplate

class WebSharerClient {
    fun makeDefaultUrl(defaultTemplate: DefaultTemplate): Uri =
        Uri.Builder()
            .scheme("https")
            .authority("sharer.kakao.com")
            .path("talk/friends/picker/easylink")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("validation_action", "default")
            .appendQueryParameter("validation_params", defaultTemplate.toJson().toString())
            .build()

    companion object {
        val instance: WebSharerClient by lazy { WebSharerClient() }
    }
}
