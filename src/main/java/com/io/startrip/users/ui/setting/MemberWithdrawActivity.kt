/*
 * Lets a signed-in member delete their account. The withdraw button opens a confirmation dialog,
 * and confirming starts the view model's withdraw LiveData. Each status that LiveData emits drives
 * a loader and a result dialog. Analytics events are sent under the screen's trackingId for
 * showing the screen, clicking withdraw, the outcome and going back. On success the member is sent
 * to MainActivity; on error only a dialog appears and this screen stays open.
 */
package com.io.startrip.users.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.MemberWithdrawBinding
import javax.inject.Inject

@AndroidEntryPoint
class MemberWithdrawActivity : HiltMemberWithdrawActivity() {
    @Inject lateinit var eventSender: AnalyticsTracker

    private lateinit var binding: MemberWithdrawBinding
    private lateinit var viewModel: MemberWithdrawViewModel

    /**
     * Handles each status emitted by withdraw(). LOADING shows the loader. SUCCESS and ERROR log
     * withdrawal_result with YES or NO, dismiss the loader and show a dialog. Any other status is
     * ignored.
     */
    private var resultListener: (status: ResourceStatus) -> Unit = { status ->
        when (status) {
            ResourceStatus.LOADING -> loader.show()
            ResourceStatus.SUCCESS -> {
                eventSender.logEvent("withdrawal_result", trackingId, param1 = "YES")

                loader.dismiss()
                MaterialDialog(this).show {
                    title(R.string.withdraw_completed_title)
                    message(R.string.withdraw_completed_message)
                    positiveButton(R.string.text_confirm) {
                        val intent = Intent(this@MemberWithdrawActivity, MainActivity::class.java)
                        // If a MainActivity is already in the task, CLEAR_TOP closes everything
                        // above it, this screen included, so back cannot return here after the
                        // account is gone.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        startActivity(intent)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                eventSender.logEvent("withdrawal_result", trackingId, param1 = "NO")

                loader.dismiss()
                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    // Dismisses only, so the member stays on this screen and can press withdraw
                    // again.
                    positiveButton(R.string.text_confirm) {}
                }
            }
            else -> { }
        }
    }

    private fun onWithdrawClicked(activity: MemberWithdrawActivity, view: View) {
        activity.eventSender.logEvent("withdrawal_click", activity.trackingId)

        MaterialDialog(activity).show {
            title(R.string.settings_withdraw)
            message(R.string.ask_withdrawal)
            positiveButton(R.string.text_confirm) {
                // The observer is bound to the activity's lifecycle, so statuses arrive only while
                // it is started and stop when it is destroyed.
                activity.viewModel.withdraw().observe(activity) { result ->
                    activity.resultListener(result.status)
                }
            }
            negativeButton {
                // Cancelling is logged as a NO result, the same value a failed withdrawal sends.
                activity.eventSender.logEvent("withdrawal_result", activity.trackingId, param1 = "NO")
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MemberWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the logEvent call at the end of onCreate, which uses it as the screen id.
        trackingId = "my_page_withdrawal"

        // The default factory lets Hilt build the view model with its injected constructor, and
        // the instance survives configuration changes.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(MemberWithdrawViewModel::class.java)

        // Register event listeners
        binding.withdrawButton.setOnClickListener { view -> onWithdrawClicked(this, view) }

        eventSender.logEvent("show", trackingId)
    }
}
