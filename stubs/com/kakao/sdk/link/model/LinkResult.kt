// Stand-in for the Kakao SDK's Kakao Link result (com.kakao.sdk:v2-link), which no registry here
// serves: the intent that hands the message to KakaoTalk, with the check messages of the template.
package com.kakao.sdk.link.model

import android.content.Intent

data class LinkResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)
