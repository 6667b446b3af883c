/*
 * Screen for writing or editing a review with a star rating, text and up to seven attached images.
 * onCreate reads the intent extras into the view model; with a review id it observes the loaded
 * review and binds it once loading ends, otherwise it binds at once. Submitting validates the
 * text, uploads the attachments, then uploads the review with the returned files, and
 * submitCallback turns the final status into an error or success dialog whose button closes the
 * activity. The image strip reads the view model's attachment list with row 0 kept for the
 * add-image tile, so rows are one ahead of attachment indices.
 */
package com.io.startrip.ui.fennedor.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReviewWriteBinding
import app.ui.binding.UploadImageItemBinding
import app.util.containsProfanity
import app.util.getPathFromUri
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import gun0912.tedimagepicker.builder.TedImagePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.scaleType
import com.airbnb.paris.extensions.srcRes
import java.io.File
import javax.inject.Inject

class SelvoriaReviewWriteActivity : HiltSelvoriaReviewWriteActivity() {
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: SelvoriaReviewWriteActivityViewModel
    private lateinit var binding: ReviewWriteBinding
    private lateinit var imagesAdapter: ImagesAdapter

    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(private val binding: UploadImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: SelvoriaReviewWriteActivityViewModel.UploadableImage?, position: Int) {
                // Holders are recycled, so both branches set visibility, click listener and style;
                // otherwise a reused holder could keep the picker listener or a hidden cancel
                // button from its last row.
                if (position == 0) {
                    binding.uploadImageView.style {
                        srcRes(R.drawable.img_upload_image_item_more_placeholder)
                        backgroundRes(R.color.grey_40)
                        scaleType(ImageView.ScaleType.CENTER.ordinal)
                    }
                    binding.uploadCancelImageView.visibility = View.GONE
                    binding.root.setOnClickListener(::openImagePicker)
                } else {
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    binding.root.setOnClickListener(null)
                    binding.uploadImageView.style {
                        backgroundRes(R.color.grey_05_weak)
                        scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    }
                    // Loads the local file if one is set, else the stored imagePath, resized to
                    // 128 pixels.
                    if (item !== null) {
                        Glide.with(binding.root.context).load(item.file
                            ?: item.imagePath).override(128).placeholder(R.drawable.img_upload_image_item_placeholder)
                            .into(binding.uploadImageView)
                    }

                    // The captured position is the row at bind time; onRemoveImage subtracts one,
                    // so tapping cancel on row 2 removes attachment 1.
                    binding.uploadCancelImageView.setOnClickListener { onRemoveImage(position, this@ImagesAdapter, it) }
                }

            }

        }

        /**
         * One row more than the attachments for the add-image tile, so with no attachments the
         * count is 1 and the tile still shows.
         */
        override fun getItemCount(): Int {
            return viewModel.getAttachments().size + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ImageViewHolder {
            val binding = UploadImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {
            // Row i shows attachment i - 1, so row 3 shows attachment 2.
            if (i > 0) {
                holder.bind(viewModel.getAttachments()[i - 1], i)

            } else {
                holder.bind(null, i)
            }
        }
    }

    /**
     * Re-enables the button and hides the loader for every status, but shows a dialog only for
     * ERROR or SUCCESS; item is the response body.
     */
    private var submitCallback: (SelvoriaReviewItem?, ResourceStatus) -> Unit = { item, status ->
        binding.reviewRegisterButton.setEnabled(true)
        this.loader.dismiss()
        when (status) {
            ResourceStatus.ERROR -> MaterialDialog(this).show {
                title(R.string.network_error_title)
                message(R.string.network_error_message)
                positiveButton(R.string.text_confirm, click = ErrorDialogDismissAction(this@SelvoriaReviewWriteActivity))
            }
            ResourceStatus.SUCCESS -> MaterialDialog(this).show {
                title(R.string.review_upload_success_title)
                message(R.string.review_upload_success_message)
                positiveButton(R.string.text_confirm, click = ReviewSavedDialogAction(item, this@SelvoriaReviewWriteActivity))
            }
            else -> Unit
        }
    }

    /**
     * Used while an existing review loads: any status other than LOADING, error included, ends the
     * loader and rebinds the fields from the view model.
     */
    private fun handleUploadState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                binding.reviewRegisterButton.setEnabled(false)
                this.loader.show()
            }
            else -> {
                this.loader.dismiss()
                binding.reviewRegisterButton.setEnabled(true)
                bindReviewData()
            }
        }
    }

    private fun onSubmitClicked(v: View) {
        // Disabled before validation so repeated taps cannot start a second submit; each exit
        // re-enables it, here directly and later through submitCallback.
        binding.reviewRegisterButton.setEnabled(false)
        if (!validateContent(binding.contentEditText.text.toString())) {
            binding.reviewRegisterButton.setEnabled(true)
            return
        }
        this.loader.show()
        viewModel.uploadAttachments { uploadedFiles ->
            // A failed upload gives null: the error dialog shows and nothing is sent.
            if (uploadedFiles == null) return@uploadAttachments submitCallback(null, ResourceStatus.ERROR)
            // The submit event is sent only after the attachments upload, with the score as label
            // and the text as custom label.
            this.sendEvent(this.eventSender, "submit", label = viewModel.score.toString(), customLabel1 = viewModel.getContent())
            viewModel.uploadReview(uploadedFiles).observe(this@SelvoriaReviewWriteActivity) {
                // LOADING emissions are skipped so the dialog shows once, on the final status.
                if (it.status != ResourceStatus.LOADING) {
                    submitCallback(it.data?.body(), it.status)
                }

            }
        }
    }

    private fun bindReviewData() {
        binding.selvoriaTitleTextView.setText(viewModel.getTitle())
        binding.reviewStarRatingBar.setRating(viewModel.score.toFloat())
        binding.contentEditText.setText(viewModel.getContent())
        // The safe call matters because onCreate can call this before the adapter is attached; the
        // adapter reads the attachments once it is set.
        binding.uploadImagesRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Only a zero-length string counts as empty here; text made only of spaces passes this check
     * and goes on to the profanity check.
     */
    private fun validateContent(content: String): Boolean {
        if (content.isEmpty()) {
            Toast.makeText(this, R.string.content_required, Toast.LENGTH_SHORT).show()
            return false
        }
        if (containsProfanity(content)) {
            Toast.makeText(this, R.string.swearing_prohibited, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReviewWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaReviewWriteActivityViewModel::class.java)
        // Extras must be read first, since the tracking fields and the review-id check below all
        // read them from the view model.
        viewModel.readIntentExtras(intent)
        this.trackingId = "selvoria_review_write"
        this.referrerName = viewModel.getSelvoriaId().toString()
        this.sourceName = viewModel.getTitleKo()

        // Keeps the view model's content in step with each edit, so the submit event and
        // uploadReview see the latest text.
        binding.contentEditText.addTextChangedListener(ReviewTextWatcher(viewModel.contentWatcher))
        // An existing review is loaded first; a new one is bound right away
        if (!viewModel.getReviewId().isBlank()) {
            viewModel.getReview().observe(this, ::handleUploadState)
        } else {
            bindReviewData()
        }
        binding.reviewStarRatingBar.setOnRatingChangeListener { bar, rating ->
            viewModel.score = rating.toDouble()
        }
        // Horizontal strip, with the add-image tile at its left end.
        binding.uploadImagesRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        imagesAdapter = ImagesAdapter()
        binding.uploadImagesRecyclerView.adapter = imagesAdapter
        binding.reviewRegisterButton.setOnClickListener(::onSubmitClicked)
    }

    override fun onStart() {
        super.onStart()
        this.sendEvent(this.eventSender, "show")
    }

    private fun openImagePicker(v: View) {
        // At most seven images per pick; the string resource is the message shown when the limit
        // is hit.
        TedImagePicker.with(this)
            .maxCount(7, R.string.upload_image_count_limit)
            .startMultiImage { uris ->
                val files = uris.mapNotNull { uri ->
                    getPathFromUri(this, uri)?.let {
                        File(it)
                    }
                }
                viewModel.setImageFiles(files.toList())
                // The count can change, so the whole strip is redrawn.
                imagesAdapter.notifyDataSetChanged()
            }
    }

    private fun onRemoveImage(position: Int, adapter: ImagesAdapter, v: View) {
        // With three attachments, cancel on row 2 removes attachment 1 and row 2; rows 1 to 2 are
        // then rebound so each cancel listener holds its new position.
        viewModel.removeAttachment(position - 1)
        adapter.notifyItemRemoved(position)
        if (viewModel.getAttachments().isNotEmpty()) {
            adapter.notifyItemRangeChanged(1, viewModel.getAttachments().size)
        }
    }

    /**
     * The back event is sent after super, which by default finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.sendEvent(this.eventSender, "back")
    }
}
