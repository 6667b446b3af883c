/*
 * Shows one activity reservation. onCreate reads the reservation id from the launching intent,
 * asks the view model for its detail, and on success hands the body to bindDetail, which fills
 * each screen section through one bind method per section. The status string drives several parts:
 * updateStatusView sets the status label, its colour and the review button, and the
 * staff-confirmation block can only be used for "paid" bookings, with the confirm screen's result
 * switching the view to "used" without reloading. The embedded MapView is created during binding,
 * and the mapViewCreated flag decides whether resume, pause and destroy are forwarded to it. Most
 * clicks open another screen with extras copied from the detail and send an analytics event.
 */
package com.io.startrip.ui.activities.reservation.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LoginGuard
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity
import com.io.startrip.ui.activities.models.ActivityReservationDetail
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import com.io.startrip.ui.activities.reservation.ReservationStatusMapper
import com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity
import com.io.startrip.ui.common.CommonActionBar
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivity
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReservationDetailActivityBinding
import java.util.Locale
import javax.inject.Inject
import app.util.DateConverter
import app.util.TextFormatter
import app.util.formatDate
import app.util.formatDateTime
import app.util.formatDateTimeSeoul
import app.util.setGone
import app.util.setVisible

/**
 * Map drawing happens in the getMapAsync lambda of bindPlaceSection, not in onMapReady, and
 * onAction does nothing, so both interfaces are implemented without behaviour of their own.
 */
