/*
 * Converts the user-detail DTO to GetUserDetailResponse, copying profile fields and pushToken and
 * turning createdAt from seconds into a Date.
 */
package app.data.mapper

import app.user.GetUserDetailResponse
import com.io.startrip.user.datasource.models.GetUserDetailResponseDto
import java.util.Date

fun GetUserDetailResponseDto.toUserDetailModel(): GetUserDetailResponse {

    // A createdAt of 5 becomes Date(5000); a zero createdAt stays Date(0).
    return GetUserDetailResponse(
        userId = this.userId,
        name = this.name,
        email = this.email,
        imagePath = this.imagePath,
        gender = this.gender,
        registerType = this.registerType,
        isMarketingAgreed = this.isMarketingAgreed,
        pushToken = this.pushToken,
        createdAt = if (this.createdAt == 0L) Date(0L) else Date(this.createdAt * 1000)
    )
}
