/*
 * Converts the send-password-reset-email DTO to the domain response, copying the email and its
 * hasSent flag without change.
 */
package app.data.mapper

import app.user.SendPasswordResetEmailResponse
import com.io.startrip.user.datasource.models.SendPasswordResetEmailResponseDto

fun SendPasswordResetEmailResponseDto.toSendPasswordResetEmailModel(): SendPasswordResetEmailResponse {

    return SendPasswordResetEmailResponse(
        email = this.email,
        hasSent = this.hasSent
    )
}
