/*
 * Shows the booking summary for an activity reservation, collects the buyer's name, phone, email,
 * optional messenger ID and the required consents, then hands them to the payment-proceed screen.
 * onCreate reads the ActivityReservationPaymentInfo from the "info" extra, fills the summary,
 * pre-fills the inputs from the view model and wires the listeners. The three consent boxes drive
 * one another through checked-change listeners, so the main box follows the two sub-boxes, while
 * their click listeners only send analytics events. onPayClick validates the fields in a fixed
 * order and starts the proceed screen for a result. onActivityResult then opens the completion
 * screen or an error dialog, depending on the result code.
 */
package com.io.startrip.ui.activities.reservation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.airbnb.paris.ExtendableStyleBuilder
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import com.io.startrip.ui.common.SimpleWebViewActivity
import android.view.ViewGroupStyleApplier
import com.afollestad.materialdialogs.utils.MDUtil
import app.ui.binding.DetailPaymentBinding
import android.widget.TextViewStyleApplier
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.StyleApplier
import app.util.TextFormatter
import app.util.setGone
import app.util.setVisible
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.fontFamilyRes
import com.airbnb.paris.extensions.textColorRes
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.proxies.ViewGroupProxy

class ActivityReservationPaymentActivity : HiltReservationPayment() {

  private lateinit var binding: DetailPaymentBinding

  private lateinit var viewModel: ActivityReservationPaymentActivityViewModel

  private lateinit var paymentInfo: ActivityReservationPaymentInfo

  /**
   * The messenger name sent as "selectedSNS". While it equals "none", onPayClick does not require
   * an SNS ID.
   */
  private var selectedSns: String = "none"

  /**
   * Position in the R.array.sns list. It is kept in step with selectedSns, and index 0 disables
   * and empties the SNS ID field.
   */
  private var selectedSnsIndex = 0

  @Inject
  lateinit var eventSender: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DetailPaymentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel = ViewModelProvider(this,
        defaultViewModelProviderFactory)[ActivityReservationPaymentActivityViewModel::class.java]
    // The !! makes the screen fail at start if the "info" extra is missing, because every later
    // method reads paymentInfo.
    paymentInfo = intent.getParcelableExtra("info")!!
    // These tracking values are set here, before onStart makes its first sendEvent call.
    trackingId = "activity_reservation_payment"
    referrerName = paymentInfo.activityId.toString()
    sourceName = paymentInfo.activityTitleKo
    // The view model must already exist here, since both calls read its locale or its
    // booking-person fields.
    renderPaymentDetails()
    bindInputFields()
    setupConsentListeners()

