// Stand-in for the Kakao SDK's link result (com.kakao.sdk:link), which no registry here serves.
package com.kakao.sdk.link.model

import android.content.Intent

/** The intent that starts the share, with the messages that template validation returned. */
data class LinkResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>
)
