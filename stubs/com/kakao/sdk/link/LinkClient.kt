// Stand-in for the Kakao SDK's KakaoTalk sharing client (com.kakao.sdk:link), which no registry
// here serves. It shares through the KakaoTalk app when that is installed: the result's intent
// opens KakaoTalk's link scheme with the template's JSON and the app key.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient private constructor() {

    fun isKakaoLinkAvailable(context: Context): Boolean =
        linkIntent(Uri.parse("kakaolink://send")).resolveActivity(context.packageManager) != null

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit,
    ) {
        if (!isKakaoLinkAvailable(context)) {
            callback(null, IllegalStateException("KakaoTalk is not installed"))
            return
        }
        val uri = Uri.parse("kakaolink://send").buildUpon()
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("template_json", defaultTemplate.toJson().toString())
            .build()
        callback(LinkResult(linkIntent(uri), emptyMap(), emptyMap()), null)
    }

    private fun linkIntent(uri: Uri) = Intent(Intent.ACTION_SEND, uri).setPackage(TALK_PACKAGE)

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"

        val instance: LinkClient by lazy { LinkClient() }
    }
}
