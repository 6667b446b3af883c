/*
 * Converts the reset-code verification DTO into the domain response, copying userId, code, email
 * and tempToken unchanged.
 */
package app.data.mapper

import app.user.VerifyPasswordResetCodeResponse
import com.io.startrip.user.datasource.models.VerifyPasswordResetCodeResponseDto

fun VerifyPasswordResetCodeResponseDto.toPasswordResetCodeModel(): VerifyPasswordResetCodeResponse {

    return VerifyPasswordResetCodeResponse(
        userId = this.userId,
        code = this.code,
        email = this.email,
        tempToken = this.tempToken
    )
}
