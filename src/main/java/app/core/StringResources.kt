/*
 * Resolves string resources through a Context and reads the Kakao API key once, at construction.
 */
package app.core

import android.content.Context
import androidx.annotation.StringRes

class StringResources(private val context: Context, @StringRes private val kakaoApiKeyRes: Int) {
    val kakaoApiKey: String = context.getString(kakaoApiKeyRes)

    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)
}
