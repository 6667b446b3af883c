/*
 * Exposes the user account endpoints as suspend calls over one shared Ktor HttpClient. These cover
 * profile lookup, withdrawal, token renewal, sign-in and sign-up, password checks and resets,
 * email and name checks, marketing consent and profile edits. Each method sets a path under
 * "user", marks the request as JSON, adds a bearer Authorization header where the endpoint needs
 * one, and sends a request DTO for POST and PUT. It reads the reply into a response DTO and
 * converts it to a domain model with an app.data.mapper extension. The class holds no state
 * besides the client, so calls are independent and may run in any order; failures pass through
 * getError.
 */
package app.network

import app.data.mapper.toCheckUniqueEmailModel
import app.data.mapper.toCheckUniqueNameModel
import app.data.mapper.toCheckValidPasswordResetEmailModel
import app.data.mapper.toCurrentPasswordVerificationModel
import app.data.mapper.toEditUserInfoEntryDto
import app.data.mapper.toEditUserInfoModel
import app.data.mapper.toErrorModel
import app.data.mapper.toMarketingAgreementModel
import app.data.mapper.toPasswordResetCodeModel
import app.data.mapper.toRenewedUserTokenModel
import app.data.mapper.toResetPasswordModel
import app.data.mapper.toResetPasswordRequestDto
import app.data.mapper.toSendPasswordResetEmailModel
import app.data.mapper.toSignInEntryDto
import app.data.mapper.toSignInModel
import app.data.mapper.toSignUpEntryDto
import app.data.mapper.toSignUpModel
import app.data.mapper.toUserDetailModel
import app.data.mapper.toWithdrawModel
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
import app.user.ResponseError
import app.user.SendPasswordResetEmailResponse
import app.user.SignInEntry
import app.user.SignInResponse
import app.user.SignUpEntry
import app.user.SignUpResponse
import app.user.VerifyCurrentPasswordEntry
import app.user.VerifyPasswordResetCodeEntry
import app.user.VerifyPasswordResetCodeResponse
import app.user.WithdrawResult
import com.google.gson.Gson
import com.io.startrip.user.datasource.models.CheckUniqueEmailRequestDto
import com.io.startrip.user.datasource.models.CheckUniqueEmailResponseDto
import com.io.startrip.user.datasource.models.CheckUniqueNameRequestDto
import com.io.startrip.user.datasource.models.CheckUniqueNameResponseDto
import com.io.startrip.user.datasource.models.CheckValidPasswordResetEmailRequestDto
import com.io.startrip.user.datasource.models.CheckValidPasswordResetEmailResponseDto
import com.io.startrip.user.datasource.models.EditUserInfoResponseDto
import com.io.startrip.user.datasource.models.GetUserDetailResponseDto
import com.io.startrip.user.datasource.models.MarketingAgreementRequestDto
import com.io.startrip.user.datasource.models.MarketingAgreementResponseDto
import com.io.startrip.user.datasource.models.RenewUserTokenResponseDto
import com.io.startrip.user.datasource.models.ResetPasswordResponseDto
import com.io.startrip.user.datasource.models.ResponseErrorDto
import com.io.startrip.user.datasource.models.SendPasswordResetEmailRequestDto
import com.io.startrip.user.datasource.models.SendPasswordResetEmailResponseDto
import com.io.startrip.user.datasource.models.SignInResponseDto
import com.io.startrip.user.datasource.models.SignUpResponseDto
import com.io.startrip.user.datasource.models.VerifyCurrentPasswordRequestDto
import com.io.startrip.user.datasource.models.VerifyCurrentPasswordResponseDto
import com.io.startrip.user.datasource.models.VerifyPasswordResetCodeRequestDto
import com.io.startrip.user.datasource.models.VerifyPasswordResetCodeResponseDto
import com.io.startrip.user.datasource.models.WithdrawResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.utils.io.readUTF8Line
import json.JsonConverter
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Each call wraps its outcome in Result. Any Exception thrown by the request or by the mapping is
 * caught and turned into a ResponseError by getError, which Result.failure accepts as a Throwable,
 * unless the calling coroutine has been cancelled, in which case the cancellation goes on. A request
 * timeout is not a cancellation of the caller and still gives a failure.
 */
