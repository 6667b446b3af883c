package localization

import android.content.Context
import java.util.Locale

/**
 * Holds the locale the app runs in and applies it to the process and to a context's resources.
 */
class LocaleManager private constructor(var locale: Locale) {

    fun applyLocale(context: Context, locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private var instance: LocaleManager? = null

        /** The first call fixes the starting locale; later calls return the same manager. */
        fun getInstance(context: Context, locale: Locale): LocaleManager =
            instance ?: LocaleManager(locale).also { instance = it }
    }
}
