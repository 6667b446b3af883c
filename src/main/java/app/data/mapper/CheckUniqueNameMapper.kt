package app.data.mapper

import app.user.CheckUniqueNameResponse
import com.io.startrip.user.datasource.models.CheckUniqueNameResponseDto

/**
 * Copies email across and renames the DTO's isExist flag to exist.
 */
fun CheckUniqueNameResponseDto.toCheckUniqueNameModel(): CheckUniqueNameResponse {

    return CheckUniqueNameResponse(
        email = this.email,
        exist = this.isExist
    )
}
