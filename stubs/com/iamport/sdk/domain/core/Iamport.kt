// Stand-in for the Iamport payment SDK (com.iamport.sdk), which no registry here serves.
// It is created with the application, as the SDK must be; it takes no payment.
package com.iamport.sdk.domain.core

import android.app.Application

object Iamport {
    var application: Application? = null
        private set

    fun create(application: Application) {
        this.application = application
    }
}
