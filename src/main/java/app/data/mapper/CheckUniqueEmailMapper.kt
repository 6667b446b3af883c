package app.data.mapper

import app.user.CheckUniqueEmailResponse
import com.io.startrip.user.datasource.models.CheckUniqueEmailResponseDto

/**
 * Renames the DTO's isExist to exist; email passes through unchanged.
 */
fun CheckUniqueEmailResponseDto.toCheckUniqueEmailModel(): CheckUniqueEmailResponse {

    return CheckUniqueEmailResponse(
        email = this.email,
        exist = this.isExist
    )
}
