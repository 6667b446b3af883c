package preferences

import android.content.Context
import java.util.Locale

/**
 * Reads the app's settings from the shared preferences file [name].
 */
class AppPreferences(context: Context, name: String) {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The locale saved under "currentLocale" (see LocalePreferences), English when none is saved. */
    fun getLocale(): Locale = Locale(preferences.getString("currentLocale", null) ?: "en")
}