class UserServiceImpl(private val httpClient: HttpClient) : UserService {
    /** 로그인 계정 정보 가져오기  */
    override suspend fun getUserDetail(id: String, token: String): Result<GetUserDetailResponse> {
        // The type argument of get decides how Ktor reads the reply body. A body that does not fit
        // GetUserDetailResponseDto throws here and ends in the catch block below, like an HTTP
        // error would.
        return try {
            val response = httpClient.get<GetUserDetailResponseDto> {
                // path replaces the request path with /user/{id}. withdraw and editUserInfo use
                // the same path, so only the HTTP method chooses the action.
                url { path("user", id) }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(token))
            }
            val userDetail = response.toUserDetailModel()
            Result.success(userDetail)
        } catch (e: Exception) {
            // This check runs before logging and before getError, so a cancelled call neither
            // prints a trace nor reads an error body.
            currentCoroutineContext().ensureActive()
            // Only some methods print the trace: getUserDetail, renewToken,
            // updateMarketingAgreement, sendPasswordResetEmail, editUserInfo and signUp. The
            // others fail silently apart from the returned Result.
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    /** 회원관리 > 탈퇴하기  */
    override suspend fun withdraw(id: String, token: String): Result<WithdrawResult> {
        return try {
            // Sends a DELETE to /user/{id} with the caller's token. The reply is still read as a
            // WithdrawResponseDto, so an empty or differently shaped body fails like an HTTP
            // error.
            val response = httpClient.delete<WithdrawResponseDto> {
                url { path("user", id) }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(token))
            }
            val withdrawInfo = response.toWithdrawModel()
            Result.success(withdrawInfo)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    /** 사용자 토큰 갱신  */
    override suspend fun renewToken(id: String, token: String): Result<RenewUserTokenResponse> {
        return try {
            // Renewal is a GET to /user/{id}/token that authenticates with the current token
            // passed in. Nothing here stores the new token; the caller gets it only through the
            // returned model.
            val response = httpClient.get<RenewUserTokenResponseDto> {
                url { path("user", id, "token") }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(token))
            }
            val newTokenInfo = response.toRenewedUserTokenModel()
            Result.success(newTokenInfo)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    /** 로그인  */
    override suspend fun signIn(entry: SignInEntry): Result<SignInResponse> {
        return try {
            // Sign-in is sent without an Authorization header. The credentials travel only in the
            // DTO built from the entry.
            val response = httpClient.post<SignInResponseDto> {
                url { path("user", "signin") }
                contentType(ContentType.Application.Json)
                body = entry.toSignInEntryDto()
            }
            val loginInfo = response.toSignInModel()
            Result.success(loginInfo)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    /**
     * 현재 계정의 비밀번호가 맞는지 검증
     * @param entry 검증할 현재 비밀번호 정보
     * @param token access token
     */
    override suspend fun verifyCurrentPassword(entry: VerifyCurrentPasswordEntry, token: String): Result<CurrentPasswordVerification> {
        return try {
            // The user id in the path comes from the entry, not from a separate parameter. Only
            // the password goes into the request body, and the access token goes into the header.
            val response = httpClient.post<VerifyCurrentPasswordResponseDto> {
                url { path("user", entry.userId, "password-verify") }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(token))
                body = VerifyCurrentPasswordRequestDto(entry.password)
            }
            val resultEmailVerification = response.toCurrentPasswordVerificationModel()
            Result.success(resultEmailVerification)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    override suspend fun checkUniqueEmail(email: String): Result<CheckUniqueEmailResponse> {
        return try {
            // A POST to /user/email-check with no token, so the email travels in the JSON body and
            // not in the query string.
            val response = httpClient.post<CheckUniqueEmailResponseDto> {
                url { path("user", "email-check") }
                contentType(ContentType.Application.Json)
                body = CheckUniqueEmailRequestDto(email)
            }
            val checkUniqueEmailResponse = response.toCheckUniqueEmailModel()
            Result.success(checkUniqueEmailResponse)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    override suspend fun checkValidPasswordResetEmail(email: String): Result<CheckValidPasswordResetEmailResponse> {
        return try {
            // Checks an email for the password reset flow at /user/password-reset/email-check.
            // This is a separate endpoint from the sign-up uniqueness check above, and it also
            // needs no token.
            val response = httpClient.post<CheckValidPasswordResetEmailResponseDto> {
                url { path("user", "password-reset", "email-check") }
                contentType(ContentType.Application.Json)
                body = CheckValidPasswordResetEmailRequestDto(email)
            }
            val checkValidEmailResponse = response.toCheckValidPasswordResetEmailModel()
            Result.success(checkValidEmailResponse)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    override suspend fun checkUniqueName(name: String): Result<CheckUniqueNameResponse> {
        return try {
            // Same pattern as checkUniqueEmail, with the name wrapped in its own request DTO and
            // posted to /user/name-check.
            val response = httpClient.post<CheckUniqueNameResponseDto> {
                url { path("user", "name-check") }
                contentType(ContentType.Application.Json)
                body = CheckUniqueNameRequestDto(name)
            }
            val checkUniqueNameResponse = response.toCheckUniqueNameModel()
            Result.success(checkUniqueNameResponse)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    override suspend fun updateMarketingAgreement(id: String, token: String, marketingAgreement: Boolean): Result<MarketingAgreementResponse> {
        return try {
            // A PUT to /user/{id}/marketing that carries only the boolean flag. The header is set
            // after the body, but the builder applies both before sending, so their order here has
            // no effect.
            val response = httpClient.put<MarketingAgreementResponseDto> {
                url { path("user", id, "marketing") }
                contentType(ContentType.Application.Json)
                body = MarketingAgreementRequestDto(marketingAgreement)
                header(HttpHeaders.Authorization, getBearerToken(token))
            }
            val resultUpdateMarketing = response.toMarketingAgreementModel()
            Result.success(resultUpdateMarketing)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    override suspend fun verifyPasswordResetCode(entry: VerifyPasswordResetCodeEntry): Result<VerifyPasswordResetCodeResponse> {
        return try {
            // Posts both the code and the email, in that constructor order, to
            // /user/password-reset/verify, without any token.
            val response = httpClient.post<VerifyPasswordResetCodeResponseDto> {
                url { path("user", "password-reset", "verify") }
                contentType(ContentType.Application.Json)
                body = VerifyPasswordResetCodeRequestDto(entry.code, entry.email)
            }
            val resultVerifyPasswordReset = response.toPasswordResetCodeModel()
            Result.success(resultVerifyPasswordReset)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    override suspend fun sendPasswordResetEmail(email: String): Result<SendPasswordResetEmailResponse> {
        return try {
            // Posts the email to /user/password-reset itself, the parent path of the email-check
            // and verify endpoints above.
            val response = httpClient.post<SendPasswordResetEmailResponseDto> {
                url { path("user", "password-reset") }
                contentType(ContentType.Application.Json)
                body = SendPasswordResetEmailRequestDto(email)
            }
            val resultPasswordReset = response.toSendPasswordResetEmailModel()
            Result.success(resultPasswordReset)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    override suspend fun editUserInfo(entry: EditUserInfoEntry, token: String): Result<EditUserInfoResponse> {
        return try {
            // A PUT to /user/{userId}, with the id taken from the entry. This is the same path
            // that getUserDetail reads with GET and withdraw removes with DELETE.
            val response = httpClient.put<EditUserInfoResponseDto> {
                url { path("user", entry.userId) }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(token))
                body = entry.toEditUserInfoEntryDto()
            }
            val resultEditUserInfo = response.toEditUserInfoModel()
            Result.success(resultEditUserInfo)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    override suspend fun resetPassword(entry: ResetPasswordEntry): Result<ResetPasswordResponse> {
        return try {
            val response = httpClient.post<ResetPasswordResponseDto> {
                // Writes to /user/{userId}/password. Authorization uses entry.tempToken and not a
                // separately passed access token, so the entry must carry that token.
                url { path("user", entry.userId, "password") }
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, getBearerToken(entry.tempToken))
                body = entry.toResetPasswordRequestDto()
            }
            val resetUserPasswordResponse = response.toResetPasswordModel()
            Result.success(resetUserPasswordResponse)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.failure(getError(e))
        }
    }

    /** 회원가입  */
    override suspend fun signUp(entry: SignUpEntry): Result<SignUpResponse> {
        return try {
            // Sign-up posts to /user/signup without a token, like signIn.
            val response = httpClient.post<SignUpResponseDto> {
                url { path("user", "signup") }
                contentType(ContentType.Application.Json)
                body = entry.toSignUpEntryDto()
            }
            val signUpInfo = response.toSignUpModel()
            Result.success(signUpInfo)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            Result.failure(getError(e))
        }
    }

    /** 서버 오류 응답 본문을 읽어 오류 모델로 변환한다. 실패하면 기본 오류를 돌려준다. */
    suspend fun getError(e: Exception): ResponseError {
        // This fallback is returned whenever no server error body can be used. It has code 0, an
        // empty status, and a single entry holding the exception message, or an empty string when
        // the message is null. Example: a socket timeout gives code 0 and errors = [the timeout
        // message].
        val error = ResponseError(code = 0, status = "", errors = listOf(e.message ?: ""))
        // Only these two exception types carry the HTTP response. Every other exception, such as a
        // failed connection or a mapper error, returns the fallback straight from the else branch.
        val response = when (e) {
            is ClientRequestException -> e.response
            is ServerResponseException -> e.response
            else -> return error
        }
        // readUTF8Line reads only up to the first line break, so only the first line of a
        // multi-line error body is parsed. A null result means nothing could be read, and the
        // fallback is returned.
        val errorBody = response.content.readUTF8Line() ?: return error
        // A new Gson-backed JsonConverter parses that line into ResponseErrorDto. When it gives
        // null, the fallback is used.
        val responseErrorDto = JsonConverter(Gson()).fromJson(errorBody, ResponseErrorDto::class.java) ?: return error
        // The mapper receives the HTTP status number, such as 409 for a conflict reply, alongside
        // the parsed body. If the mapper returns null, the fallback error is used instead.
        return responseErrorDto.toErrorModel(response.status.value) ?: error
    }

    /**
     * Builds the Authorization header value, for example "abc" becomes "Bearer abc". The token is
     * not checked for blanks or for an existing prefix.
     */
    private fun getBearerToken(token: String): String {
        return "Bearer $token"
    }
}
