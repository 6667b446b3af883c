/*
 * Maps the withdrawal response DTO to WithdrawResult, carrying only its id across.
 */
package app.data.mapper

import app.user.WithdrawResult
import com.io.startrip.user.datasource.models.WithdrawResponseDto

fun WithdrawResponseDto.toWithdrawModel(): WithdrawResult {

    return WithdrawResult(
            id = this.id
    )
}
