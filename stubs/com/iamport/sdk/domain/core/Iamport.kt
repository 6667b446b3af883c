// Stand-in for the Iamport payment SDK (com.iamport.sdk), which no registry here serves.
// It is created with the application, as the SDK must be, and bound to the screen that pays.
// It takes no payment: no payment gateway can be reached here, so every payment answers unpaid,
// as a payment that the buyer cancelled. Only a test may make one payment answer paid, through
// approveNextPaymentForTest; the app never calls it.
package com.iamport.sdk.domain.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.iamport.sdk.data.sdk.IamPortApprove
import com.iamport.sdk.data.sdk.IamPortRequest
import com.iamport.sdk.data.sdk.IamPortResponse

object Iamport {
    var application: Application? = null
        private set

    /** The screen that the payment runs for, between init and close. */
    private var activity: ComponentActivity? = null

    /** Set only by a test: the imp_uid that the next payment answers paid with. */
    private var testPaidImpUid: String? = null

    fun create(application: Application) {
        this.application = application
    }

    fun init(activity: ComponentActivity) {
        this.activity = activity
    }

    fun close() {
        activity = null
    }

    /**
     * For tests only: the next payment answers paid, with this Iamport payment id. The app never
     * calls this, so in the app every payment answers unpaid.
     */
    fun approveNextPaymentForTest(impUid: String) {
        testPaidImpUid = impUid
    }

    /**
     * Runs the payment and hands its outcome to paymentResultCallback on the main thread. The
     * answer is unpaid (cancelled), unless a test asked for one paid answer.
     */
    fun payment(
        userCode: String,
        iamPortRequest: IamPortRequest,
        approveCallback: ((IamPortApprove) -> Unit)? = null,
        paymentResultCallback: (IamPortResponse?) -> Unit
    ) {
        val paidImpUid = testPaidImpUid
        testPaidImpUid = null
        val response = if (paidImpUid != null) {
            approveCallback?.invoke(IamPortApprove(userCode, iamPortRequest.merchant_uid, iamPortRequest.pg, iamPortRequest.pay_method))
            IamPortResponse(
                imp_success = true,
                success = true,
                imp_uid = paidImpUid,
                merchant_uid = iamPortRequest.merchant_uid,
                error_msg = null
            )
        } else {
            IamPortResponse(
                imp_success = false,
                success = false,
                imp_uid = null,
                merchant_uid = iamPortRequest.merchant_uid,
                error_msg = "The payment was cancelled."
            )
        }
        Handler(Looper.getMainLooper()).post {
            if (activity != null) paymentResultCallback(response)
        }
    }
}
