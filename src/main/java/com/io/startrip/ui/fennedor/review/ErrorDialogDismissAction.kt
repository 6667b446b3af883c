/*
 * Dialog click handler that closes the review-writing activity when the error dialog's button is
 * pressed.
 */
package com.io.startrip.ui.fennedor.review

import com.afollestad.materialdialogs.MaterialDialog

class ErrorDialogDismissAction(private val activity: SelvoriaReviewWriteActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.finish()
    }
}
