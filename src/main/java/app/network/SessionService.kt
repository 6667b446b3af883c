package app.network

import android.content.Context
import app.user.Auth
import app.user.Language
import kotlinx.coroutines.flow.Flow

interface SessionService {
    suspend fun getCurrentUser(): Auth?
    suspend fun saveToken(token: String)
    suspend fun clearSession()
    /**
     * Omitted arguments fall back to empty strings, 0L timestamps, and marketing agreement set to
     * true.
     */
    suspend fun setAuth(
        userId: String = "",
        userName: String = "",
        userEmail: String = "",
        userImagePath: String = "",
        userGender: String = "",
        userRegisterType: String = "",
        userCreatedAt: Long = 0L,
        userIsMarketingAgreed: Boolean = true,
        userToken: String = "",
        userTokenExpireAt: Long = 0L,
        userSessionId: String = ""
    )

    val userFlow: Flow<Auth?>
    val stateFlow: Flow<Language?>

    companion object {
        // Each call builds a new UserStoreImpl from the given context.
        fun create(context: Context): SessionService {
            return UserStoreImpl(context)
        }
    }
}
