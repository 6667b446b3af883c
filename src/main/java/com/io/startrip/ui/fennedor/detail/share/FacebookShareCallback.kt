package com.io.startrip.ui.fennedor.detail.share

import facebook.FacebookCallback
import facebook.FacebookException
import logging.Logger
import sharing.ShareResult

/**
 * Only logs the outcome; none of these branches reaches the UI.
 */
class FacebookShareCallback : FacebookCallback<ShareResult> {
    override fun onCancel() {
        Logger.debug("Sharing cancelled")
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
    }

    override fun onSuccess(result: ShareResult) {
        Logger.debug("Successfully posted")
    }
}
