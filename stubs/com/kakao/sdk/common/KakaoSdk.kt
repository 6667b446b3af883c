// Stand-in for the Kakao SDK's entry point (com.kakao.sdk:common), which no registry here serves.
// It keeps the app key that the app starts it with, as the SDK does.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
