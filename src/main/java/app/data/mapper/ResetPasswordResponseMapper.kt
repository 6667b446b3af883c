/*
 * Maps the reset-password response DTO to the domain model, copying user, token and session fields
 * and turning two second-based timestamps into Dates.
 */
package app.data.mapper

import app.user.ResetPasswordResponse
import com.io.startrip.user.datasource.models.ResetPasswordResponseDto
import java.util.Date

fun ResetPasswordResponseDto.toResetPasswordModel(): ResetPasswordResponse {

    // The DTO's tokenExpiredAt feeds tokenExpireAt; it and createdAt are seconds times 1000, so 60
    // gives Date(60000), and 0 gives Date(0).
    return ResetPasswordResponse(
        userId = this.userId,
        name = this.name,
        email = this.email,
        imagePath = this.imagePath,
        gender = this.gender,
        registerType = this.registerType,
        isMarketingAgreed = this.isMarketingAgreed,
        userToken = this.userToken,
        tokenExpireAt = if (this.tokenExpiredAt == 0L) Date(0L) else Date(this.tokenExpiredAt * 1000),
        sessionId = this.sessionId,
        createdAt = if (this.createdAt == 0L) Date(0L) else Date(this.createdAt * 1000)
    )
}
