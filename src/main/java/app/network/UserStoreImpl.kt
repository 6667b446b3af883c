/*
 * Persists the signed-in user's profile and session in the "user" preferences store and the app
 * language in the "common" store, implementing SessionService. Reads go through userFlow and
 * stateFlow, which map each preferences snapshot to an Auth or a Language and fill in defaults for
 * missing keys. getCurrentUser takes a single snapshot from userFlow. setAuth merges new values
 * into the user store, clearSession overwrites every user field with an empty or zero value, and
 * setLanguage writes only to the common store.
 */
package app.network

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.user.Auth
import app.user.Language
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// -------------------------------
// UserStore Implementation
// -------------------------------
class UserStoreImpl(private val context: Context) : SessionService {

    /**
     * Every key except commonLanguage belongs to the user store. Reading or writing a key through
     * the other store would find nothing there.
     */
    companion object {
        private val userId = stringPreferencesKey("user_id")
        private val userName = stringPreferencesKey("user_name")
        private val userEmail = stringPreferencesKey("user_email")
        private val userImagePath = stringPreferencesKey("user_image_path")
        private val userGender = stringPreferencesKey("user_gender")
        private val userRegisterType = stringPreferencesKey("user_register_type")
        private val userCreatedAt = longPreferencesKey("user_created_at")
        private val userIsMarketingAgreed = booleanPreferencesKey("user_is_marketing_agreed")
        private val userToken = stringPreferencesKey("user_token")
        private val userTokenExpireAt = longPreferencesKey("user_token_expire_at")
        private val userSessionId = stringPreferencesKey("user_session_id")

        private val commonLanguage = stringPreferencesKey("common_language")
    }

    /**
     * The flow emits again on each change to the user store. Absent keys give "unknown" for
     * gender, true for marketing consent and the epoch for both dates. clearSession writes "" and
     * false, so after a clear, gender reads "" and consent reads false, which differs from a store
     * that was never written.
     */
    override val userFlow: Flow<Auth>
        get() = getUserPreferences(context).data.map { prefs ->
            Auth(
                userId = prefs[userId] ?: "",
                name = prefs[userName] ?: "",
                email = prefs[userEmail] ?: "",
                imagePath = prefs[userImagePath] ?: "",
                gender = prefs[userGender] ?: "unknown",
                registerType = prefs[userRegisterType] ?: "",
                createdAt = Date(prefs[userCreatedAt] ?: 0),
                isMarketingAgreed = prefs[userIsMarketingAgreed] ?: true,
                token = prefs[userToken] ?: "",
                tokenExpireAt = Date(prefs[userTokenExpireAt] ?: 0),
                sessionId = prefs[userSessionId] ?: ""
            )
        }

    /**
     * first() suspends until the current snapshot arrives, then stops collecting, so callers get
     * one value rather than later updates.
     */
    override suspend fun getCurrentUser(): Auth = userFlow.first()

    override suspend fun clearSession() {
        // All eleven keys are written in one edit transaction, so a reader sees either the old
        // session or the fully cleared one.
        getUserPreferences(context).edit {
            it[userId] = ""
            it[userName] = ""
            it[userEmail] = ""
            it[userImagePath] = ""
            it[userGender] = ""
            it[userRegisterType] = ""
            it[userCreatedAt] = 0
            it[userIsMarketingAgreed] = false
            it[userToken] = ""
            it[userTokenExpireAt] = 0
            it[userSessionId] = ""
        }
    }

    /**
     * Stored without validation, in the common store, so clearSession() leaves the language untouched.
     */
    override suspend fun setLanguage(language: String) {
        getCommonPreferences(context).edit {
            it[commonLanguage] = language
        }
    }

    override suspend fun setAuth(
        id: String,
        name: String,
        email: String,
        imagePath: String,
        gender: String,
        registerType: String,
        createdAt: Long,
        isMarketingAgreed: Boolean,
        token: String,
        tokenExpireAt: Long,
        sessionId: String
    ) {
        // A blank string argument keeps the stored value rather than blanking it, so only clearSession()
        // can empty a field.
        getUserPreferences(context).edit { prefs ->
            if (id.isNotBlank()) prefs[userId] = id
            if (name.isNotBlank()) prefs[userName] = name
            if (email.isNotBlank()) prefs[userEmail] = email
            if (imagePath.isNotBlank()) prefs[userImagePath] = imagePath
            if (gender.isNotBlank()) prefs[userGender] = gender
            if (registerType.isNotBlank()) prefs[userRegisterType] = registerType
            // Unlike the string fields, these two are written unconditionally, so passing 0 or
            // false does overwrite the stored value.
            prefs[userCreatedAt] = createdAt
            prefs[userIsMarketingAgreed] = isMarketingAgreed
            if (token.isNotBlank()) prefs[userToken] = token
            // Only store an expiry that still lies in the future
            if (tokenExpireAt > Date().time) prefs[userTokenExpireAt] = tokenExpireAt
            if (sessionId.isNotBlank()) prefs[userSessionId] = sessionId
        }
    }

    override val stateFlow: Flow<Language>
        get() = getCommonPreferences(context).data.map { prefs ->
            val code = prefs[commonLanguage] ?: "en"
            // A missing value yields "en" with English. Any unlisted code, such as "fr", keeps its
            // own code string but is paired with Locale.ENGLISH.
            when (code) {
                "ko" -> Language(code, Locale.KOREAN)
                "zh" -> Language(code, Locale.CHINESE)
                else -> Language(code, Locale.ENGLISH)
            }
        }
}
