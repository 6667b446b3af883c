package app.data.mapper

import app.user.MarketingAgreementResponse
import com.io.startrip.user.datasource.models.MarketingAgreementResponseDto

/**
 * Copies id and the DTO's isAgreed flag across unchanged.
 */
fun MarketingAgreementResponseDto.toMarketingAgreementModel(): MarketingAgreementResponse {

    return MarketingAgreementResponse(
        id = this.id,
        isAgreed = this.isAgreed
    )
}
