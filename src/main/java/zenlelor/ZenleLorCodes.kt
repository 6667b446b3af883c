package zenlelor

import messages.ErrorMessages

object ZenleLorCodes {

    /**
     * Lookup is exact and case-sensitive, so a code differing only in case or by surrounding
     * spaces gets the default error.
     */
    private val codes = hashMapOf(

            "ZENLELOR_NOT_FOUND" to ErrorMessages.notFound,

            "ZENLELOR_INTERNAL_SERVER" to ErrorMessages.internalServerError,

            "ZENLELOR_CONNECTIVITY" to ErrorMessages.connectivityError,
            "" to ErrorMessages.defaultError
    )

    // Blank or unknown codes fall back to the default error.
    @JvmStatic
    fun parseErrorCode(rawCode: String?): Int {
        return if (rawCode == null || rawCode.isBlank()) {
            ErrorMessages.defaultError
        } else {
            codes[rawCode] ?: ErrorMessages.defaultError
        }
    }
}

/**
 * Maps the status of a failed server call to the string resource of its message.
 */
fun retrieveServerErrorMessageId(status: String?): Int = ZenleLorCodes.parseErrorCode(status)
