/*
 * Pairs an identifier with whether the marketing agreement is given.
 */
package app.user

data class MarketingAgreementResponse(
    val id: String,
    val isAgreed: Boolean
)
