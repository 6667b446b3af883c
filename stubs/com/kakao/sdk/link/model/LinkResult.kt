// Stand-in for the Kakao SDK's link result (com.kakao.sdk:link), which no registry here serves:
// the intent that sends a message through KakaoTalk, with the template check's messages.
package com.kakao.sdk.link.model

import android.content.Intent

data class LinkResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)
