/*
 * Defines the user API calls the app makes: account detail, sign-in and sign-up, token renewal,
 * current-password checks, uniqueness checks, the password reset flow, marketing consent, profile
 * edits and withdrawal, each returning a Result of its response type. Factory.build wraps a new
 * CIO-engine Ktor client in UserServiceImpl on every call. That client encodes and decodes JSON
 * with kotlinx.serialization, logs to Android's info log, gives up after 20 seconds, and sends
 * each request to ApiHost.
 */
package app.network

import android.util.Log
import app.user.CheckUniqueEmailResponse
import app.user.CheckUniqueNameResponse
import app.user.CheckValidPasswordResetEmailResponse
import app.user.CurrentPasswordVerification
import app.user.EditUserInfoEntry
import app.user.EditUserInfoResponse
import app.user.GetUserDetailResponse
import app.user.MarketingAgreementResponse
import app.user.RenewUserTokenResponse
import app.user.ResetPasswordEntry
import app.user.ResetPasswordResponse
import app.user.SendPasswordResetEmailResponse
import app.user.SignInEntry
import app.user.SignInResponse
import app.user.SignUpEntry
import app.user.SignUpResponse
import app.user.VerifyCurrentPasswordEntry
import app.user.VerifyPasswordResetCodeEntry
import app.user.VerifyPasswordResetCodeResponse
import app.user.WithdrawResult
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.observer.ResponseObserver
import io.ktor.client.request.accept
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

interface UserService {
    suspend fun getUserDetail(id: String, token: String): Result<GetUserDetailResponse>
    suspend fun withdraw(id: String, token: String): Result<WithdrawResult>
    suspend fun renewToken(id: String, token: String): Result<RenewUserTokenResponse>
    suspend fun signIn(entry: SignInEntry): Result<SignInResponse>
    suspend fun verifyCurrentPassword(
        entry: VerifyCurrentPasswordEntry,
        token: String
    ): Result<CurrentPasswordVerification>

    /**
     * Unlike the account calls above, these checks and the reset calls below take no token.
     */
    suspend fun checkUniqueEmail(email: String): Result<CheckUniqueEmailResponse>
    suspend fun checkValidPasswordResetEmail(email: String): Result<CheckValidPasswordResetEmailResponse>
    suspend fun checkUniqueName(name: String): Result<CheckUniqueNameResponse>
    suspend fun updateMarketingAgreement(
        id: String,
        token: String,
        marketingAgreement: Boolean
    ): Result<MarketingAgreementResponse>

    suspend fun verifyPasswordResetCode(entry: VerifyPasswordResetCodeEntry): Result<VerifyPasswordResetCodeResponse>
    suspend fun sendPasswordResetEmail(email: String): Result<SendPasswordResetEmailResponse>
    suspend fun editUserInfo(entry: EditUserInfoEntry, token: String): Result<EditUserInfoResponse>
    suspend fun resetPassword(entry: ResetPasswordEntry): Result<ResetPasswordResponse>
    suspend fun signUp(entry: SignUpEntry): Result<SignUpResponse>

    companion object Factory {
        fun build(): UserService {
            return UserServiceImpl(
                HttpClient(CIO) {
                    install(JsonFeature) {
                        serializer = KotlinxSerializer(
                            Json {
                                isLenient = true
                                ignoreUnknownKeys = true
                                encodeDefaults = true
                            }
                        )
                    }
                    install(Logging) {
                        // Each message goes to Android's info log, tagged with the logger object's
                        // own toString; INFO is below HEADERS and BODY, so headers and bodies are
                        // not logged.
                        logger =
                            object : Logger {
                                override fun log(message: String) {
                                    Log.i(toString(), message)
                                }
                            }
                        level = LogLevel.INFO
                    }
                    install(HttpTimeout) {
                        // All three limits are 20 seconds: the whole request, a socket left idle,
                        // and opening the connection; the request fails once any of them is
                        // passed.
                        requestTimeoutMillis = 20000
                        socketTimeoutMillis = 20000
                        connectTimeoutMillis = 20000
                    }
                    install(ResponseObserver) {
                        // Runs for every response and writes the request it answered to the info
                        // log.
                        onResponse { response ->
                            Log.i("", "HTTP status: " + response.request)
                        }
                    }
                    // ApiHost reads AppConfig on each access, so every request uses the backend
                    // configured at that moment; with the default URL in ApiHost, that is HTTPS to
                    // gateway.api.example with port 0, which means the default port 443.
                    defaultRequest {
                        // The calls give only the path; every request goes to the user API host.
                        url.protocol = ApiHost.protocol
                        url.host = ApiHost.host
                        url.port = ApiHost.port
                        // Only requests other than GET are marked as sending a JSON body; Accept
                        // asks for JSON whatever the method.
                        if (method != HttpMethod.Get)
                            contentType(ContentType.Application.Json)
                        accept(ContentType.Application.Json)
                    }
                }
            )
        }
    }
}
