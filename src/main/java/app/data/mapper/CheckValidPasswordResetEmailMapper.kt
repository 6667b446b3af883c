/*
 * Converts a password-reset email check DTO into the domain response, copying email and isValid
 * across unchanged.
 */
package app.data.mapper

import app.user.CheckValidPasswordResetEmailResponse
import com.io.startrip.user.datasource.models.CheckValidPasswordResetEmailResponseDto

fun CheckValidPasswordResetEmailResponseDto.toCheckValidPasswordResetEmailModel(): CheckValidPasswordResetEmailResponse {

    return CheckValidPasswordResetEmailResponse(
        email = this.email,
        isValid = this.isValid
    )
}
