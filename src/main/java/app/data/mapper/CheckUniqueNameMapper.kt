package app.data.mapper

import app.user.CheckUniqueNameResponse
import com.io.startrip.user.datasource.models.CheckUniqueNameResponseDto

/**
 * Copies the queried name (the DTO's email field) and the DTO's isExist flag across.
 */
fun CheckUniqueNameResponseDto.toCheckUniqueNameModel(): CheckUniqueNameResponse {

    return CheckUniqueNameResponse(
        name = this.email,
        isExist = this.isExist
    )
}
