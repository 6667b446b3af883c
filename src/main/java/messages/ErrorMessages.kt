package messages

import androidx.annotation.StringRes
import com.celpin.io.Celpin.R

/**
 * String resources of the error messages shown for a failed server call.
 */
object ErrorMessages {
    @StringRes
    val defaultError = R.string.defaultError

    @StringRes
    val notFound = R.string.notFound

    @StringRes
    val internalServerError = R.string.internalServerError

    @StringRes
    val connectivityError = R.string.connectivityError
}
