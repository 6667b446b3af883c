/*
 * Maps the current-password verification DTO to CurrentPasswordVerification, carrying only userId
 * across.
 */
package app.data.mapper

import app.user.CurrentPasswordVerification
import com.io.startrip.user.datasource.models.VerifyCurrentPasswordResponseDto

fun VerifyCurrentPasswordResponseDto.toCurrentPasswordVerificationModel(): CurrentPasswordVerification {

    return CurrentPasswordVerification(
        userId = this.userId
    )
}
