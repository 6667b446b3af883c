/*
 * Receives the result of a Facebook share dialog: cancel and success only write debug logs, and an
 * error prints its stack trace.
 */
package com.io.startrip.ui.fennedor.detail.share

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import logging.Logger
import com.facebook.share.Sharer

class FacebookShareCallback : FacebookCallback<Sharer.Result> {
    override fun onCancel() {
        Logger.debug("Sharing cancelled")
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
    }

    override fun onSuccess(result: Sharer.Result) {
        Logger.debug("Successfully posted")
    }
}
