/*
 * Contract for reading and writing an on/off flag and a selected Locale.
 */
package settings2

import java.util.Locale

interface LocaleSettings {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)

    fun setLocale(locale: Locale)
    fun getLocale(): Locale
}
