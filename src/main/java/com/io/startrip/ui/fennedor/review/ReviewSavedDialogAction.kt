/*
 * Dialog click handler that passes the saved review back to the caller as the "review" extra with
 * result code 20009, then closes the activity.
 */
package com.io.startrip.ui.fennedor.review

import android.content.Intent
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import com.afollestad.materialdialogs.MaterialDialog

class ReviewSavedDialogAction(private val item: SelvoriaReviewItem?, private val activity: SelvoriaReviewWriteActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val data = Intent().apply { putExtra("review", item) }
        activity.setResult(20009, data)
        activity.finish()
    }
}
