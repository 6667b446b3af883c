/*
 * Screen where a user writes or edits a place review, with all state held in ReviewWriteViewModel.
 * onCreate fills the view model from the intent and wires the text box, rating bar, image strip
 * and submit button to it. When there is a reviewId, the existing review is observed and bound
 * once loading ends. Submitting validates the text, uploads the photos, then the review, and
 * onSubmitted shows a dialog. The image adapter reads viewModel.images directly, so every change
 * to the list is followed by notifyDataSetChanged.
 */
package com.io.startrip.ui.places.review

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityPlaceReviewWriteBinding
import app.ui.binding.UploadImageItemBinding
import app.util.containsProfanity
import app.util.getPathFromUri
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.places.review.models.ReviewItem
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import javax.inject.Inject

/**
 * Writes a new review of a place, or edits one when the intent carries a reviewId: score, text and
 * photos. The saved review goes back to the caller as "review" with result code 10002.
 */
class ReviewWriteActivity : ReviewWriteActivityBase() {
    /**
     * Passed to sendEvent by onStart, onSubmitClicked and onBackPressed.
     */
    @Inject
    lateinit var eventSender: AnalyticsTracker
    private lateinit var viewModel: ReviewWriteViewModel
    private lateinit var binding: ActivityPlaceReviewWriteBinding
    private lateinit var imagesAdapter: ImagesAdapter

    /**
     * Position 0 is the "add image" tile, so image i is shown at adapter position i + 1.
     */
    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(private val binding: UploadImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * item is null only for position 0, the add tile. Any other position gets
             * viewModel.images[position - 1].
             */
            fun bind(item: ReviewWriteViewModel.UploadableImage?, position: Int) {
                if (position == 0) {
                    binding.uploadImageView.setImageResource(R.drawable.img_upload_image_item_more_placeholder)
                    binding.uploadImageView.scaleType = ImageView.ScaleType.CENTER
                    // A recycled image row can become the add tile, so the scale type, cancel
                    // button and click listener are all reset in both branches.
                    binding.uploadCancelImageView.visibility = View.GONE
                    binding.root.setOnClickListener { openImagePicker() }
                } else {
                    binding.uploadImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    // Clears the picker listener that a recycled add tile may have left on this
                    // row.
                    binding.root.setOnClickListener(null)
                    if (item != null) {
                        // A picked image has a local file; a loaded review has only its path.
                        Glide.with(binding.root.context).load(item.file ?: item.imagePath).override(128)
                            .placeholder(R.drawable.img_upload_image_item_placeholder)
                            .into(binding.uploadImageView)
                    }
                    // The captured value is the adapter position, and onRemoveImage subtracts one.
                    // Each change calls notifyDataSetChanged, so captured positions are rebound
                    // afterwards.
                    binding.uploadCancelImageView.setOnClickListener { onRemoveImage(position) }
                }
            }
        }

