/*
 * Collects an email, asks the view model to send a password-reset email, and switches the screen
 * according to the result's status. onCreate hooks the edit text's validator to the view model's
 * checkEmail. That call also stores the typed address that resetPassword sends. Both the submit
 * button and the resend text call requestPasswordReset. It observes a new LiveData each time and
 * passes every emitted status to handleResetResult.
 */
package com.io.startrip.users.ui.modify

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.binding.PasswordResetInputEmailBinding
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.afollestad.materialdialogs.MaterialDialog
import retrofit2.Response
import app.util.setGone
import app.util.setVisible

class PasswordResetInputEmailActivity : BaseActivity() {
    private lateinit var binding: PasswordResetInputEmailBinding
    private lateinit var viewModel: PasswordResetInputEmailActivityViewModel

    /**
     * Loading shows the loader. Success hides the input and the submit button and shows the resend
     * area. Any error dismisses the loader and opens a dialog whose confirm button closes the
     * activity.
     */
    private fun handleResetResult(resource: Resource<Response<Unit>>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                loader.show()
            }
            ResourceStatus.SUCCESS -> {
                binding.resendConfirmLayout.setVisible()
                binding.resetPasswordEmailEditText.setGone()
                binding.submitButton.setGone()
                loader.dismiss()
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()
                // The error message carries the account's register type when it is not an email account
                val message = when (resource.message) {
                    "google" -> R.string.sign_in_guide_message_google
                    "facebook" -> R.string.sign_in_guide_message_facebook
                    else -> R.string.network_error_message
                }
                // An empty message falls to the generic network error text, e.g. after too many
                // attempts or a thrown exception.
                val dialog = MaterialDialog(this@PasswordResetInputEmailActivity)
                dialog.title(R.string.network_error_title)
                dialog.message(message)
                dialog.positiveButton(R.string.text_confirm) {
                    finish()
                }
                dialog.show()
            }
        }
    }

    private fun onResendClicked(view: View) {
        requestPasswordReset()
    }

    private fun requestPasswordReset() {
        viewModel.resetPassword().observe(this) { handleResetResult(it) }
    }

    private fun onSubmitClicked(view: View) {
        // Only input that passes validation reaches the request. Resend skips this check and
        // reuses the email that was last stored.
        if (binding.resetPasswordEmailEditText.isValid()) {
            requestPasswordReset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PasswordResetInputEmailBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(PasswordResetInputEmailActivityViewModel::class.java)

        binding.resetPasswordEmailEditText.setNormalValidator(viewModel.viewModelScope, viewModel::checkEmail)

        binding.submitButton.setOnClickListener { this.onSubmitClicked(it) }

        binding.resendTextView.setOnClickListener { this.onResendClicked(it) }
    }
}
