package app.data.mapper

import app.user.EditUserInfoResponse
import com.io.startrip.user.datasource.models.EditUserInfoResponseDto

/**
 * Renames userId to id and imagePath to imageUrl; name copies across.
 */
fun EditUserInfoResponseDto.toEditUserInfoModel(): EditUserInfoResponse {

    return EditUserInfoResponse(
        id = this.userId,
        name = this.name,
        imageUrl = this.imagePath
    )
}
