/*
 * Maps the sign-up response DTO to the domain SignUpResponse, copying profile, token and session
 * fields and converting createdAt and tokenExpireAt.
 */
package app.data.mapper

import app.user.SignUpResponse
import com.io.startrip.user.datasource.models.SignUpResponseDto
import java.util.Date

fun SignUpResponseDto.toSignUpModel(): SignUpResponse {

    // Both timestamps arrive as epoch seconds and are multiplied by 1000 into a Date; a zero value
    // maps to Date(0).
    return SignUpResponse(
        id = this.id,
        name = this.name,
        email = this.email,
        gender = this.gender,
        registerType = this.registerType,
        createdAt = if (this.createdAt == 0L) Date(0L) else Date(this.createdAt * 1000),
        isMarketingAgreed = this.isMarketingAgreed,
        userToken = this.userToken,
        tokenExpireAt = if (this.tokenExpireAt == 0L) Date(0L) else Date(this.tokenExpireAt * 1000),
        sessionId = this.sessionId
    )
}
