/*
 * A dialog button handler whose invoke ignores the dialog and does nothing.
 */
package com.io.startrip.ui.fennedor.detail.share

import com.afollestad.materialdialogs.MaterialDialog

object NoOpDialogListener : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {

    }
}
