package app.data.mapper

import app.user.SignInResponse
import com.io.startrip.user.datasource.models.SignInResponseDto
import java.util.Date

fun SignInResponseDto.toSignInModel(): SignInResponse {

    // createdAt and tokenExpireAt arrive in epoch seconds; each becomes a millisecond Date, zero
    // staying the epoch.
    return SignInResponse(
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
