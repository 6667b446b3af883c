// Stand-in for the Kakao SDK's link client (com.kakao.sdk:link), which no registry here serves.
// It builds the KakaoTalk link intent from the template locally; there is no Kakao server here to
// validate the template, so the result carries no warnings.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient {

    /** KakaoTalk is available when some installed app answers its link scheme. */
    fun isKakaoLinkAvailable(context: Context): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse("$SCHEME://send")).resolveActivity(context.packageManager) != null

    /** Hands the intent that opens KakaoTalk with the template to the callback. */
    fun defaultTemplate(context: Context, defaultTemplate: DefaultTemplate, callback: (LinkResult?, Throwable?) -> Unit) {
        val uri = Uri.Builder()
            .scheme(SCHEME)
            .authority("send")
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("linkver", "4.0")
            .appendQueryParameter("template_json", defaultTemplate.toJson().toString())
            .build()
        val intent = Intent(Intent.ACTION_SEND, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callback(LinkResult(intent, emptyMap(), emptyMap()), null)
    }

    companion object {
        private const val SCHEME = "kakaolink"

        val instance by lazy { LinkClient() }
    }
}