    binding.makePaymentButton.setOnClickListener {
      onPayClick(it)
    }
  }

  override fun onStart() {
    super.onStart()

    // Runs on every start, so returning from the proceed screen or a policy page sends "show"
    // again.
    sendEvent(eventSender, "show")
  }

  private fun bindInputFields() {
    binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) { }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

      // The border follows the content, not the focus: empty text gets the default border, and any
      // text, even a single space, gets the focused border.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isEmpty = s.isNullOrEmpty()

        val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.phoneNumberEditTextContainer)
        val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
        styleBuilder.backgroundRes(
          when (isEmpty) {
            true -> R.drawable.bg_main_edit_text_bordered_default
            else -> R.drawable.bg_main_edit_text_bordered_focused
          }
        )
        styleApplier.apply(styleBuilder.build())
      }
    })

    binding.phoneNumberEditText.setOnFocusChangeListener { view, hasFocus -> onPhoneFocusChanged(view, hasFocus) }

    binding.snsContentEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) { }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

      // Same rule as the phone field, applied to the SNS container.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isEmpty = s.isNullOrEmpty()

        val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(binding.snsEditTextContainer)
        val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
        styleBuilder.backgroundRes(
          when (isEmpty) {
            true -> R.drawable.bg_main_edit_text_bordered_default
            else -> R.drawable.bg_main_edit_text_bordered_focused
          }
        )
        styleApplier.apply(styleBuilder.build())
      }
    })

    binding.snsContentEditText.setOnFocusChangeListener { view, hasFocus -> onSnsFocusChanged(view, hasFocus) }

    binding.emailInputEditText.setNormalValidator(viewModel.viewModelScope, viewModel::isValidEmail)
    binding.nameInputEditText.setContentText(viewModel.bookingPersonName)
    binding.nameInputEditText.setContentFocusChangeListener { view, hasFocus -> onNameFocusChanged(view, hasFocus) }
    // Only the text before the first space is shown. A stored value with no space is shown whole,
    // and an empty one gives an empty field.
    binding.phoneNumberEditText.setText(viewModel.bookingPersonPhone.split(" ").firstOrNull() ?: "")
    binding.emailInputEditText.setContentText(viewModel.bookingPersonEmail)
    binding.emailInputEditText.setContentFocusChangeListener { view, hasFocus -> onEmailFocusChanged(view, hasFocus) }
    // The stored messenger name is mapped to a list index and back, so both selection fields and
    // the title set next start out consistent.
    selectedSnsIndex = MessengerCodeMapper.getMessengerIndex(viewModel.bookingPersonSnsName)
    selectedSns = MessengerCodeMapper.getMessengerName(selectedSnsIndex)
    binding.snsIDTitleTextView.text = with(MDUtil) { this@ActivityReservationPaymentActivity.getStringArray(R.array.sns) }[selectedSnsIndex]
    binding.snsContentEditText.isEnabled = (selectedSnsIndex != 0)
    // At index 0 the field is disabled and emptied, so no stale ID is shown or sent.
    binding.snsContentEditText.setText(if (selectedSnsIndex == 0) "" else viewModel.bookingPersonSnsId)

    binding.snsSelector.setOnClickListener { view ->
      showSnsDialog(view)
    }
  }

  private fun showSnsDialog(view: View) {
    sendEvent(eventSender, "sns_select_click")
    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))

    dialog.title(R.string.sns)
    dialog.cornerRadius(16f)
    // The list is reloaded from R.array.sns each time and opens on the current index. A pick
    // updates both selection fields before touching the views.
    dialog.listItemsSingleChoice(items=with(MDUtil) { this@ActivityReservationPaymentActivity.getStringArray(R.array.sns) }.toList(), initialSelection=selectedSnsIndex) { dialog, index, value ->
      selectedSnsIndex = index
      selectedSns = MessengerCodeMapper.getMessengerName(selectedSnsIndex)

      // Only a switch to index 0 clears the ID; moving between other messengers keeps the typed
      // text.
      if (selectedSnsIndex == 0){
        binding.snsContentEditText.setText("")
      }

      binding.snsContentEditText.isEnabled = (selectedSnsIndex != 0)
      binding.snsIDTitleTextView.text = with(MDUtil) { this@ActivityReservationPaymentActivity.getStringArray(R.array.sns) }[index]
      sendEvent(eventSender, "sns_select_pick", selectedSns)
    }
    dialog.show()
  }

  private fun setupConsentListeners() {
    // A CompoundButton toggles before its click listener runs, so isChecked already holds the new
    // state. Changes made in code by the checked-change listeners below never reach these
    // listeners, so only taps are tracked.
    binding.overFourteenCheckBox.setOnClickListener { onAboveFourteenCheckClick(it) }
    binding.checkOptionsAndPaymentCheckBox.setOnClickListener { onPurchaseConsentClick(it) }
    binding.cancelOrRefundCheckbox.setOnClickListener { onCancelRefundConsentClick(it) }
    binding.thirdPartyProvideInfoCheckBox.setOnClickListener { onThirdPartyConsentClick(it) }

    binding.checkOptionsAndPaymentCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      onMainConsentChanged(buttonView, isChecked)
    }

    binding.cancelOrRefundCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
      onCancelRefundConsentChanged(buttonView, isChecked)
    }

    binding.thirdPartyProvideInfoCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
      onThirdPartyConsentChanged(buttonView, isChecked)
    }

    binding.cancelOrRefundViewButton.setOnClickListener { openRefundPolicy(it) }
    binding.thirdPartyProvideInfoViewButton.setOnClickListener { openThirdPartyPolicy(it) }
  }

  private fun onAboveFourteenCheckClick(view: View) {
    sendEvent(eventSender, "consent_above_fourteen_check", category=if (binding.overFourteenCheckBox.isChecked) "YES" else "NO")
  }

  private fun onPurchaseConsentClick(view: View) {
    sendEvent(eventSender, "consent_check_and_purchase_check", category=if (binding.checkOptionsAndPaymentCheckBox.isChecked) "YES" else "NO")
  }

  private fun onCancelRefundConsentClick(view: View) {
    sendEvent(eventSender, "consent_cancel_or_refund_check", category=if (binding.cancelOrRefundCheckbox.isChecked) "YES" else "NO")
  }

  private fun onThirdPartyConsentClick(view: View) {
    sendEvent(eventSender, "consent_private_policy_third_party_check", category=if (binding.thirdPartyProvideInfoCheckBox.isChecked) "YES" else "NO")
  }

  private fun onMainConsentChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Unchecking only clears the other boxes when both of them are still checked
    if (!isChecked && (!binding.cancelOrRefundCheckbox.isChecked || !binding.thirdPartyProvideInfoCheckBox.isChecked)) {
      return
    }

    // Checking the main box: setting the refund box fires its listener, which briefly sets main to
    // false, because the third-party box is still unchecked. The main listener then returns early.
    // Setting the third-party box next makes main true again, and the repeat calls change nothing,
    // because a listener fires only when the state actually changes.
    binding.cancelOrRefundCheckbox.isChecked = isChecked
    binding.thirdPartyProvideInfoCheckBox.isChecked = isChecked
  }

  private fun onCancelRefundConsentChanged(buttonView: CompoundButton, isChecked: Boolean) {
    // Unchecking this box sets main to false. Main's listener then sees the third-party box still
    // checked and returns, so that box stays checked.
    binding.checkOptionsAndPaymentCheckBox.isChecked = binding.thirdPartyProvideInfoCheckBox.isChecked && isChecked
    // Styles the tapped refund box's own label, pink when checked and light pink when not.
    val styleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(buttonView)
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.fontFamilyRes(R.font.medium)
    styleBuilder.textColorRes(if (isChecked) R.color.shocking_pink else R.color.very_light_pink)
    styleApplier.apply(styleBuilder.build())
  }

  private fun onThirdPartyConsentChanged(buttonView: CompoundButton, isChecked: Boolean) {
    binding.checkOptionsAndPaymentCheckBox.isChecked = binding.cancelOrRefundCheckbox.isChecked && isChecked
    // Styles the third-party box through the binding rather than buttonView; the result is the
    // same view.
    val styleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(binding.thirdPartyProvideInfoCheckBox)
    val styleBuilder = ExtendableStyleBuilder<TextView>()
    styleBuilder.fontFamilyRes(R.font.medium)
    styleBuilder.textColorRes(if (isChecked) R.color.shocking_pink else R.color.very_light_pink)
    styleApplier.apply(styleBuilder.build())
  }

  private fun onSnsFocusChanged(view: View, hasFocus: Boolean) {
    if (hasFocus) {
      sendEvent(eventSender, "sns_id_typing_start")
    }
  }

  private fun onNameFocusChanged(view: View, hasFocus: Boolean) {
    if (hasFocus) {
      sendEvent(eventSender, "name_typing_start")
    }
  }

  private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
    if (hasFocus) {
      sendEvent(eventSender, "email_typing_start")
    }
  }

  private fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
    if (hasFocus) {
      sendEvent(eventSender, "phone_typing_start")
    }
  }

  private fun openRefundPolicy(view: View) {
    val intent = Intent(this, SimpleWebViewActivity::class.java)
    // Plain equality with Locale.KOREAN picks the Korean page; every other locale value gets the
    // English one.
    if (viewModel.locale == Locale.KOREAN) {
      intent.putExtra("url", "http://terms.example/refund_term.html?lang=kor")
    } else {
      intent.putExtra("url", "http://terms.example/refund_term.html?lang=eng")
    }
    intent.putExtra("title", resources.getString(R.string.policies_for_cancel_or_refund))
    startActivity(intent)
  }

  private fun openThirdPartyPolicy(view: View) {
    val intent = Intent(this, SimpleWebViewActivity::class.java)
    // Same locale rule as the refund policy.
    if (viewModel.locale == Locale.KOREAN) {
      intent.putExtra("url", "http://terms.example/term.html?type=third_party&lang=kor")
    } else {
      intent.putExtra("url", "http://terms.example/term.html?type=third_party&lang=eng")
    }
    intent.putExtra("title", resources.getString(R.string.content_personal_info_to_third_parties))
    startActivity(intent)
  }

  private fun renderPaymentDetails() {
    // The picked day and time are Seoul's (ActivityReservationDateSetActivity), whatever the
    // device's zone.
    val format = SimpleDateFormat("MM.dd (EEE) HH:mm", viewModel.locale).apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
    val startDateString = format.format(paymentInfo.startAt)

    // Both ends are formatted down to the minute. Only when the strings match is a single date and
    // time shown; any other pair shows day-only dates joined by " ~ ".
    if (startDateString == format.format(paymentInfo.endAt)) {
      binding.dateTextView.text = startDateString
    } else {
      val simpleDateFormat = SimpleDateFormat("MM.dd (EEE)", viewModel.locale).apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
      // Pattern "MM.dd (EEE)" on each end, so two times on the same day still show that day twice
      // around the tilde.
      binding.dateTextView.text = "${simpleDateFormat.format(paymentInfo.startAt)} ~ ${simpleDateFormat.format(paymentInfo.endAt)}"
    }

    binding.activityTitleTextView.text = paymentInfo.activityTitle

    // One line per age option: option title, age title, formatted unit price and count. For
    // example, an adult option with count 2 gives "Title / Adult (price) x 2".
    val optionTexts = paymentInfo.ageOptions
      .map { o -> "${paymentInfo.optionTitle} / ${o.title} (${TextFormatter.formatPrice(o.price, viewModel.locale)}) x ${o.count}" }

    binding.optionTitlesTextView.text = optionTexts.joinToString("\n")

    val totalPrice = paymentInfo.getTotalPrice()
    val discountPrice = paymentInfo.getDiscountPrice()

    binding.priceAmountTextView.text = TextFormatter.formatPrice(totalPrice, viewModel.locale)
    // The first text shows the full total and the second shows total minus discount. For example,
    // 50000 with a 5000 discount gives 50000 and 45000.
    binding.totalAmountTextView.text = TextFormatter.formatPrice(totalPrice - discountPrice, viewModel.locale)

    // Show / Hide Exim Bay Guide
    if (viewModel.locale == Locale.KOREAN) {
      binding.eximbayGuideTextView.setGone()
    } else {
      binding.eximbayGuideTextView.setVisible()
    }
  }

  private fun isConsentChecked(): Boolean {
    // The refund and third-party boxes count only through the main box, which the listeners above
    // keep checked only while both are checked.
    return (binding.overFourteenCheckBox.isChecked) && (binding.checkOptionsAndPaymentCheckBox.isChecked)
  }

  private fun onPayClick(view: View) {
    // Checks run in this order, and the first failure shows its toast and stops. Only one missing
    // field is reported per tap.
    if (binding.nameInputEditText.getText().isBlank()) {
      Toast.makeText(this, R.string.booking_enter_your_name, Toast.LENGTH_SHORT)
        .show()
      return
    } else if (binding.phoneNumberEditText.text.isNullOrBlank()) {
      Toast.makeText(
        this,
        R.string.booking_enter_your_phone_number,
        Toast.LENGTH_SHORT
      ).show()
      return
    } else if (selectedSns != "none" && binding.snsContentEditText.text.isNullOrBlank()) {
      Toast.makeText(this, R.string.booking_enter_your_sns, Toast.LENGTH_SHORT)
        .show()
      return
    } else if (binding.emailInputEditText.getText().isBlank() || !binding.emailInputEditText.isValid()) {
      Toast.makeText(
        this,
        R.string.booking_enter_your_email,
        Toast.LENGTH_SHORT
      ).show()
      return
    } else if (!isConsentChecked()) {
      Toast.makeText(
        this,
        R.string.please_agree_necessary_service_terms,
        Toast.LENGTH_SHORT
      ).show()

      return
    }

    val buyerPhoneNumberCode = binding.codeSelector.selectedCountryCode
    val buyerPhoneNumber = binding.phoneNumberEditText.text?.toString() ?: ""
    // The country code and the number are joined by one space.
    val buyerTel = "$buyerPhoneNumberCode $buyerPhoneNumber"

    Intent(this, ActivityReservationPaymentProceedActivity::class.java).let {
      it.putExtra("info", paymentInfo)
      it.putExtra("buyerName", binding.nameInputEditText.getText())
      it.putExtra("buyerTel", buyerTel)
      it.putExtra("buyerEmail", binding.emailInputEditText.getText())
      it.putExtra("selectedSNS", selectedSns)
      // Sent even when no messenger is picked; in that case it carries the empty text set when
      // index 0 was chosen.
      it.putExtra("snsID", binding.snsContentEditText.text.toString())
      // Request code 20013 is passed here, but onActivityResult branches only on the result code.
      startActivityForResult(it, 20013)
    }

    // Sent after the proceed screen is started, so the event fires only once validation has
    // passed.
    sendEvent(eventSender, "purchase_click")
  }

  private fun showPaymentError(message: String?) {
    MaterialDialog(this).show {
      title(R.string.payment_error_title)
      // A null message falls back to the default error string.
      message(text = message ?: getString(R.string.payment_error_default_message))
      positiveButton(R.string.text_confirm) { }
    }
  }

  override fun onBackPressed() {
    // super runs first, so the "back" event is sent after the screen has begun finishing.
    super.onBackPressed()

    sendEvent(eventSender, "back")
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any result code other than these two, including a plain cancel, does nothing and leaves the
    // form as it was.
    when (resultCode) {
      // The completion screen receives only the reservation type from paymentInfo.
      20012 -> Intent(this, ActivityReservationCompletionActivity::class.java).let {
        it.putExtra("reservationType", paymentInfo.reservationType)
        startActivity(it)
      }

      20013 -> showPaymentError(data?.getStringExtra("message"))
    }
  }
}
