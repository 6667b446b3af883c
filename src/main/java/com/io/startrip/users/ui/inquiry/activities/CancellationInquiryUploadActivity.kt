/*
 * Runs a screen where the user writes a cancellation inquiry with a title, a body and picked
 * images, then submits it. onCreate reads intent extras into the header views, forwards text edits
 * to the view model and sets up a horizontal image strip. The strip's adapter reads
 * viewModel.selectedFiles shifted by one, because cell 0 is an add-image tile. On submit, both
 * fields are validated, images are uploaded, and the inquiry request is observed until a
 * non-loading status reaches submitCallback. submitCallback closes the loader and shows a dialog;
 * on success, confirming returns the inquiry to the caller with result code 10001.
 */
package com.io.startrip.users.ui.inquiry.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.scaleType
import com.airbnb.paris.extensions.srcRes
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import app.ui.binding.CancellationInquiryBinding
import app.ui.binding.UploadImageItemBinding
import gun0912.tedimagepicker.builder.TedImagePicker
import app.util.containsProfanity
import app.util.getPathFromUri
import java.io.File

class CancellationInquiryUploadActivity : CancellationInquiryUploadActivityBase() {
    private lateinit var viewModel: CancellationInquiryUploadActivityViewModel
    private lateinit var binding: CancellationInquiryBinding

    private lateinit var imagesAdapter: ImagesAdapter

