/*
 * Shows a reservation summary taken from intent extras and lets the user confirm use of the
 * ticket. initViews creates the view model, loads the extras into it, fills the views and wires
 * the three buttons. A pay tap disables the button and observes the view model's confirmTicket
 * LiveData. Each emitted status goes through statusHandler: loading shows the loader; success
 * waits one second, then swaps the payment layout for the done layout and broadcasts the
 * reservation change; error re-enables the button and shows a dialog. The done button returns
 * result code 20016 to the caller.
 */
package com.io.startrip.ui.activities.reservation.confirm

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ReservationConfirmBinding
import app.util.BroadcastSender
import app.util.setGone
import app.util.setVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.models.ActivityReservationTicketConfirmation
import javax.inject.Inject
import retrofit2.Response

class ActivityReservationConfirmActivity :
    ReservationConfirmHiltActivity<ReservationConfirmBinding>() {
    override fun initViews() {
        super.initViews()

        // The view model must exist and be loaded before the image and text bindings below read
        // its fields.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(ActivityReservationConfirmActivityViewModel::class.java)
        // Missing extras become empty strings, and a missing reservationId becomes -1.
        viewModel.loadFromIntent(intent)


        Glide.with(this)
            .load(viewModel.imagePath)
            .placeholder(R.drawable.img_grid_item_placeholder)
            .into(binding.activityImageView)

        binding.activityTitleTextView.text = viewModel.activityTitle
        binding.activityOptionTextView.text = viewModel.optionTitle
        binding.activityOptionMenusTextView.text = viewModel.selectedMenus
        binding.activityConfirmOptionMenusTextView.text = viewModel.selectedMenus
        binding.cancelButton.setOnClickListener(this::onBackClicked)
        binding.confirmButton.setOnClickListener(this::onDoneClicked)
        binding.confirmPaymentButton.setOnClickListener(this::onPayClicked)
    }

    private val statusHandler: (status: ResourceStatus) -> Unit = {status ->
        when (status) {
            ResourceStatus.LOADING -> loader.show()
            ResourceStatus.SUCCESS -> {
                // Show the completed state after a short delay
                val handler = Handler()
                // The loader stays visible for the one-second delay before the done layout
                // appears.
                handler.postDelayed(Runnable {
                    runOnUiThread {
                        loader.dismiss()
                        binding.confirmDoneLayout.setVisible()
                        binding.confirmPaymentLayout.setGone()
                        // The broadcast carries the reservation id loaded from the intent so that
                        // other screens can refresh that reservation.
                        BroadcastSender
                            .broadcastActivityReservationChange(this, viewModel.reservationId)
                    }
                }, 1000)
            }
            ResourceStatus.ERROR -> {
                loader.dismiss()
                // Re-enabling the button lets the user retry, because onPayClicked disabled it.
                binding.confirmPaymentButton.isEnabled = true
                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) {

                    }
                }
            }
            else -> {}

        }
    }
    private fun onBackClicked(view: View) {
        finish()
    }
    private fun onDoneClicked(view: View) {
        // Returns result code 20016 with an empty intent so the caller can tell that the
        // confirmation finished.
        setResult(20016, Intent())
        finish()
    }
    private fun onPayClicked(view: View) = binding.confirmPaymentButton.run {
        // Disabling the button blocks repeat taps from starting parallel requests. On success it
        // stays disabled because its layout is hidden.
        isEnabled = false
        // Each tap creates a new LiveData, observed for as long as the activity's lifecycle lasts.
        viewModel.confirmTicket().observe(this@ActivityReservationConfirmActivity) { onResultChanged(it) }
    }
    private fun onResultChanged(it: Resource<Response<ActivityReservationTicketConfirmation>>) {
        statusHandler(it.status)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
        return
    }
    private lateinit var viewModel: ActivityReservationConfirmActivityViewModel
    @Inject lateinit var service : AnalyticsTracker

    override fun createBinding(): ReservationConfirmBinding = ReservationConfirmBinding.inflate(layoutInflater)
}
