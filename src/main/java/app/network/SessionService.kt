/*
 * Declares the session store: read the current Auth, set the language, clear the session, write
 * the Auth fields, and observe Auth and Language as flows. Arguments left out of setAuth default
 * to empty strings and zero, with marketing agreed; create always returns a UserStoreImpl.
 */
package app.network

import android.content.Context
import app.user.Auth
import app.user.Language
import kotlinx.coroutines.flow.Flow

interface SessionService {
    suspend fun getCurrentUser(): Auth
    suspend fun setLanguage(language: String)
    suspend fun clearSession()
    suspend fun setAuth(
        userId: String = "",
        name: String = "",
        email: String = "",
        imagePath: String = "",
        gender: String = "",
        registerType: String = "",
        createdAt: Long = 0L,
        isMarketingAgreed: Boolean = true,
        token: String = "",
        tokenExpireAt: Long = 0L,
        sessionId: String = ""
    )

    val userFlow: Flow<Auth>
    val stateFlow: Flow<Language>

    companion object {
        fun create(context: Context): SessionService {
            return UserStoreImpl(context)
        }
    }
}
