/*
 * Keeps the app language in the "shared" preferences as ko, zh or en and maps it back to a Locale,
 * with English as the default.
 */
package com.io.startrip.service

import android.content.Context
import java.util.Locale

class LocalePreferences(private val context: Context) {

    private val preferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE)

    fun getLocale(): Locale = when (preferences.getString("currentLocale", "en")) {
        "ko" -> Locale.KOREAN
        "zh" -> Locale.CHINESE
        else -> Locale.ENGLISH
    }

    fun setLocale(value: Locale) {
        if (value == Locale.KOREAN || value == Locale.KOREA) {
            preferences.edit().putString("currentLocale", "ko").apply()
        } else if (value == Locale.CHINESE || value == Locale.CHINA || value == Locale.TAIWAN) {
            preferences.edit().putString("currentLocale", "zh").apply()
        } else {
            preferences.edit().putString("currentLocale", "en").apply()
        }
    }
}
