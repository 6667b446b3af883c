/*
 * Converts a token-renewal DTO into the domain response, turning the expiry from epoch seconds
 * into a Date.
 */
package app.data.mapper

import app.user.RenewUserTokenResponse
import com.io.startrip.user.datasource.models.RenewUserTokenResponseDto
import java.util.Date

fun RenewUserTokenResponseDto.toRenewedUserTokenModel(): RenewUserTokenResponse {

    // The expiry is multiplied by 1000 for milliseconds, so 60 gives Date(60000), and a zero
    // expiry maps to Date(0).
    return RenewUserTokenResponse(
        id = this.id,
        userToken = this.userToken,
        tokenExpireAt = if (this.tokenExpireAt == 0L) Date(0L) else Date(this.tokenExpireAt * 1000),
        sessionId = this.sessionId
    )
}
