package app.errors

import com.celpin.io.Celpin.R

/**
 * Maps the status of a server error reply (null when the call failed without one) to the string
 * shown for it. Blank or unknown statuses get the generic message.
 */
fun retrieveServerErrorMessageId(status: String?): Int =
    when (status) {
        "bad_request" -> R.string.server_error_bad_request
        "unauthorized" -> R.string.server_error_unauthorized
        "forbidden" -> R.string.server_error_forbidden
        "not_found" -> R.string.server_error_not_found
        "conflict" -> R.string.server_error_conflict
        "internal_server_error" -> R.string.server_error_internal
        else -> R.string.server_error_unknown
    }
