/*
 * Wraps a title-less, non-cancelable dialog with a spinner and an optional percentage label. show
 * builds the dialog and binds the label, setProgress updates that label, and dismiss hides the
 * dialog.
 */
package com.io.startrip.ui.common

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.celpin.io.Celpin.R
import app.util.setGone
import app.util.setVisible

class LoadingDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private var messageView: TextView? = null

    /**
     * Before the first show the label is null, so calls do nothing; 42 shows "42%", and 100 or
     * more hides the label.
     */
    fun setProgress(progress: Int) {
        if (progress >= 100) {
            messageView?.setGone()
            messageView?.text = ""
        } else {
            messageView?.setVisible()
            messageView?.text = "$progress%"
        }
    }

    fun show() {
        // A second show while visible is ignored; otherwise a new dialog is built each time,
        // replacing the references to the old one.
        if (dialog?.isShowing == true) { return }

        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.view_loading_dialog)
        }
        messageView = dialog?.findViewById(R.id.loadingTextView)
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.animate()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
