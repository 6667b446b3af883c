package app.data.mapper

import app.user.MarketingAgreementResponse
import com.io.startrip.user.datasource.models.MarketingAgreementResponseDto

/**
 * Renames the DTO's isAgreed to isMarketingAgreed; id passes through unchanged.
 */
fun MarketingAgreementResponseDto.toMarketingAgreementModel(): MarketingAgreementResponse {

    return MarketingAgreementResponse(
        id = this.id,
        isMarketingAgreed = this.isAgreed
    )
}
