/*
 * Builds the account settings screen. It inflates the view binding, gets a
 * SettingsActivityViewModel and wires each row either to a view-model action or to another
 * activity. Each interaction logs an analytics event tagged with the screen's trackingId. The
 * marketing switch is seeded from stored preferences before its listener is bound. Sign-out asks
 * for confirmation first, and it returns to MainActivity only once the view model's LiveData
 * emits.
 */
package com.io.startrip.users.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.common.SimpleWebViewActivity
import com.io.startrip.ui.main.MainActivity
import app.ui.binding.SettingsBinding
import javax.inject.Inject

class SettingsActivity : HiltSettingsActivity() {

    @Inject
    lateinit var eventSender: AnalyticsTracker
    /**
     * Assigned in onCreate; the switch listener and the sign-out dialog both reach the view model
     * through it.
     */
    private lateinit var viewModel: SettingsActivityViewModel
    private lateinit var binding: SettingsBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the superclass has handled the press, using the trackingId assigned in
        // onCreate.
        eventSender.logEvent("back", trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before any event below is logged, since every event and the back press read
        // it.
        trackingId = "my_page_setting"

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(SettingsActivityViewModel::class.java)

        // Seeded before any listener is attached, so setting isChecked here never calls
        // onSwitchChange or sends a server update.
        binding.marketingAgreementSwitch.isChecked = viewModel.sharedService.isMarketingAgreed
        binding.currentVersionTextView.text = "1.0.3"

        // The lambda is taken once so both listeners call the same view-model function.
        val switchChangeListener = viewModel.onSwitchChange

        binding.marketingAgreementSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            switchChangeListener.invoke(buttonView, isChecked)
        }

        // Replaces the listener above; also reports the change
        binding.marketingAgreementSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            eventSender.logEvent("agree_marketing_check", trackingId, param1 = if (isChecked) "YES" else "NO")
            // With no signed-in auth, the view model leaves the stored consent and the server
            // unchanged even though the switch has visibly moved.
            switchChangeListener.invoke(buttonView, isChecked)
        }

        binding.signOutTextView.setOnClickListener { v ->
            eventSender.logEvent("logout_click", trackingId)

            MaterialDialog(this).show {

                title(R.string.my_page_logout)
                message(R.string.ask_sign_out)
                positiveButton(R.string.text_confirm) {
                    // The activity is the lifecycle owner, so the observer runs only while the
                    // activity is started. Navigation and the "YES" event wait for clearUserInfo's
                    // single emission.
                    viewModel.clearUserInfo().observe(this@SettingsActivity, Observer { response ->
                        val i = Intent(this@SettingsActivity, MainActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 기존 액티비티를 지우고 메인 전달
                        startActivity(i)

                        eventSender.logEvent("logout_result", trackingId, param1 = "YES")
                    })
                }
                negativeButton {
                    // Cancelling leaves the session intact; only the refusal is recorded.
                    eventSender.logEvent("logout_result", trackingId, param1 = "NO")
                }
            }
        }

        binding.withdrawTextView.setOnClickListener { v ->
            startActivity(Intent(this, MemberWithdrawActivity::class.java))

            eventSender.logEvent("withdrawal_click", trackingId)
        }

        binding.serviceTermsTextView.setOnClickListener { v ->
            val i = Intent(this, SimpleWebViewActivity::class.java)
            // This row logs its event before launching the page, while the withdraw row above logs
            // after calling startActivity.
            i.putExtra("url", "http://service.example/term/145")
            i.putExtra("title", "Service Terms")

            eventSender.logEvent("terms_click", trackingId)

            startActivity(i)

        }

        binding.openSourceListLayout.setOnClickListener { v ->
            val i = Intent(this, SimpleWebViewActivity::class.java)
            i.putExtra("url", "http://service.example/license/152")
            i.putExtra("title", "Used Open Source")

            eventSender.logEvent("open_source_click", trackingId)

            startActivity(i)
        }

        binding.languageSettingTextView.setOnClickListener { v ->
            startActivity(Intent(this, SettingLanguageActivity::class.java))
            eventSender.logEvent("language_click", trackingId)
        }

        // Logged after all listeners are bound, once per onCreate, so each recreation of the
        // activity logs another "show".
        eventSender.logEvent("show", trackingId)
    }
}