        /**
         * One extra row holds the add tile. Three images give 4 rows, and an empty list shows only
         * the tile.
         */
        override fun getItemCount(): Int = viewModel.images.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
            ImageViewHolder(UploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(if (position > 0) viewModel.images[position - 1] else null, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceReviewWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ReviewWriteViewModel::class.java)
        // loadFromIntent must run before the lines below read placeId, titleKo and reviewId.
        viewModel.loadFromIntent(intent)
        trackingId = "review_write"
        referrerName = viewModel.placeId.toString()
        sourceName = viewModel.titleKo

        setSupportActionBar(binding.myPageToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.textChangedCallback(s, start, before, count)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.reviewStarRatingBar.setOnRatingChangeListener { _, rating ->
            viewModel.score = rating.toDouble()
        }
        binding.uploadImagesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        imagesAdapter = ImagesAdapter()
        binding.uploadImagesRecyclerView.adapter = imagesAdapter
        binding.reviewRegisterButton.setOnClickListener { onSubmitClicked() }

        // An existing review is loaded first; a new one is bound at once.
        if (viewModel.reviewId.isNotBlank()) {
            // The observer is tied to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            viewModel.getReview().observe(this, ::onReviewLoaded)
        } else {
            bindReview()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on each onStart, not only the first, so coming back to this screen logs another
        // show.
        sendEvent(eventSender, "show")
    }

    private fun onReviewLoaded(resource: Resource<*>) {
        // Every status other than LOADING, an error included, ends the loading state and binds
        // whatever the view model now holds.
        if (resource.status == ResourceStatus.LOADING) {
            binding.reviewRegisterButton.isEnabled = false
            loader.show()
        } else {
            loader.dismiss()
            binding.reviewRegisterButton.isEnabled = true
            bindReview()
        }
    }

    /**
     * Runs on each non-LOADING emission, so a later emission overwrites text already typed.
     * setText also fires the TextWatcher, so textChangedCallback sees the loaded text as a change.
     */
    private fun bindReview() {
        binding.placeTitleTextView.text = viewModel.placeTitle
        binding.reviewStarRatingBar.rating = viewModel.score.toFloat()
        binding.contentEditText.setText(viewModel.content)
        imagesAdapter.notifyDataSetChanged()
    }

    /**
     * Blank covers empty and whitespace-only text. Only the first failing rule shows its toast.
     */
    private fun validateContent(content: String): Boolean {
        if (content.isBlank()) {
            Toast.makeText(this, R.string.content_required, Toast.LENGTH_SHORT).show()
            return false
        }
        if (containsProfanity(content)) {
            Toast.makeText(this, R.string.swearing_prohibited, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun onSubmitClicked() {
        // Disabled until the upload ends, so repeated taps send one review.
        binding.reviewRegisterButton.isEnabled = false
        // On invalid text the button is enabled again and no upload starts.
        if (!validateContent(binding.contentEditText.text.toString())) {
            binding.reviewRegisterButton.isEnabled = true
            return
        }
        // The loader stays up until onSubmitted dismisses it.
        loader.show()
        // Photos are uploaded first; the review is sent with their URLs.
        viewModel.submitImages { imagePaths ->
            sendEvent(eventSender, "submit", viewModel.placeId.toString(), viewModel.titleKo, viewModel.score.toString())
            // LOADING emissions are ignored. Each later emission goes to onSubmitted.
            viewModel.uploadReview(imagePaths).observe(this) {
                if (it.status != ResourceStatus.LOADING) {
                    val response = it.data
                    // A missing or unsuccessful HTTP response is passed on as ERROR whatever the
                    // resource status. For example, SUCCESS with a 500 response ends up showing
                    // the network error dialog.
                    onSubmitted(response?.body(), if (response?.isSuccessful == true) it.status else ResourceStatus.ERROR)
                }
            }
        }
    }

    private fun onSubmitted(review: ReviewItem?, status: ResourceStatus) {
        // Runs for success and failure alike, so the button and loader are restored before either
        // dialog appears.
        binding.reviewRegisterButton.isEnabled = true
        loader.dismiss()
        if (status == ResourceStatus.SUCCESS) {
            MaterialDialog(this).show {
                title(R.string.review_upload_success_title)
                message(R.string.review_upload_success_message)
                positiveButton(R.string.text_confirm) {
                    // The result is set and the activity finished only from the success dialog's
                    // confirm button.
                    setResult(10002, Intent().putExtra("review", review))
                    finish()
                }
            }
        } else {
            // On failure the activity stays open with its text and images, so the user can submit
            // again.
            MaterialDialog(this).show {
                title(R.string.network_error_title)
                message(R.string.network_error_message)
                positiveButton(R.string.text_confirm)
            }
        }
    }

    private fun openImagePicker() {
        // The picker caps the selection at 5 and shows upload_image_count_limit past that. Uris
        // with no resolvable path are dropped by mapNotNull, so 5 picks with one unresolved give 4
        // files.
        TedImagePicker.with(this)
            .maxCount(5, R.string.upload_image_count_limit)
            .startMultiImage { uris ->
                viewModel.setImages(uris.mapNotNull { uri -> getPathFromUri(this, uri)?.let { File(it) } })
                imagesAdapter.notifyDataSetChanged()
            }
    }

    private fun onRemoveImage(position: Int) {
        // Subtracting 1 skips the add tile, so a cancel tap at position 1 removes images[0].
        viewModel.removeImage(position - 1)
        imagesAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back event is sent after the default back handling has run.
        sendEvent(eventSender, "back")
    }
}
