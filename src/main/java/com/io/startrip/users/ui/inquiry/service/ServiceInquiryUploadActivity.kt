/*
 * Collects the inquiry text through ViewModel watchers and the images through a horizontal strip
 * whose first tile opens the picker. A submit tap checks both fields, disables the button, shows
 * the loader, has the ViewModel upload the images and then observes the inquiry upload. Once that
 * result leaves LOADING, submitCallback closes the loader and shows a success or error dialog. The
 * chosen files live in the ViewModel and the adapter reads them on every bind, so each change to
 * them needs an adapter notification.
 */
package com.io.startrip.users.ui.inquiry.service

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageViewStyleApplier
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.scaleType
import com.airbnb.paris.extensions.srcRes
import com.airbnb.paris.proxies.ImageViewProxy
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import app.ui.binding.ActivityInquiryUploadBinding
import app.ui.binding.UploadImageItemBinding
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import app.util.containsProfanity
import app.util.getPathFromUri

/**
 * Writes a 1:1 service inquiry: a title, the content and up to seven images. The images are
 * uploaded first, then the inquiry is sent with their URLs. InquiriesActivity opens this screen
 * for a result and refreshes its service inquiry list on result code 20015.
 */
class ServiceInquiryUploadActivity : ServiceInquiryUploadActivityBase() {
    private lateinit var viewModel: ServiceInquiryUploadActivityViewModel
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var binding: ActivityInquiryUploadBinding

    /**
     * onStart and the event logging below use this, so it must be assigned before onStart runs.
     */
    lateinit var eventSender: AnalyticsTracker

    /**
     * This is called only with a non-LOADING status, so the loader is dismissed however the upload
     * ends; statuses other than SUCCESS and ERROR only close it.
     */
    private val submitCallback: (inquiry: ServiceInquiry?, state: ResourceStatus) -> Unit = { inquiry, state ->
        loader.dismiss()

        when (state) {
            ResourceStatus.SUCCESS -> {
                // If the inquiry is null, the logged fields are null and the image list is logged
                // as the text null.
                eventSender.logEvent(
                    action = "submit",
                    location = trackingId,
                    target = inquiry?.title,
                    name = inquiry?.content,
                    context_id = inquiry?.imagePaths.toString()
                )
                MaterialDialog(this).show {
                    title(R.string.inquiry_upload_success_title)
                    message(R.string.inquiry_upload_success_message)
                    positiveButton(R.string.text_confirm) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("inquiry", inquiry)
                        // InquiriesActivity refreshes the service inquiry list on 20015.
                        setResult(20015, resultIntent)

                        // The result is set and the screen closed only after the user confirms the
                        // dialog.
                        finish()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) {
                        // On error the screen closes without a result, so the caller gets no 20015
                        // and the typed text is lost.
                        finish()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so show is logged each time.
        sendEvent(
            sender = eventSender,
            action = "show"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInquiryUploadBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The ViewModel outlives configuration changes, so the image files it holds survive
        // rotation.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceInquiryUploadActivityViewModel::class.java]

        this.trackingId = "my_page_inquiry_upload"

        // Each edit in either field is passed to the ViewModel's watcher for that field.
        binding.titleEditText.addTextChangedListener(onTextChanged = viewModel.titleWatcher)
        binding.contentEditText.addTextChangedListener(onTextChanged = viewModel.descriptionWatcher)

        // This logs on every focus gain, not only the first.
        binding.titleEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                sendEvent(
                    sender = eventSender,
                    action = "title_typing_start"
                )
            }
        }
        binding.contentEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                sendEvent(
                    sender = eventSender,
                    action = "content_typing_start"
                )
            }
        }

        binding.uploadImagesRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        imagesAdapter = ImagesAdapter()
        binding.uploadImagesRecyclerView.adapter = imagesAdapter

        // The title is checked before the content, so only the first failing field shows its
        // toast.
        binding.submitButton.setOnClickListener {
            if (!isContentValid(binding.titleEditText.text.toString())) {
                return@setOnClickListener
            }

            if (!isContentValid(binding.contentEditText.text.toString())) {
                return@setOnClickListener
            }

            // Stays disabled until the upload result leaves LOADING, so repeated taps can't send
            // duplicate inquiries.
            binding.submitButton.isEnabled = false
            // The loader is dismissed in submitCallback once the upload result is final.
            loader.show()

            // Images upload first. The inquiry upload starts only from uploadImages' callback with
            // the resulting paths, and its LiveData is observed with this activity's lifecycle.
            viewModel.uploadImages { imagePaths ->
                viewModel.uploadInquiry(imagePaths).observe(this) { resource ->
                    if (resource.status != ResourceStatus.LOADING) {
                        binding.submitButton.isEnabled = true

                        // The result of body() is passed on as the inquiry, and it may be null.
                        submitCallback(resource.data?.body(), resource.status)
                    }
                }
            }

            // This is logged for every submit that passes validation, whatever the upload's
            // outcome.
            sendEvent(
                sender = eventSender,
                action = "submit_click"
            )
        }
    }

