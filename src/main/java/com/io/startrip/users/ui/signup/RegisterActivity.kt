/*
 * Builds the sign-up screen: it collects email, nickname, password, gender and consent choices,
 * checks them, and submits them through RegisterViewModel. onCreate inflates the layout, attaches
 * the view model's check methods to the input fields, and loads the intent to learn the register
 * type. For google or facebook it fills in the email, locks it and hides the password fields.
 * Checkbox listeners keep a two-level consent tree in sync: agree-all over service-list and
 * marketing, and service-list over the service and private-info terms. The register button checks
 * inputs and then terms, shows the loader, and observes the sign-up result to open WelcomeActivity
 * or re-enable itself.
 */
package com.io.startrip.users.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RegisterBinding
import com.airbnb.paris.extensions.style
import ui.binding.setFontFamilyRes
import ui.binding.setTextColorRes
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import com.io.startrip.ui.common.SimpleWebViewActivity
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RegisterActivity : HiltRegisterActivity() {
    /**
     * Every analytics event on this screen goes through this tracker and is tagged with
     * trackingId.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker

    @Inject
    lateinit var localePreferences: LocalePreferences

    private lateinit var binding: RegisterBinding
    /**
     * Assigned in onCreate; validateInputs and all listeners read the register type, email and pid
     * from it.
     */
    private lateinit var viewModel: RegisterViewModel

    /**
     * Only the exact type "email" needs all four fields; any other type needs email, nickname and
     * a non-empty pid. For example, "google" with an empty pid fails even when both fields are
     * valid. The && chain stops at the first failing check.
     */
    private fun validateInputs(): Boolean {

        return if (viewModel.getRegisterType().equals("email")) {
            binding.registerEmailEditText.isValid() &&
                    binding.registerNicknameEditText.isValid() &&
                    binding.registerPasswordEditText.isValid() &&
                    binding.registerPasswordConfirmEditText.isValid()
        } else {
            // Social sign-up has no password fields
            binding.registerEmailEditText.isValid() &&
                    binding.registerNicknameEditText.isValid() &&
                    viewModel.getPid().isNotEmpty()
        }
    }

    /**
     * Marketing is not required. Service-list can be checked directly, which cascades to both
     * required terms, so either box being checked means the required terms are on.
     */
    private fun isTermsAgreed(): Boolean {
        return binding.agreeAllCheckBox.isChecked || binding.serviceListCheckBox.isChecked
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is logged after super.onBackPressed, so it is still sent while the activity is
        // finishing.
        eventSender.logEvent("back", trackingId);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any binding view is touched
        // below.
        binding = RegisterBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // trackingId is inherited and must be set before the first logEvent; every later event
        // uses "register".
        trackingId = "register"
        // ViewModelProvider returns the same view model across configuration changes, so loaded
        // intent data survives rotation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(RegisterViewModel::class.java)
        // The + means an empty nickname never matches; only ASCII letters, digits, hyphen,
        // underscore and the listed Hangul ranges are accepted.
        binding.registerNicknameEditText.setRegex("^[-_a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍ]+$")
        // Email and nickname checks are suspend functions run on viewModelScope; the password
        // checks below use the non-suspending validator variant.
        binding.registerEmailEditText.setSuspendValidator(viewModel.viewModelScope, viewModel::checkEmail)
        binding.registerNicknameEditText.setSuspendValidator(viewModel.viewModelScope, viewModel::checkName)
        binding.registerPasswordEditText.setNormalValidator(viewModel.viewModelScope, viewModel::validatePassword)
        binding.registerPasswordConfirmEditText.setNormalValidator(
            viewModel.viewModelScope,
            viewModel::validatePasswordConfirm
        )

        // loadIntent must run before getRegisterType, getEmail or getPid are read.
        viewModel.loadIntent(intent)
        val registerType = viewModel.getRegisterType()
        // This hides the password fields, matching validateInputs, which skips password checks for
        // non-"email" types.
        if (registerType.equals("google") || registerType.equals("facebook")) {
            binding.registerEmailEditText.setText(viewModel.getEmail())
            binding.registerEmailEditText.isEnabled = false
            binding.registerPasswordEditText.visibility = View.GONE
            binding.registerPasswordConfirmEditText.visibility = View.GONE
        }

        // The default is checked before the listener is attached, so this default neither calls
        // setGender nor logs an event.
        binding.genderRadioGroup.check(binding.maleRadioButton.id)
        // Each change first resets every radio button's text colour, then highlights only the
        // selected one.
        binding.genderRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
            radioGroup.children.forEach { child -> if (child is RadioButton) child.style { setTextColorRes(R.color.very_light_pink) } }
            val selected = when (id) {
                binding.maleRadioButton.id -> {
                    viewModel.setGender("male")
                    sendEvent(eventSender, "gender_male_click")
                    binding.maleRadioButton
                }
                binding.femaleRadioButton.id -> {
                    viewModel.setGender("female")
                    sendEvent(eventSender, "gender_female_click")
                    binding.femaleRadioButton
                }
                else -> {
                    viewModel.setGender("unknown")
                    sendEvent(eventSender, "gender_secret_click")
                    binding.privateRadioButton
                }
            }
            selected.style { setTextColorRes(com.iamport.sdk.R.color.white) }
        }

        // Click listeners fire only on direct taps and read the state after the toggle; changes
        // made by the cascades below are not logged.
        binding.agreeAllCheckBox.setOnClickListener {
            eventSender.logEvent(
                "agree_all_check", trackingId, param1 = if (binding.agreeAllCheckBox.isChecked) "YES" else "NO"
            )
        }
        binding.serviceListCheckBox.setOnClickListener {
            eventSender.logEvent(
                "agree_service_items_check",
                trackingId,
                param1 = if (binding.serviceListCheckBox.isChecked) "YES" else "NO"
            )
        }
        binding.serviceTermsCheckBox.setOnClickListener {
            eventSender.logEvent(
                "agree_access_terms_check",
                trackingId,
                param1 = if (binding.serviceTermsCheckBox.isChecked) "YES" else "NO"
            )
        }
        binding.privateInfoTermsCheckBox.setOnClickListener {
            eventSender.logEvent(
                "agree_private_info_terms_check",
                trackingId,
                param1 = if (binding.privateInfoTermsCheckBox.isChecked) "YES" else "NO"
            )
        }
        binding.marketingAgreementCheckBox.setOnClickListener {
            eventSender.logEvent(
                "agree_marketing_check",
                trackingId,
                param1 = if (binding.marketingAgreementCheckBox.isChecked) "YES" else "NO"
            )
        }
        // Unchecking "agree all" clears the others only when they were all checked,
        // so it does not undo them when it was unchecked by a child checkbox
        binding.agreeAllCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked ||
                (binding.serviceListCheckBox.isChecked && binding.marketingAgreementCheckBox.isChecked)
            ) {
                binding.serviceListCheckBox.isChecked = isChecked
                binding.serviceTermsCheckBox.isChecked = isChecked
                binding.privateInfoTermsCheckBox.isChecked = isChecked
                binding.marketingAgreementCheckBox.isChecked = isChecked
            }
        }

        // Agree-all follows service-list AND marketing. Unchecking service-list clears both
        // required terms only if both were checked; if one term was unchecked first, the other
        // stays checked.
        binding.serviceListCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.agreeAllCheckBox.isChecked = binding.marketingAgreementCheckBox.isChecked && isChecked
            if (isChecked ||
                (binding.serviceTermsCheckBox.isChecked && binding.privateInfoTermsCheckBox.isChecked)
            ) {
                binding.serviceTermsCheckBox.isChecked = isChecked
                binding.privateInfoTermsCheckBox.isChecked = isChecked
            }
        }
        // Clearing either required term clears service-list, and checking both sets it. Checked
        // terms turn shocking pink in medium font.
        binding.serviceTermsCheckBox.setOnCheckedChangeListener { checkbox, isChecked ->
            binding.serviceListCheckBox.isChecked = binding.privateInfoTermsCheckBox.isChecked && isChecked
            checkbox.style {
                setFontFamilyRes(R.font.medium)
                setTextColorRes(if (isChecked) R.color.shocking_pink else R.color.very_light_pink)
            }
        }
        // Same rule as the service terms box, mirrored with the service terms as the partner.
        binding.privateInfoTermsCheckBox.setOnCheckedChangeListener { checkbox, isChecked ->
            binding.serviceListCheckBox.isChecked = binding.serviceTermsCheckBox.isChecked && isChecked
            binding.privateInfoTermsCheckBox.style {
                setFontFamilyRes(R.font.medium)
                setTextColorRes(if (isChecked) R.color.shocking_pink else R.color.very_light_pink)
            }
        }
        // Marketing only affects agree-all upward; it never changes the service boxes.
        binding.marketingAgreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.agreeAllCheckBox.isChecked = binding.serviceListCheckBox.isChecked && isChecked
        }
        // A Korean locale opens the Korean service-terms page; any other locale opens the English
        // one.
        binding.viewServiceTermsTextView.setOnClickListener {
            val intent = Intent(this, SimpleWebViewActivity::class.java)
            if (viewModel.getLocale() == Locale.KOREAN) {
                intent.putExtra("url", "http://terms.example/startrip_term/term.html?type=service&lang=kor")
            } else {
                intent.putExtra("url", "http://terms.example/startrip_term/term.html?type=service&lang=eng")
            }

            intent.putExtra("title", this.resources.getString(R.string.terms_and_conditions_service))
            this.startActivity(intent)
            sendEvent(eventSender, "access_term_view")
        }
        // Same locale choice as above, for the privacy page.
        binding.viewPrivateInfoTextView.setOnClickListener {
            val intent = Intent(this, SimpleWebViewActivity::class.java)
            if (viewModel.getLocale() == Locale.KOREAN) {
                intent.putExtra("url", "http://terms.example/startrip_term/term.html?type=privacy&lang=kor")
            } else {
                intent.putExtra("url", "http://terms.example/startrip_term/term.html?type=privacy&lang=eng")
            }

            intent.putExtra("title", this.resources.getString(R.string.terms_and_conditions_private_information))
            this.startActivity(intent)
            sendEvent(eventSender, "private_info_terms_view")
        }
        binding.registerButton.setOnClickListener {
            // The email is logged on every tap, before any validation.
            eventSender.logEvent("join_button_click", trackingId, param1 = viewModel.getEmail())

            // A failed input check logs join_result NO. A failed terms check below returns without
            // any join_result event.
            if (!validateInputs()) {
                Toast.makeText(this, R.string.invalid_sign_in_credential, Toast.LENGTH_SHORT).show()
                eventSender.logEvent("join_result", trackingId, param1 = "NO")
                return@setOnClickListener
            }

            if (!isTermsAgreed()) {
                Toast.makeText(this, R.string.please_agree_necessary_service_terms, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // The required terms are agreed by now; the marketing consent is the user's choice.
            viewModel.setTermsAgreed(true)
            viewModel.setMarketingAgreed(binding.marketingAgreementCheckBox.isChecked)
            // Disabling the button blocks a second submission until an ERROR re-enables it.
            binding.registerButton.isEnabled = false
            loader.show()

            // The loader is dismissed on the first emission whatever its status. Statuses other
            // than SUCCESS and ERROR are ignored, and the observer ends with this activity's
            // lifecycle.
            viewModel.signUpUser().observe(this) {
                loader.dismiss()
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // finish closes this screen so Back from the welcome screen does not
                        // return to the form; the event after it is still sent.
                        startActivity(Intent(this, WelcomeActivity::class.java))
                        finish()
                        eventSender.logEvent("join_result", trackingId, param1 = "YES")
                    }
                    ResourceStatus.ERROR -> {
                        Toast.makeText(this, R.string.invalid_sign_in_credential, Toast.LENGTH_SHORT).show()
                        binding.registerButton.isEnabled = true
                        eventSender.logEvent("join_result", trackingId, param1 = "NO")
                    }
                    else -> {}
                }
            }
        }

        // The show event is logged last, after all listeners are wired.
        eventSender.logEvent("show", trackingId);
    }
}
