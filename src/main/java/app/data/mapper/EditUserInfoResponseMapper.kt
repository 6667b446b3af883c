/*
 * Maps the edit-user-info response DTO from the data source into the domain EditUserInfoResponse
 * model, with no conversion of any value.
 */
package app.data.mapper

import app.user.EditUserInfoResponse
import com.io.startrip.user.datasource.models.EditUserInfoResponseDto

/**
 * Copies userId, name and imagePath across.
 */
fun EditUserInfoResponseDto.toEditUserInfoModel(): EditUserInfoResponse {

    return EditUserInfoResponse(
        userId = this.userId,
        name = this.name,
        imagePath = this.imagePath
    )
}
