package app.data.mapper

import app.user.CheckUniqueEmailResponse
import com.io.startrip.user.datasource.models.CheckUniqueEmailResponseDto

/**
 * Copies email and the DTO's isExist flag across unchanged.
 */
fun CheckUniqueEmailResponseDto.toCheckUniqueEmailModel(): CheckUniqueEmailResponse {

    return CheckUniqueEmailResponse(
        email = this.email,
        isExist = this.isExist
    )
}
