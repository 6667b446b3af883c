package kakao

import android.content.Context
import com.kakao.sdk.common.KakaoSdk

/**
 * Sets up the Kakao SDK with the app's native key, before any Kakao link is sent.
 */
object KakaoInitializer {
    fun init(context: Context, appKey: String) {
        KakaoSdk.init(context, appKey)
    }
}
