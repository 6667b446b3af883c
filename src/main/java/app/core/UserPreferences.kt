/*
 * Stores session, profile, booking contact and UI flags in a private SharedPreferences file named
 * "shared", and favorite theme ids in a separate "themes" file. Most properties read or write one
 * key on each access, using apply(), which updates memory at once and writes to disk
 * asynchronously. auth is computed only once, at construction, so an existing instance does not
 * see later token changes or clearSession. location is kept only in memory and is lost when the
 * instance is recreated.
 */
package app.core

import android.content.Context
import android.location.Location
import java.util.Date
import java.util.Locale

class UserPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("shared", Context.MODE_PRIVATE)
    private val favoriteThemesInfo = context.getSharedPreferences("themes", Context.MODE_PRIVATE)

    /**
     * This is non-null only when both userToken and userId are stored and non-empty; if either is
     * empty or missing, the result is null.
     */
    val auth =
        prefs.getString("userToken", "")
            .takeUnless(String?::isNullOrEmpty)
            ?.let { token ->
                prefs.getString("userId", "")
                    .takeUnless(String?::isNullOrEmpty)
                    ?.let { id ->
                        Auth(id = id, token = token)
                    }
            }

    var username
        get() = prefs.getString("username", "")
        set(value) {
            prefs.edit().putString("username", value).apply()
        }

    /**
     * SharedPreferences treats putString with null as removing the key, so clearing a value makes
     * this getter return the "" default.
     */
    var userToken
        get() = prefs.getString("userToken", "")
        set(value) {
            prefs.edit().putString("userToken", value).apply()
        }

    var userId
        get() = prefs.getString("userId", "")
        set(value) {
            prefs.edit().putString("userId", value).apply()
        }

    var userEmail
        get() = prefs.getString("userEmail", "")
        set(value) {
            prefs.edit().putString("userEmail", value).apply()
        }

    fun setUserGender(gender: String?) {
        prefs.edit()
            .putString("userGender", gender)
            .apply()
    }

    var userImagePath
        get() = prefs.getString("userImagePath", "")
        set(value) {
            prefs.edit().putString("userImagePath", value).apply()
        }

    /**
     * This defaults to true when the key has never been stored.
     */
    var isMarketingAgreed
        get() = prefs.getBoolean("isMarketingAgreed", true)
        set(agreed) {
            prefs.edit().putBoolean("isMarketingAgreed", agreed).apply()
        }

    var isFirstUser
        get() = prefs.getBoolean("isFirstUser", true)
        set(agreed) {
            prefs.edit().putBoolean("isFirstUser", agreed).apply()
        }

    /**
     * Any other or missing code falls back to English, e.g. "ja" gives Locale.ENGLISH; nothing in
     * this class writes currentLocale.
     */
    val locale: Locale
        get() =
            when (prefs.getString("currentLocale", "en")) {
                "ko" -> Locale.KOREAN
                "zh" -> Locale.CHINESE
                else -> Locale.ENGLISH
            }

    val localeCode get() = prefs.getString("currentLocale", "en") ?: "en"

    var location: Location? = null

    /**
     * The !! relies on the non-null default, which is returned whenever the key is absent.
     */
    var bookingPersonName: String
        get() = prefs.getString("bookingPersonName", "")!!
        set(value) = prefs.edit().putString("bookingPersonName", value).apply()

    var bookingPersonEmail: String
        get() = prefs.getString("bookingPersonEmail", "")!!
        set(value) = prefs.edit().putString("bookingPersonEmail", value).apply()

    var bookingPersonPhone: String
        get() = prefs.getString("bookingPersonPhone", "")!!
        set(value) = prefs.edit().putString("bookingPersonPhone", value).apply()

    /**
     * Unlike the other booking fields, this defaults to "none" rather than empty.
     */
    var bookingPersonSnsName: String
        get() = prefs.getString("bookingPersonSNSName", "none")!!
        set(value) = prefs.edit().putString("bookingPersonSNSName", value).apply()

    var bookingPersonSnsId: String
        get() = prefs.getString("bookingPersonSNSID", "")!!
        set(value) = prefs.edit().putString("bookingPersonSNSID", value).apply()

    fun setExpireAt(value: Long) {
        prefs.edit()
            .putLong("expireAt", value)
            .apply()
    }

    fun setPushToken(value: String?) {
        prefs.edit()
            .putString("pushToken", value)
            .apply()
    }

    /**
     * Nulled keys are removed and read back as their defaults. Marketing consent is stored as
     * false, so it does not revert to its true default. Gender, push token, booking details and
     * favorite themes are left as they are. expireAt is set to the current time in milliseconds.
     */
    fun clearSession() {
        this.userToken = null
        this.userId = null
        this.userEmail = null
        this.username = null
        this.isMarketingAgreed = false
        this.userImagePath = null
        setExpireAt(Date().time)
    }

    var favoriteThemes: List<Int>
        set(themes) {
            // The whole themes file is cleared first, then each id is written as its own key with
            // the value 1.
            favoriteThemesInfo.edit().clear().apply()
            themes.forEach {
                favoriteThemesInfo.edit().putInt("$it", 1).apply()
            }
        }
        get() = favoriteThemesInfo.all.keys.mapNotNull { key -> key.toIntOrNull() }

    /**
     * A missing or null value reads as "email".
     */
    var registerType
        get() = prefs.getString("registerType", null) ?: "email"
        set(value) {
            prefs.edit().putString("registerType", value).apply()
        }

    var isSeenPlaceShare
        get() = prefs.getBoolean("seenPlaceShare", false)
        set(value) {
            prefs.edit().putBoolean("seenPlaceShare", value).apply()
        }

    var isSeenActivityShare
        get() = prefs.getBoolean("seenActivityShare", false)
        set(value) {
            prefs.edit().putBoolean("seenActivityShare", value).apply()
        }

    var isSeenSelvoriaShare
        get() = prefs.getBoolean("seenSelvoriaShare", false)
        set(value) {
            prefs.edit().putBoolean("seenSelvoriaShare", value).apply()
        }

    data class Auth(val id: String, val token: String)

    class AuthUserNotFoundException : Exception("Auth user does not exist")
}
