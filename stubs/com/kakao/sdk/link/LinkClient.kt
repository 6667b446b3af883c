// Stand-in for the Kakao SDK's Kakao Link client (com.kakao.sdk:v2-link), which no registry here
// serves. It checks whether KakaoTalk is installed and builds the intent that hands a template to
// it, locally, as a "kakaolink://send" URI carrying the app key and the template JSON.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient {
    /** True when KakaoTalk is installed and can take a link. */
    fun isKakaoLinkAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(TALK_PACKAGE) != null

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit,
    ) {
        val uri = Uri.Builder()
            .scheme("kakaolink")
            .authority("send")
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("template_json", defaultTemplate.toJson().toString())
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .setPackage(TALK_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callback(LinkResult(intent, emptyMap(), emptyMap()), null)
    }

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"

        val instance: LinkClient by lazy { LinkClient() }
    }
}
