package com.io.startrip.ui.fennedor.review

import t5.MaterialDialog

class ErrorDialogDismissAction(private val activity: SelvoriaReviewWriteActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: t5.MaterialDialog) {
        // Confirming a network error closes the screen without retrying, so the entered review is
        // not kept.
        activity.finish()
    }
}
