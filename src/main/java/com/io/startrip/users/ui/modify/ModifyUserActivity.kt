/*
 * Lets the signed-in user edit their nickname and profile photo and, for email accounts, open the
 * password reset screen. onCreate binds the layout, fills the fields from ModifyUserViewModel and
 * wires the click handlers; the photo picker only stores the chosen file on the view model. Saving
 * runs in a fixed order: the avatar upload comes first, then the profile update, whose LiveData
 * result reaches resultHandler once it leaves the loading state. Analytics events use trackingId,
 * which onCreate sets before any event is sent.
 */
package com.io.startrip.users.ui.modify

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.binding.ModifyUserBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.LocalePreferences
import gun0912.tedimagepicker.builder.TedImagePicker
import app.util.getPathFromUri
import java.io.File
import javax.inject.Inject

class ModifyUserActivity : ModifyUserActivityBase() {
    @Inject
    lateinit var localePreferences: LocalePreferences

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var viewModel: ModifyUserViewModel
    private lateinit var b: ModifyUserBinding

    /**
     * Runs for each non-loading update status and always dismisses the loader shown by
     * onSaveClick; statuses other than success and error get no dialog.
     */
    var resultHandler: (ResourceStatus) -> Unit = { code ->
        loader.dismiss()
        when (code) {
            ResourceStatus.SUCCESS -> {
                // Compares the stored username with the nickname the validator last accepted, so
                // an unchanged name is logged as "none".
                val nameResult = if (viewModel.hasNameChanged()) "changed" else "none"
                val avatar = if (viewModel.avatarFile != null) "changed" else "none"
                eventSender.logEvent("personal_info_change_result", trackingId, null, null, null, null, nameResult, avatar, null, null, null, null)
                val dialog = MaterialDialog(this)
                dialog.title(R.string.user_update_success_title)
                dialog.message(R.string.user_update_success_message)
                dialog.positiveButton(R.string.text_confirm) { finish() }
                dialog.show()
            }
            ResourceStatus.ERROR -> {
                val dialog = MaterialDialog(this)
                // Re-enables the save button that onSaveClick disabled, so the user can try again.
                b.modifyUserButton.isEnabled = true
                dialog.title(R.string.network_error_title)
                dialog.message(R.string.network_error_message)
                dialog.positiveButton(R.string.text_confirm) { }
                dialog.show()
            }
            else -> { }
        }
    }
        private set

    private fun onSaveClick(viewModel: ModifyUserViewModel, view: View) {
        eventSender.logEvent("personal_info_change_click", trackingId)
        // The button stays disabled until an error comes back; on success the activity finishes
        // when the dialog is confirmed.
        b.modifyUserButton.isEnabled = false
        loader.show()
        // The profile update starts only after the upload callback, so a newly uploaded photo URL
        // is already on the view model. A failed upload still calls back, and the update then goes
        // ahead with the previous URL.
        viewModel.uploadAvatar {
            viewModel.updateProfile().observe(this, Observer {
                if (it.status != ResourceStatus.LOADING) resultHandler(it.status)
            })
        }
    }

    private fun onPasswordResetClick(view: View) {
        startActivity(Intent(this, PasswordResetActivity::class.java))
    }

    private fun onPhotoClick(view: View) {
        eventSender.logEvent("photo_change_click", trackingId)
        TedImagePicker.with(this).start { uri: Uri ->
            val path = getPathFromUri(this, uri)
            // When the picked URI cannot be turned into a file path, the earlier selection is kept
            // and a "none" result is logged.
            if (path == null) {
                eventSender.logEvent("photo_change_result", trackingId, null, null, null, null, "none", null, null, null, null, null)
                return@start
            }
            val file = File(path)
            viewModel.avatarFile = file
            // Shows the local file as a 256-pixel preview; nothing is uploaded until the user
            // saves.
            Glide.with(this).load(file).override(256).placeholder(R.drawable.ic_placeholder_profile).into(b.userImageView)
            eventSender.logEvent("photo_change_result", trackingId, null, null, null, null, "changed", null, null, null, null, null)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        b = ModifyUserBinding.inflate(layoutInflater)
        setContentView(b.root)
        // Set here so that the listeners and onStart send events with this id.
        trackingId = "my_page_profile"
        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(ModifyUserViewModel::class.java)
        // checkName validates each nickname edit in the view model scope; a passing check also
        // replaces displayName, which is the value updateProfile sends.
        b.nicknameEditText.setSuspendValidator(viewModel.viewModelScope, viewModel::checkName)
        b.nicknameEditText.setText(viewModel.displayName)
        val name = viewModel.name
        if (name != null) {
            b.emailTextView.setText(name)
        }
        val photoUrl = viewModel.photoUrl
        if (photoUrl != null) {
            Glide.with(this).load(photoUrl).placeholder(R.drawable.ic_placeholder_profile).into(b.userImageView)
        }
        // Only email-registered accounts see the password field, and clicking it opens
        // PasswordResetActivity.
        b.passwordEditText.visibility = if (viewModel.isEmailLogin()) View.VISIBLE else View.GONE
        b.modifyUserButton.setOnClickListener { view -> onSaveClick(viewModel, view) }
        b.passwordEditText.setOnClickListener { view -> onPasswordResetClick(view) }
        b.changeImageView.setOnClickListener { view -> onPhotoClick(view) }
    }

    override fun onStart() {
        super.onStart()
        sendEvent(eventSender, "show")
    }
}