@AndroidEntryPoint
class ActivityReservationDetailActivity : ReservationDetailHiltActivity(), CommonActionBar.ActionListener,
    OnMapReadyCallback {
    private lateinit var viewModel: ActivityReservationDetailActivityViewModel
    /**
     * Assigned first thing in onCreate; every bind method and lifecycle override reads it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ReservationDetailActivityBinding
    /**
     * Becomes true only once bindPlaceSection has created the MapView, so the lifecycle overrides
     * skip the map when no data was bound, for example when the request fails.
     */
    private var mapViewCreated = false

    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var signInActivityService: LoginGuard

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; only the staff confirm button launches it.
     */
    private val confirmLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Result code returned by the confirm screen once the staff confirmation went through
        if (result.resultCode == 20016) {
            // Mirrors the "used" branch of bindActivityHeader, so the screen matches what a fresh
            // load would show without fetching the reservation again.
            binding.orderedActivityLayout.staffConfirmPaymentButton.isEnabled = false
            binding.orderedActivityLayout.staffConfirmPaymentTextView.text =
                resources.getString(R.string.activity_reservation_staff_confirmation_done)
            binding.orderedActivityLayout.staffConfirmPaymentButton.text =
                getString(ReservationStatusMapper.getStatusStringRes("used"))
            // Besides the label and colour, this also makes the review button visible, since that
            // button is shown only for "used".
            updateStatusView("used")
        }
    }

    private fun buildSelectedMenusText(detail: ActivityReservationDetail): String {
        val selectedOptionItems = detail.optionAgeItemTitles
            .indices
            .map { i ->
                ActivityReservationPaymentInfo.AgeOptionItem(
                    title = detail.optionAgeItemTitles[i],
                    price = detail.optionAgeItemPrices[i].toDouble(),
                    count = detail.optionAgeItemCounts[i].toInt()
                )
            }

        return selectedOptionItems.map { item ->
            "${detail.optionTitle} / ${item.title} x ${item.count}"
        }.joinToString("\n")
    }

    /**
     * bindActivityHeader runs before bindScheduleAndStatus; both call updateStatusView, and the
     * later call with detail.status is the one whose result stays on screen.
     */
    private fun bindDetail(detail: ActivityReservationDetail) {
        binding.reservationNumberTextView.text = detail.registeredNumber

        bindActivityHeader(detail)
        bindScheduleAndStatus(detail)
        bindPlaceSection(detail)
        bindPersonalInfo(detail)
        bindPaymentSection(detail)
        bindInquiryButtons(detail)
        bindPolicies(detail)
    }

    /**
     * Each of the six policy items receives one text field from the detail. The FAQ page is chosen
     * by comparing the view model locale with Locale.KOREAN: an equal locale gets the Korean page,
     * any other locale the English one.
     */
    private fun bindPolicies(detail: ActivityReservationDetail) {
        binding.descriptionLayout.cancelOrRefundItemView.setContent(detail.cancelOrRefund)
        binding.descriptionLayout.includedItemView.setContent(detail.included)
        binding.descriptionLayout.notIncludedItemView.setContent(detail.notIncluded)
        binding.descriptionLayout.cautionsItemView.setContent(detail.caution)
        binding.descriptionLayout.validPeriodItemView.setContent(detail.validPeriod)
        binding.descriptionLayout.usageItemView.setContent(detail.usage)

        binding.descriptionLayout.faqItemView.setOnClickListener {
            val faqIntent = Intent(this, SimpleWebViewActivity::class.java)

            if (viewModel.getLocale() == Locale.KOREAN)
                faqIntent.putExtra("url", "http://terms.example/faq.html?type=refund&lang=kor")
            else
                faqIntent.putExtra("url", "http://terms.example/faq.html?type=refund&lang=eng")

            faqIntent.putExtra("title", getString(R.string.faq))
            startActivity(faqIntent)
            sendEvent(eventSender, "faq_click")
        }
    }

    /**
     * A daysBetween result of 0 is treated as a single-day booking and shows the start as date and
     * time; any other result shows "start ~ end" as dates only. For example, a start and end on
     * the same day give one date-time, while two different days give a range.
     */
    private fun bindScheduleAndStatus(detail: ActivityReservationDetail) {
        binding.orderDetailLayout.run {
            val diff = DateConverter.daysBetween(firstDate = detail.startAt, secondDate = detail.endAt)
            if (diff == 0L) {
                validPeriodTextView.text = "${viewModel.getLocale().formatDateTimeSeoul(detail.startAt)}"
            } else {
                validPeriodTextView.text =
                    "${viewModel.getLocale().formatDate(detail.startAt)} ~ ${
                        viewModel.getLocale().formatDate(
                            detail.endAt
                        )
                    }"
            }

            selectedOptionsTextView.text = buildSelectedMenusText(detail)

            // 환불(취소)사유
            if (!detail.statusFeedback.isBlank()) {
                // Title and text are toggled together so a heading never appears without a reason;
                // a statusFeedback made only of whitespace counts as blank and hides both.
                binding.orderDetailLayout.cancelledReasonTitleTextView.setVisible()
                binding.orderDetailLayout.cancelledReasonTextView.setVisible()
                binding.orderDetailLayout.cancelledReasonTextView.text = detail.statusFeedback
            } else {
                binding.orderDetailLayout.cancelledReasonTitleTextView.setGone()
                binding.orderDetailLayout.cancelledReasonTextView.setGone()
            }

            // The review button's visibility comes from this call, but its click listener below is
            // attached whatever the status.
            updateStatusView(detail.status)
            binding.orderDetailLayout.goToReviewWriteButton.setOnClickListener {
                val intent =
                    Intent(this@ActivityReservationDetailActivity, ActivityReviewWriteActivity::class.java)
                        .apply {
                            // The same "activityId" key is used for the activity detail screen and
                            // both inquiry screens.
                            putExtra("activityId", detail.activityID)
                            putExtra("title", detail.activityTitle)
                        }
                startActivity(intent)
                sendEvent(
                    eventSender, "review_write_click",
                    detail.activityID.toString(), detail.activityTitle
                )
            }
        }
    }

    /**
     * Three cases by status: "used" keeps the block visible with a disabled button and the done
     * text; "paid" enables the button with the warning text; any other status hides the block,
     * clears the listener and returns early, skipping the setVisible call and listener below.
     */
    private fun bindActivityHeader(detail: ActivityReservationDetail) {
        binding.orderedActivityLayout.run {
            // 액티비티 헤더
            Glide.with(activityThumbnailImageView.context)
                .load(detail.thumbnailPath)
                .placeholder(R.drawable.img_grid_item_placeholder)
                .into(activityThumbnailImageView)
            placeTitleTextView.text = detail.placeTitle
            activityTitleTextView.text = detail.activityTitle
            activitySubtitleTextView.text = detail.activitySubtitle
            // The whole header area opens the activity's own detail screen.
            binding.orderedActivityLayout.root.setOnClickListener {
                Intent(this@ActivityReservationDetailActivity, ActivityDetailActivity::class.java).apply {
                    putExtra("activityId", detail.activityID)
                    startActivity(this)
                }
                sendEvent(
                    eventSender, "activity_click",
                    detail.activityID.toString(), detail.activityTitle.toString()
                )
            }

            // 점원확인하기
            if (detail.status == "used") {
                staffConfirmPaymentButton.isEnabled = false
                staffConfirmPaymentTextView.text =
                    resources.getString(R.string.activity_reservation_staff_confirmation_done)
                staffConfirmPaymentButton.text =
                    getString(ReservationStatusMapper.getStatusStringRes("used"))
                updateStatusView("used")
            } else if (detail.status != "paid") {
                ticketConfirmLayout.setGone()
                // Clearing the listener means a listener set by an earlier bind of this activity
                // cannot remain once the status is no longer eligible.
                staffConfirmPaymentButton.setOnClickListener(null)
                return // Exit this function
            } else {
                staffConfirmPaymentButton.isEnabled = true
                staffConfirmPaymentTextView.text =
                    resources.getString(R.string.activity_reservation_staff_confirmation_warning)
            }

            // bind only when there are possibilities.
            // if detail.status equals the others, it doesn't run the below codes.
            ticketConfirmLayout.setVisible()

            // In the "used" case the listener is still attached, but the disabled button does not
            // deliver clicks. Launching through confirmLauncher is what lets its result switch
            // this screen to "used".
            staffConfirmPaymentButton.setOnClickListener {
                Intent(this@ActivityReservationDetailActivity, ActivityReservationConfirmActivity::class.java)
                    .apply {
                        putExtra("reservationId", detail.id)
                        putExtra("imagePath", detail.thumbnailPath)
                        putExtra("activityTitle", detail.activityTitle)
                        putExtra("optionTitle", detail.optionTitle)
                        // Built with the same function as the on-screen option text, so the
                        // confirm screen shows identical lines.
                        putExtra("selectedMenus", buildSelectedMenusText(detail))
                        confirmLauncher.launch(this)
                    }
            }
        }
    }

    /**
     * Both amounts are formatted with the view model locale. The receipt button appears only when
     * receiptPath is neither null nor blank, and it opens that path in the web view.
     */
    private fun bindPaymentSection(detail: ActivityReservationDetail) {
        binding.paymentInfoLayout.run {
            paidAtTextView.text = viewModel.getLocale().formatDateTime(detail.paidAt)
            totalPriceTextView.text = TextFormatter.formatPrice(detail.totalPrice, viewModel.getLocale())
            paidAmountTextView.text = TextFormatter.formatPrice(detail.paidAmount, viewModel.getLocale())
            if (detail.receiptPath.isNullOrBlank()) {
                viewReceiptButton.setGone()
            } else {
                viewReceiptButton.setVisible()
                viewReceiptButton.setOnClickListener {
                    Intent(this@ActivityReservationDetailActivity, SimpleWebViewActivity::class.java)
                        .apply {
                            putExtra("url", detail.receiptPath)

                            putExtra("title", getString(R.string.view_receipt))

                            startActivity(this)
                        }
                    sendEvent(eventSender, "view_receipt_click")
                }
            }
        }
    }

    private fun bindPersonalInfo(detail: ActivityReservationDetail) {
        binding.personalInfoLayout.run {
            personalNameTextView.text = detail.personalName
            personalPhoneTextView.text = detail.personalPhone
            personalEmailTextView.text = detail.personalEmail
        }
    }

    /**
     * Both inquiry screens get the same five activity fields; the cancellation inquiry also
     * receives the cancellation and refund policy text.
     */
    private fun bindInquiryButtons(detail: ActivityReservationDetail) {
        binding.inquiryLayout.run {
            orderInquiryButton.setOnClickListener {
                Intent(this@ActivityReservationDetailActivity, OrderInquiryUploadActivity::class.java).apply {
                    putExtra("activityId", detail.activityID)
                    putExtra("placeTitle", detail.placeTitle)
                    putExtra("activityTitle", detail.activityTitle)
                    putExtra("activityTitleKo", detail.activityTitleKo)
                    putExtra("activitySubtitle", detail.activitySubtitle)
                    putExtra("activityThumbnailPath", detail.thumbnailPath)
                    startActivity(this)
                }
                sendEvent(eventSender, "order_inquiry_click")
            }
            cancellationInquiryButton.setOnClickListener {
                Intent(this@ActivityReservationDetailActivity, CancellationInquiryUploadActivity::class.java)
                    .apply {
                        putExtra("activityId", detail.activityID)
                        putExtra("placeTitle", detail.placeTitle)
                        putExtra("activityTitle", detail.activityTitle)
                        putExtra("activityTitleKo", detail.activityTitleKo)
                        putExtra("activitySubtitle", detail.activitySubtitle)
                        putExtra("activityThumbnailPath", detail.thumbnailPath)
                        putExtra("cancelOrRefund", detail.cancelOrRefund)
                        startActivity(this)
                    }
                sendEvent(eventSender, "cancel_inquiry_click")
            }
        }
    }

    /**
     * The MapView lifecycle is driven by hand here: onCreate with no saved state, then onResume
     * right away, because the activity's own overrides only forward later transitions. The map is
     * drawn as a fixed preview: gestures disabled, one marker at the place, camera at zoom 16.
     */
    private fun bindPlaceSection(detail: ActivityReservationDetail) {
        binding.storeInfoLayout.run {
            mapView.onCreate(null)
            mapViewCreated = true
            mapView.onResume()
            mapView.getMapAsync { map ->
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                val storePos = LatLng(detail.latitude, detail.longitude)
                with(map.uiSettings) {
                    setScrollGesturesEnabled(false)
                    setZoomGesturesEnabled(false)
                }
                val marker = MarkerOptions().position(storePos)
                map.addMarker(marker)
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        storePos,
                        16f
                    )
                )
            }
            addressTextView.text = detail.placeAddress
            phoneNumberTextView.text = detail.placePhoneNumber
            phoneCallTextView.setOnClickListener {
                MaterialDialog(this@ActivityReservationDetailActivity).apply {
                    title(text = detail.placePhoneNumber)
                    message(R.string.phone_call_message)
                    positiveButton(R.string.text_confirm) {
                        val phoneCallIntent = Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:${detail.placePhoneNumber}")
                        )
                        // The call starts only if CALL_PHONE is already granted; no permission
                        // request is made here, so otherwise the dialog just closes. The event is
                        // sent either way.
                        if (ContextCompat.checkSelfPermission(
                                this@ActivityReservationDetailActivity,
                                android.Manifest.permission.CALL_PHONE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            this@ActivityReservationDetailActivity.startActivity(phoneCallIntent)
                        }
                        sendEvent(eventSender, "phone_call_click", detail.placePhoneNumber)
                    }
                    // The empty lambda makes the cancel button only dismiss the dialog.
                    negativeButton(R.string.text_cancel) {
                    }
                }.show()
            }
            copyAddressTextView.setOnClickListener {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The address is used both as the clip label and as the copied text.
                val clip = ClipData.newPlainText(detail.placeAddress, detail.placeAddress)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    this@ActivityReservationDetailActivity,
                    R.string.clipboard_copy_complete,
                    Toast.LENGTH_SHORT
                ).show()
                // Reads trackingId directly, which onCreate sets before any data is bound.
                eventSender.logEvent("address_copy_click", trackingId, detail.placeAddress)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is sent after super, which normally closes the screen.
        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReservationDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing extra gives 0, which is then requested from the view model and sent as the
        // referrer name.
        val reservationId = intent.getIntExtra("reservationId", 0)

        // Both values are set before the observer is registered, so any event sent from binding
        // already carries this screen's id.
        trackingId = "activity_reservation_detail"
        referrerName = reservationId.toString()

        viewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(
                ActivityReservationDetailActivityViewModel::class.java
            )

        // LOADING shows the loader. SUCCESS dismisses it and binds only when a body is present, so
        // a missing body leaves the screen unbound. ERROR shows a dialog whose confirm button
        // closes the activity.
        viewModel.getActivityReservationDetail(reservationId).observe(this) {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    loader.show()
                }

                ResourceStatus.SUCCESS -> {
                    loader.dismiss()
                    it.data?.body()?.let { detail ->
                        bindDetail(detail)
                    }
                }

                ResourceStatus.ERROR -> {
                    loader.dismiss()
                    MaterialDialog(this@ActivityReservationDetailActivity).apply {
                        title(R.string.network_error_title)
                        message(R.string.network_error_message)
                        positiveButton(R.string.text_confirm) {
                            this@ActivityReservationDetailActivity.finish()
                        }
                    }.show()
                }
            }
        }

        // Set after the observer, but onAction ignores every action anyway.
        binding.actionBar.actionListener = this
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }

    override fun onResume() {
        super.onResume()
        // Before data is bound the flag is false, so the first resume does not touch the map;
        // after binding, each resume is forwarded.
        if (mapViewCreated) binding.storeInfoLayout.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the activity's own onPause, and onDestroy below follows the
        // same order.
        if (mapViewCreated) binding.storeInfoLayout.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (mapViewCreated) binding.storeInfoLayout.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onAction(action: String) {

    }

    /**
     * Called from bindActivityHeader, bindScheduleAndStatus and the confirm result. The label text
     * comes from ReservationStatusMapper, the review button shows only for "used", and the colour
     * is yellow for "waiting", green for "paid" and grey for every other status, "used" included.
     */
    fun updateStatusView(status: String) {
        binding.orderDetailLayout.statusTextView.text =
            getString(ReservationStatusMapper.getStatusStringRes(status))

        if (status == "used") {
            binding.orderDetailLayout.goToReviewWriteButton.setVisible()
        } else {
            binding.orderDetailLayout.goToReviewWriteButton.setGone()
        }

        // 상태별 색상 처리
        when (status) {
            "waiting" -> binding.orderDetailLayout.statusTextView.setTextColor(
                getColor(R.color.mustard_yellow_100)
            )

            "paid" -> binding.orderDetailLayout.statusTextView.setTextColor(
                getColor(com.iamport.sdk.R.color.md_green_100)
            )

            else -> binding.orderDetailLayout.statusTextView.setTextColor(
                getColor(R.color.grey_60)
            )
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is set up through getMapAsync in bindPlaceSection.
    }

}
