/*
 * Runs the screen for writing or editing a review of an activity. The view model reads the intent
 * extras first. If the review id is nonzero, the stored review is loaded before the form is
 * filled; otherwise the form is filled from the view model at once. On submit, the text is
 * checked, the images are uploaded, and their ids go into the review upload; `resultHandler` then
 * shows the outcome and may finish with a result. `ImageAdapter` reads the attached images from
 * the view model on every call, with a picker cell always in front.
 */
package com.io.startrip.ui.activities.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.containsProfanity
import app.util.getPathFromUri
import app.ui.binding.ActivityReviewWriteBinding
import app.ui.binding.UploadImageItemBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.scaleType
import com.airbnb.paris.extensions.srcRes
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ActivityReviewWriteActivity : ReviewWriteHiltActivity() {

    private lateinit var viewModel: ActivityReviewWriteActivityViewModel
    private lateinit var imagesAdapter: ImageAdapter

    @Inject
    lateinit var eventSender: AnalyticsTracker

    private lateinit var binding: ActivityReviewWriteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReviewWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The reified `get()` extension takes the view model class from the declared type of
        // `viewModel`.
        viewModel = defaultViewModelProviderFactory
            .let { ViewModelProvider(this, it) }
            .get()
        // Runs before every other view model call in this method.
        viewModel.readIntentExtras(intent)

        trackingId = "activity_review_write"
        referrerName = viewModel.getActivityId().toString()
        sourceName = viewModel.getTitleKo()

        val contentTextHandler = viewModel.getContentTextHandler()

        // Each text change is passed on to the handler that the view model supplies.
        binding.contentEditText.addTextChangedListener(ContentTextWatcher(contentTextHandler))

        // The focus flag is ignored, so the event is sent both when focus is gained and when it is
        // lost.
        binding.contentEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            sendEvent(eventSender, "content_typing_start")
        }

        // Any status other than LOADING, ERROR included, re-enables the button and fills the form
        // from whatever the view model then holds.
        if (viewModel.getReviewId() != 0) {
            viewModel.getReview().observe(this) { resource ->
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        binding.reviewRegisterButton.isEnabled = false
                        loader.show()
                    }
                    else -> {
                        loader.dismiss()

                        binding.reviewRegisterButton.isEnabled = true

                        updateUi()
                    }
                }
            }
        } else {
            updateUi()
        }

        binding.reviewStarRatingBar.setOnRatingChangeListener { _, rating ->
            viewModel.setScore(rating.toDouble())
        }

        // `imagesAdapter` is set here, before any cell can be clicked, so the picker callback that
        // refers to it finds it set.
        binding.uploadImagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ActivityReviewWriteActivity, RecyclerView.HORIZONTAL, false)
            imagesAdapter = ImageAdapter()
            adapter = imagesAdapter
        }

        binding.reviewRegisterButton.setOnClickListener {

            // The button stays disabled until validation fails below or `resultHandler` runs.
            binding.reviewRegisterButton.isEnabled = false

            val content = binding.contentEditText.text.toString()
            if (!validateContent(content)) {
                binding.reviewRegisterButton.isEnabled = true
                return@setOnClickListener
            }

            loader.show()

            // The review upload starts only once the image upload hands back the attached ids;
            // LOADING emissions from it are ignored.
            viewModel.uploadImages { attachedImageIds ->
                viewModel.uploadReview(attachedImageIds).observe(this) {
                    if (it.status != ResourceStatus.LOADING) {
                        resultHandler(it.data?.body(), it.status)
                    }
                }
            }

            // Sent as soon as the upload starts, not when it ends, with the score as category and
            // the view model's content as label.
            sendEvent(eventSender, "submit", category = viewModel.getScore().toString(), label = viewModel.getContent())
        }
    }

    override fun onStart() {
        super.onStart()

        sendEvent(eventSender, "show")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent(eventSender, "back")
    }


    /**
     * `setText` also triggers `ContentTextWatcher`, so the content handler receives the loaded
     * text.
     */
    private fun updateUi() {
        binding.activityTitleTextView.text = viewModel.getTitle()
        binding.reviewStarRatingBar.rating = viewModel.getScore().toFloat()
        binding.contentEditText.setText(viewModel.getContent())
        binding.uploadImagesRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Only a zero-length string fails the first check; text made only of spaces goes on to the
     * profanity check.
     */
    private fun validateContent(content: String): Boolean {
        return when {
            content.isEmpty() -> {
                Toast.makeText(this, R.string.content_required, Toast.LENGTH_SHORT).show()
                false
            }

            containsProfanity(content) -> {
                Toast.makeText(this, R.string.swearing_prohibited, Toast.LENGTH_SHORT)
                    .show()
                false
            }

            else -> true
        }
    }

    /**
     * On SUCCESS, confirming the dialog sets result code 20010 with the review as the "review"
     * extra and then finishes. On ERROR, confirming finishes without setting a result. Any other
     * status only re-enables the button and dismisses the loader.
     */
    private var resultHandler = { review: ActivityReviewItem?, status: ResourceStatus ->
        binding.reviewRegisterButton.isEnabled = true
        loader.dismiss()
        when (status) {
            ResourceStatus.SUCCESS -> {
                MaterialDialog(this).show {
                    title(R.string.review_upload_success_title)
                    message(R.string.review_upload_success_message)
                    positiveButton(R.string.text_confirm) {
                        setResult(20010, Intent().apply {
                            putExtra("review", review)
                        })
                        finish()
                    }
                }
            }
            ResourceStatus.ERROR -> {
                MaterialDialog(this).show {
                    title(R.string.network_error_title)
                    message(R.string.network_error_message)
                    positiveButton(R.string.text_confirm) {
                        finish()
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Holds no list of its own; positions map onto the view model's attached images.
     */
    inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = UploadImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageViewHolder(binding)
        }

        // The first cell opens the image picker; the others show the attached images.
        override fun getItemCount() = viewModel.getAttachedImages().size + 1
        /**
         * With 3 attached images the count is 4, and position 3 shows the image at index 2.
         */
        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (position > 0) {
                holder.bind(viewModel.getAttachedImages()[position - 1], position)
            } else {
                holder.bind(null, position)
            }
        }

        inner class ImageViewHolder(private val binding: UploadImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(
                item: ActivityReviewWriteActivityViewModel.UploadableImage?,
                position: Int
            ) {
                // Cell 0 sets its own image, background and scale type, because image cells
                // restyle the same recycled views.
                if (position == 0) {
                    binding.run {

                        uploadImageView.style {
                            srcRes(R.drawable.img_upload_image_item_more_placeholder)
                            backgroundRes(R.color.grey_40)
                            scaleType(ImageView.ScaleType.CENTER.ordinal)
                        }
                        uploadCancelImageView.visibility = View.GONE

                        root.setOnClickListener {
                            // Allows at most 7 picks. URIs whose path cannot be resolved are
                            // dropped by `mapNotNull`, and the whole list is rebound afterwards.
                            TedImagePicker.with(this@ActivityReviewWriteActivity)
                                .max(7, R.string.upload_image_count_limit)
                                .startMultiImage { uris: List<Uri> ->
                                    val files = uris.mapNotNull { uri ->
                                        getPathFromUri(this@ActivityReviewWriteActivity, uri)?.let { File(it) }
                                    }.toMutableList()
                                    viewModel.setImageFiles(files)
                                    imagesAdapter.notifyDataSetChanged()
                                }
                            sendEvent(eventSender, "image_select")
                        }
                    }
                } else {
                    binding.run {
                        uploadCancelImageView.visibility = View.VISIBLE
                        // A recycled holder that was once cell 0 would otherwise keep opening the
                        // picker.
                        root.setOnClickListener(null)

                        uploadImageView.style {
                            backgroundRes(R.color.grey_05_weak)
                            scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                        }
                        // A local file takes precedence over `imagePath` when both are set; 128 is
                        // passed to `override` as the target size.
                        item?.let { image ->
                            Glide.with(itemView.context)
                                .load(image.file ?: image.imagePath)
                                .override(128)
                                .placeholder(R.drawable.img_upload_image_item_placeholder)
                                .into(uploadImageView)
                        }

                        // `position` is the value captured at bind time. Rebinding from 1 onward
                        // refreshes the captured positions in the cells that remain. For example,
                        // removing position 2 out of 3 images deletes index 1, then positions 1
                        // and 2 are rebound.
                        uploadCancelImageView.setOnClickListener {
                            viewModel.removeImageAt(position - 1)
                            notifyItemRemoved(position)

                            if (viewModel.getAttachedImages().isNotEmpty()) {
                                notifyItemRangeChanged(1, viewModel.getAttachedImages().size)
                            }
                        }
                    }
                }
            }
        }
    }
}
