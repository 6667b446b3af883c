/*
 * Converts a network error DTO into a ResponseError, taking the status code from the caller.
 */
package app.dto.mapper

import app.garlavan.ResponseError
import com.io.startrip.zenlelor.datasource.network.models.ResponseErrorDto

fun ResponseErrorDto.toResponseError(code: Int): ResponseError {
    return ResponseError(
        code = code,
        status = status,
        errors = errors
    )
}
