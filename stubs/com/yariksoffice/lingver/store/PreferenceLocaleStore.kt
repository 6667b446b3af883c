// Stand-in for Lingver's PreferenceLocaleStore (com.yariksoffice.lingver.store), which is not
// served here. persistLocale keeps the locale's language tag in the named preferences file.
package com.yariksoffice.lingver.store

import android.content.Context
import java.util.Locale

class PreferenceLocaleStore(context: Context, preferenceName: String) {
    private val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    fun persistLocale(locale: Locale) {
        preferences.edit().putString("lingver_locale", locale.toLanguageTag()).apply()
    }
}