    /**
     * Adapter position 0 is always the add tile, and position p shows selectedFiles[p - 1]; with
     * three files, for example, the strip has four cells.
     */
    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(
            private val binding: UploadImageItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Position 0 gets the placeholder style and opens the picker on tap, while every other
             * position shows its file with a remove button.
             */
            fun bind(uploadImage: File?, position: Int) {
                if (position == 0) {
                    binding.uploadImageView.style {
                        srcRes(R.drawable.img_upload_image_item_more_placeholder)
                        backgroundRes(R.color.grey_40)
                        scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    }
                    binding.uploadCancelImageView.visibility = View.GONE
                    binding.root.setOnClickListener(::onAddImageClick)
                } else {
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    // Holders are recycled, so the row click from a former add tile is cleared
                    // here; otherwise tapping an image cell would open the picker.
                    binding.root.setOnClickListener(null)
                    binding.uploadImageView.style {
                        backgroundRes(R.color.grey_05_weak)
                        scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    }
                    Glide.with(itemView.context)
                        .load(uploadImage)
                        .override(128)
                        .placeholder(R.drawable.img_upload_image_item_placeholder)
                        .into(binding.uploadImageView)
                    // The lambda captures the position from bind time, so the remaining cells must
                    // be rebound after a removal to keep these positions current.
                    binding.uploadCancelImageView.setOnClickListener { onRemoveImageClick(position, this@ImagesAdapter, it) }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = UploadImageItemBinding.inflate(inflater, parent, false)
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // Converts the adapter position to a list index; only position 0 yields -1 and binds
            // no file.
            val bindPosition = position - 1
            if (bindPosition >= 0) {
                holder.bind(viewModel.selectedFiles[bindPosition], position)
            } else {
                holder.bind(null, position)
            }
        }

        override fun getItemCount(): Int = viewModel.selectedFiles.size + 1
    }

    /**
     * The loader is dismissed first for every status. A success logs the submitted title, content
     * and image paths, then waits for confirmation before finishing with the inquiry extra. An
     * error finishes after confirmation with no result set. Any other status does nothing.
     */
    private var submitCallback: (inquiry: CancellationInquiry?, code: ResourceStatus) -> Unit = { inquiry, code ->
        loader.dismiss()
        when (code) {
            ResourceStatus.SUCCESS -> {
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
                        val result = Intent()
                        result.putExtra("inquiry", inquiry)
                        setResult(10001, result)
                        finish()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) { finish() }
                }
            }
            else -> { }
        }
    }

    /**
     * Must be assigned before onStart runs, because sendEvent reads it there and reading an
     * unassigned lateinit property throws.
     */
    lateinit var eventSender: AnalyticsTracker

    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(eventSender, "back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CancellationInquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory).get(CancellationInquiryUploadActivityViewModel::class.java)
        // A missing activityId becomes 0, and each missing string extra becomes empty text instead
        // of null.
        val activityId = intent.getIntExtra("activityId", 0)
        val placeTitle = intent.getStringExtra("placeTitle") ?: ""
        val activityTitle = intent.getStringExtra("activityTitle") ?: ""
        val activityTitleKo = intent.getStringExtra("activityTitleKo") ?: ""
        val activitySubtitle = intent.getStringExtra("activitySubtitle") ?: ""
        val activityThumbnailPath = intent.getStringExtra("activityThumbnailPath") ?: ""
        val cancelOrRefund = intent.getStringExtra("cancelOrRefund") ?: ""

        // These tracking fields are set before any listener or lifecycle event can call sendEvent.
        trackingId = "activity_cancellation_inquiry_upload"
        referrerName = activityId.toString()
        sourceName = activityTitleKo

        binding.titleEditText.doOnTextChanged(viewModel.titleWatcher)
        binding.contentEditText.doOnTextChanged(viewModel.contentWatcher)

        // Add event sending to title and content edit text view.
        binding.titleEditText.setOnFocusChangeListener { _, _ ->
            sendEvent(eventSender, "title_typing_start")
        }
        // Neither focus listener checks the hasFocus flag, so the typing-start event is sent when
        // a field loses focus as well as when it gains it.
        binding.contentEditText.setOnFocusChangeListener { _, _ ->
            sendEvent(eventSender, "content_typing_start")
        }

        binding.placeTitleTextView.text = placeTitle
        binding.titleTextView.text = activityTitle
        binding.subtitleTextView.text = activitySubtitle
        Glide.with(binding.thumbnailImageView.context)
            .load(activityThumbnailPath)
            .placeholder(R.drawable.img_grid_item_placeholder)
            .into(binding.thumbnailImageView)
        binding.cancelOrRefundTextView.text = cancelOrRefund

        with(binding.uploadImagesRecyclerView) {
            layoutManager = LinearLayoutManager(this@CancellationInquiryUploadActivity, RecyclerView.HORIZONTAL, false)
            imagesAdapter = ImagesAdapter()
            adapter = imagesAdapter
        }

        // Validation stops at the first failing field, so only one toast shows at a time. The
        // button stays disabled from here until the first non-loading status arrives. LOADING
        // emissions are skipped so the loader and button stay as they are. The submit event is
        // logged as soon as the upload starts, before any result is known.
        binding.submitButton.setOnClickListener {
            val titleText = binding.titleEditText.text.toString()
            if (!validateInput(titleText)) {
                return@setOnClickListener
            }
            val contentText = binding.contentEditText.text.toString()
            if (!validateInput(contentText)) {
                return@setOnClickListener
            }
            binding.submitButton.isEnabled = false
            loader.show()
            viewModel.uploadImages { fileNames ->
                viewModel.uploadInquiry(fileNames, activityId).observe(this) {
                    if (it.status == ResourceStatus.LOADING) return@observe

                    binding.submitButton.isEnabled = true
                    submitCallback(it.data?.body(), it.status)
                }
            }

            sendEvent(eventSender, "submit")
        }
    }

    override fun onStart() {
        super.onStart()

        sendEvent(eventSender, "show")
    }

    /**
     * A picker result replaces selectedFiles entirely instead of appending, so each pick can hold
     * at most MAX_IMAGE_COUNT images. Any URI without a resolvable path is dropped, which can
     * leave fewer files than were picked. The image_select event is sent when the picker opens,
     * before the user picks anything.
     */
    private fun onAddImageClick(view: View) {
        TedImagePicker.with(this@CancellationInquiryUploadActivity)
            .max(MAX_IMAGE_COUNT, R.string.upload_image_count_limit)
            .startMultiImage { uris ->
                viewModel.selectedFiles = uris
                    .mapNotNull { getPathFromUri(this, it)?.let(::File) }
                    .toList()
                imagesAdapter.notifyDataSetChanged()
            }
        sendEvent(eventSender, "image_select")
    }

    /**
     * Example: with files [a, b, c], tapping remove at position 2 deletes index 1, which leaves
     * [a, c]. The adapter then removes cell 2 and rebinds positions 1 and 2, so each remaining
     * cell captures its new position.
     */
    private fun onRemoveImageClick(position: Int, adapter: ImagesAdapter, view: View) {
        viewModel.removeImage(position - 1)
        adapter.notifyItemRemoved(position)
        if (viewModel.selectedFiles.isNotEmpty()) {
            adapter.notifyItemRangeChanged(1, viewModel.selectedFiles.size)
        }
    }

    /**
     * The empty check runs before the profanity check. A whitespace-only string passes, because
     * only zero length counts as empty.
     */
    private fun validateInput(input: String): Boolean {
        if (input.isEmpty()) {
            Toast.makeText(this, R.string.content_required, Toast.LENGTH_SHORT).show()
            return false
        }
        if (containsProfanity(input)) {
            Toast.makeText(this, R.string.swearing_prohibited, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    companion object {
        /**
         * The picker enforces this limit and shows the count-limit message when the user tries to
         * exceed it.
         */
        private const val MAX_IMAGE_COUNT = 7
    }
}
