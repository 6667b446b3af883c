/*
 * Wraps a server error DTO, plus a code the caller supplies, into the domain ResponseError.
 */
package app.data.mapper

import app.user.ResponseError
import com.io.startrip.user.datasource.models.ResponseErrorDto

fun ResponseErrorDto.toErrorModel(code:Int): ResponseError {

    return ResponseError(
        code = code,
        status = this.status,
        errors = this.errors
    )
}
