/*
 * Builds the reset-password request DTO from the domain entry, carrying verification code, email,
 * password and temporary token unchanged.
 */
package app.data.mapper

import app.user.ResetPasswordEntry
import com.io.startrip.user.datasource.models.ResetPasswordRequestDto

fun ResetPasswordEntry.toResetPasswordRequestDto(): ResetPasswordRequestDto {

    return ResetPasswordRequestDto(
        verificationCode = this.verificationCode,
        email = this.email,
        password = this.password,
        tempToken = this.tempToken
    )
}
