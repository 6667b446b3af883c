/*
 * Runs a card payment through the Iamport SDK as soon as the screen is created, then registers the
 * paid reservation on the server and returns the outcome to the calling activity. onCreate reads
 * the parcelable payment info, initialises the SDK and starts the payment. The SDK callback either
 * finishes with an error or calls createReservation, whose LiveData from the view model drives
 * handlePaymentState. Both finish paths set a result intent, close the activity and send a
 * "payment_done" analytics event carrying the payment and merchant identifiers.
 */
package com.io.startrip.ui.activities.reservation

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.celpin.io.Celpin.R
import com.iamport.sdk.data.sdk.IamPortApprove
import com.iamport.sdk.data.sdk.IamPortRequest
import com.iamport.sdk.data.sdk.IamPortResponse
import com.iamport.sdk.data.sdk.PG
import com.iamport.sdk.data.sdk.PayMethod
import com.iamport.sdk.domain.core.Iamport
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.models.ActivityReservation
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import app.ui.binding.ReservationPaymentProceedBinding
import retrofit2.Response as ApiResponse
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ActivityReservationPaymentProceedActivity : HiltReservationPaymentProceed() {
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: ActivityReservationPaymentProceedActivityViewModel
    private lateinit var binding: ReservationPaymentProceedBinding
    private val iamportPaymentTag = "iamport_payment"
    /**
     * Assigned in onCreate before startIamportPayment runs; the payment request and the
     * reservation call both read it, so nothing may use it earlier.
     */
    private lateinit var paymentInfo: ActivityReservationPaymentInfo

    private object ApproveHandler : (IamPortApprove) -> Unit {
        override fun invoke(iamPortApprove: IamPortApprove) {
            handleApprove(iamPortApprove)
        }

        fun handleApprove(approve: IamPortApprove) {}
    }

    private fun handlePaymentState(
        resource: Resource<ApiResponse<ActivityReservation>>, uid: String, mid: String
    ) {
        // LOADING only shows the loader; SUCCESS and ERROR dismiss it before finishing, so it is
        // not left attached to a closing activity.
        when (resource.status) {

            ResourceStatus.LOADING -> loader.show()
            ResourceStatus.SUCCESS -> {
                loader.dismiss()
                finishWithSuccess(uid, mid)
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()
                finishWithError(
                    getString(R.string.payment_error_default_message),
                    uid,
                    mid
                )
            }
        }
    }

    private fun startIamportPayment() {
        // The product name joins both titles, e.g. activityTitle "Tour" and optionTitle "Morning"
        // give "[Tour] Morning".
        val productName = "[${paymentInfo.activityTitle}] ${paymentInfo.optionTitle}"
        val payAmount = paymentInfo.getPayAmount()
        // Missing buyer extras fall back to defaults; finishWithSuccess reads the same extras with
        // the same defaults, so the result carries the values sent to the SDK.
        val buyerEmail = intent.getStringExtra("buyerEmail") ?: "contact@travel.example"
        val buyerName = intent.getStringExtra("buyerName") ?: ""
        val buyerTel = intent.getStringExtra("buyerTel") ?: ""

        // A Korean locale picks danal_tpay, and every other locale picks eximbay.
        val pg = if (viewModel.getLocale() == Locale.KOREAN) PG.danal_tpay else PG.eximbay
        val pgCode = ""

        // merchant_uid is "merchant_" plus the current epoch milliseconds, so attempts started in
        // different milliseconds get different ids; amount is the pay amount rendered as text.
        val request: IamPortRequest =
            IamPortRequest(
                pg = pg.makePgRawName(pgCode),
                pay_method = PayMethod.card.name,
                merchant_uid = "merchant_" + Date().time,
                app_scheme = iamportPaymentTag,
                name = productName,
                amount = "$payAmount",
                buyer_name = buyerName,
                buyer_tel = buyerTel,
                buyer_email = buyerEmail,
                popup = false
            )


        Iamport.payment(
            userCode = viewModel.getMerchantCode(),
            iamPortRequest = request,
            approveCallback = ApproveHandler

        ) { iamPortResponse: IamPortResponse? ->
            if (iamPortResponse == null) {
                // With no response there is no payment or merchant id, so the failure event is
                // sent with null placement and label.
                finishWithError(getString(R.string.payment_error_default_message), null, null)
            } else if (iamPortResponse.success != true && iamPortResponse.imp_success != true) {
                finishWithError(iamPortResponse.error_msg, iamPortResponse.imp_uid, iamPortResponse.merchant_uid)
            } else {
                createReservation(iamPortResponse, buyerEmail, buyerName, buyerTel)
            }
        }
    }

    fun createReservation(
        iamPortResponse: IamPortResponse, buyerEmail: String, buyerName: String, buyerTel: String
    ) {
        // Missing ids become empty strings so the reservation request, the result intent and the
        // events always get a String.
        val iamportUID: String = iamPortResponse.imp_uid ?: ""
        val merchantUID: String = iamPortResponse.merchant_uid ?: ""
        val selectedSNS: String = intent.getStringExtra("selectedSNS") ?: ""
        val snsID = intent.getStringExtra("snsID") ?: ""
        // The LiveData is observed with this activity as lifecycle owner, and every emitted state,
        // from loading through success or error, goes to handlePaymentState.
        viewModel.createReservation(
            paymentInfo = paymentInfo,
            personalName = buyerName,
            personalPhone = buyerTel,
            personalEmail = buyerEmail,
            personalSNS = selectedSNS,
            personalSNSID = snsID,
            uid = iamportUID,
            mid = merchantUID
        ).observe(this) { resource ->
            handlePaymentState(resource, iamportUID, merchantUID)
        }
    }

    fun finishWithSuccess(uid: String, mid: String) {
        val intent = Intent()
        intent.putExtra("uid", uid)
        intent.putExtra("mid", mid)

        // Buyer details come from the intent that started this activity
        val buyerEmail = this.intent.getStringExtra("buyerEmail") ?: "contact@travel.example"
        intent.putExtra("buyerEmail", buyerEmail)

        val buyerName = this.intent.getStringExtra("buyerName") ?: ""
        intent.putExtra("buyerName", buyerName)

        val buyerTel = this.intent.getStringExtra("buyerTel") ?: ""
        intent.putExtra("buyerTel", buyerTel)

        // Result code for a completed payment
        setResult(20012, intent)
        // finish only schedules teardown, so the analytics event below still runs.
        finish()

        sendEvent(
            eventSender,
            action = "payment_done",
            category = "YES",
            placement = uid,
            label = mid
        )
    }

    fun finishWithError(message: String?, uid: String?, mid: String?) {
        val intent = Intent()
        // A null message, such as an SDK error without text, is replaced by the default payment
        // error string before it is returned to the caller.
        val notNullMessage = message ?: getString(R.string.payment_error_default_message)
        intent.putExtra("message", notNullMessage)
        // Result code for a failed payment
        setResult(20013, intent)
        finish()

        sendEvent(
            eventSender,
            action = "payment_done",
            category = "NO",
            placement = uid,
            label = mid
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(
            eventSender,
            action = "back"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReservationPaymentProceedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The SDK is initialised here, in the same onCreate, before startIamportPayment is called
        // below.
        Iamport.init(this)

        viewModel = ViewModelProvider(
            this, defaultViewModelProviderFactory
        )[ActivityReservationPaymentProceedActivityViewModel::class.java]

        // The !! throws if the caller did not pass an "info" extra, so starting this activity
        // requires it.
        paymentInfo = intent.getParcelableExtra("info")!!

        val activityId = paymentInfo.activityId.toString()
        val activityTitle: String = paymentInfo.activityTitleKo

        // Analytics context for this screen: the activity id as referrer and the Korean title as
        // source.
        this@ActivityReservationPaymentProceedActivity.trackingId = "activity_reservation_payment_proceed"
        this@ActivityReservationPaymentProceedActivity.referrerName = activityId
        this@ActivityReservationPaymentProceedActivity.sourceName = activityTitle

        startIamportPayment()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the SDK that onCreate initialised.
        Iamport.close()
    }

    override fun onStart() {
        super.onStart()

        sendEvent(
            eventSender,
            action = "show"
        )
    }
}