    private fun isContentValid(text: String): Boolean {
        // isEmpty lets whitespace-only text through to the profanity check; for example, "  " is
        // not rejected here.
        if (text.isEmpty()) {
            Toast.makeText(
                this,
                R.string.content_required,
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (containsProfanity(text)) {
            Toast.makeText(
                this,
                R.string.swearing_prohibited,
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(
            sender = eventSender,
            action = "back"
        )
    }

    /**
     * Draws the picker tile and the chosen files. It keeps no list of its own and reads the
     * ViewModel's files on each call.
     */
    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(private val binding: UploadImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(file: File?, position: Int) {
                // Position 0 is the picker tile; the selected files follow from position 1.
                if (position == 0) {
                    // Styles are reapplied on every bind because holders are recycled, so a holder
                    // that last showed a photo must get the picker drawable, background and crop
                    // back.
                    val moreStyleApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.uploadImageView)
                    val moreStyleBuilder = ExtendableStyleBuilder<ImageView>()
                    moreStyleBuilder.srcRes(R.drawable.img_upload_image_item_more_placeholder)
                    moreStyleBuilder.backgroundRes(R.color.grey_40)
                    moreStyleBuilder.scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    moreStyleApplier.apply(moreStyleBuilder.build())

                    binding.uploadCancelImageView.visibility = View.GONE

                    binding.root.setOnClickListener {
                        // At most seven images can be picked, and the limit message resource is
                        // shown past that.
                        TedImagePicker.with(this@ServiceInquiryUploadActivity)
                                .max(7, R.string.upload_image_count_limit)
                                .startMultiImage {
                                    // Each pick replaces the previous selection.
                                    val files = it.mapNotNull { uri ->
                                        getPathFromUri(this@ServiceInquiryUploadActivity, uri)?.let { path -> File(path) }
                                    }

                                    viewModel.setImageFiles(files)
                                    imagesAdapter.notifyDataSetChanged()
                                }

                        // This is logged on the tap that opens the picker, before any image is
                        // chosen.
                        sendEvent(
                            sender = eventSender,
                            action = "image_select"
                        )
                    }
                } else {
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    // This clears a picker listener left on a recycled holder, so image tiles
                    // don't open the picker.
                    binding.root.setOnClickListener(null)

                    val imageStyleApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.uploadImageView)
                    val imageStyleBuilder = ExtendableStyleBuilder<ImageView>()
                    imageStyleBuilder.backgroundRes(R.color.grey_05_weak)
                    imageStyleBuilder.scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    imageStyleApplier.apply(imageStyleBuilder.build())

                    // override(128) loads the thumbnail at a 128-pixel target size, and the
                    // placeholder shows until it arrives.
                    Glide.with(itemView.context)
                            .load(file)
                            .override(128)
                            .placeholder(R.drawable.img_upload_image_item_placeholder)
                            .into(binding.uploadImageView)

                    binding.uploadCancelImageView.setOnClickListener {
                        // The adapter position is one ahead of the file index because of the
                        // picker tile.
                        viewModel.removeFile(position - 1)
                        // The position captured at bind time is out of date after a removal. With
                        // files a, b and c, removing b at position 2 notifies removal there, and
                        // the range rebind below gives c's tile position 2 again.
                        this@ImagesAdapter.notifyItemRemoved(position)

                        if (viewModel.getImageFiles().isNotEmpty()) {
                            // This rebinds every file tile so each listener captures its current
                            // position, and it is skipped when no files remain.
                            this@ImagesAdapter.notifyItemRangeChanged(1, viewModel.getImageFiles().size)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(UploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * The count is one more than the files because of the picker tile, so an empty selection
         * still shows the picker.
         */
        override fun getItemCount(): Int {
            return viewModel.getImageFiles().size + 1
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (position > 0) {
                holder.bind(viewModel.getImageFiles()[position - 1], position)
            } else {
                holder.bind(null, position)
            }
        }
    }
}
