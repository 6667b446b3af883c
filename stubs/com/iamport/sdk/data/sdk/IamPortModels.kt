// Stand-in for the payment models of the Iamport payment SDK (com.iamport.sdk.data.sdk), which no
// registry here serves.
package com.iamport.sdk.data.sdk

/** What is paid for and by whom; the names are those of Iamport's payment request. */
data class IamPortRequest(
    val pg: String,
    val pay_method: String,
    val merchant_uid: String,
    val app_scheme: String? = null,
    val name: String? = null,
    val amount: String,
    val buyer_name: String? = null,
    val buyer_tel: String? = null,
    val buyer_email: String? = null,
    val popup: Boolean? = null
)

/** The outcome of a payment. */
data class IamPortResponse(
    val imp_success: Boolean? = null,
    val success: Boolean? = null,
    val imp_uid: String? = null,
    val merchant_uid: String? = null,
    val error_msg: String? = null
)

/** Handed to the approve callback before a payment is confirmed. */
data class IamPortApprove(
    val userCode: String,
    val merchantUid: String,
    val pg: String,
    val payMethod: String
)

/** Payment gateways. */
enum class PG {
    danal_tpay,
    eximbay;

    /** The gateway's name as a request carries it: "eximbay", or "eximbay.<id>" for a merchant id. */
    fun makePgRawName(pgId: String = ""): String = if (pgId.isBlank()) name else "$name.$pgId"
}

/** Ways to pay. */
enum class PayMethod {
    card
}
