// Stand-in for the Kakao SDK's web sharer client (com.kakao.sdk:link), which no registry here
// serves. It builds the address of Kakao's web sharer page for a template.
package com.kakao.sdk.link

import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.DefaultTemplate
import org.json.JSONObject

class WebSharerClient {

    /** The sharer page address that carries the app key and the template. */
    fun defaultTemplateUri(template: DefaultTemplate): Uri =
        Uri.Builder()
            .scheme("https")
            .authority("sharer.kakao.com")
            .path("talk/friends/picker/easylink")
            .appendQueryParameter("app_key", KakaoSdk.appKey)
            .appendQueryParameter("validation_action", "default")
            .appendQueryParameter("validation_params", JSONObject().put("template_object", template.toJson()).toString())
            .build()

    companion object {
        val instance by lazy { WebSharerClient() }
    }
}
