// Stand-in for Lingver (com.yariksoffice.lingver), which is not served here. setLocale makes the
// given locale the process default and applies it to the resources of the given context and of
// the application, so strings read afterwards come from that locale.
package com.yariksoffice.lingver

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor() {

    fun setLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        update(context, locale)
        if (context.applicationContext != null && context.applicationContext !== context) {
            update(context.applicationContext, locale)
        }
    }

    @Suppress("DEPRECATION")
    private fun update(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private val instance = Lingver()

        @JvmStatic
        fun getInstance(): Lingver = instance
    }
}
