/*
 * Collects a title, content and up to seven picked images for an inquiry tied to the activity id
 * passed in the launching intent, then submits them. The two text fields feed the view model's
 * watchers, and a horizontal list shows an add cell followed by the files held in the view model's
 * selectedFiles. On submit, both texts must pass isContentValid. Images are uploaded first, and
 * the paths from that callback go to uploadInquiry, whose LiveData is observed until it leaves
 * LOADING. submitCallback then shows a dialog and, on success, returns the inquiry to the caller.
 */
package com.io.startrip.users.ui.inquiry.order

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
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import app.ui.binding.OrderInquiryUploadBinding
import app.ui.binding.UploadImageItemBinding
import gun0912.tedimagepicker.builder.TedImagePicker
import java.io.File
import app.util.containsProfanity
import app.util.getPathFromUri

class OrderInquiryUploadActivity : OrderInquiryUploadActivityBase() {
    private lateinit var viewModel: OrderInquiryUploadActivityViewModel
    private lateinit var imagesAdapter: ImagesAdapter
    private lateinit var binding: OrderInquiryUploadBinding

    /**
     * Runs once per finished submission. The loader is dismissed for every state. SUCCESS logs an
     * event and waits for confirmation before returning a result. ERROR finishes without setting
     * one, so the caller gets no 10001 result. Any other state only dismisses the loader.
     */
    private var submitCallback: (inquiry: OrderInquiry?, state: ResourceStatus) -> Unit = { inquiry, state ->
        loader.dismiss()

        when (state) {
            ResourceStatus.SUCCESS -> {
                // When inquiry is null, the nullable toString call yields the text "null" rather
                // than throwing.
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
                        // The caller must check result code 10001 and read the inquiry back under
                        // the key "inquiry".
                        val resultIntent = Intent()
                        resultIntent.putExtra("inquiry", inquiry)
                        setResult(10001, resultIntent)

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
            else -> {}
        }
    }

    /**
     * Must be set before onStart, which reads it. Reading a lateinit var before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSender: AnalyticsTracker

    override fun onStart() {
        super.onStart()

        sendEvent(
            sender = eventSender,
            action = "show"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OrderInquiryUploadBinding.inflate(layoutInflater)

        setContentView(binding.root)

        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[OrderInquiryUploadActivityViewModel::class.java]

        // A missing extra gives 0, and that 0 still reaches uploadInquiry as orderId. Missing
        // strings below become empty text instead of null.
        val activityId = intent.getIntExtra("activityId", 0)

        val placeTitle = intent.getStringExtra("placeTitle") ?: ""
        val activityTitle = intent.getStringExtra("activityTitle") ?: ""
        val activityTitleKo = intent.getStringExtra("activityTitleKo") ?: ""
        val activitySubtitle = intent.getStringExtra("activitySubtitle") ?: ""
        val activityThumbnailPath = intent.getStringExtra("activityThumbnailPath") ?: ""

        // These are set in onCreate, which runs before onStart, so the "show" event and every
        // later event see them.
        this.trackingId = "activity_order_inquiry_upload"
        this.referrerName = "${activityId}"
        this.sourceName = "$activityTitleKo"

        // The title field feeds descriptionWatcher and the content field feeds contactWatcher.
        // Each gets the onTextChanged arguments (text, start, before, count) on every edit.
        binding.titleEditText.addTextChangedListener(onTextChanged = viewModel.descriptionWatcher)
        binding.contentEditText.addTextChangedListener(onTextChanged = viewModel.contactWatcher)

        // Fires on each focus gain, so typing_start events can repeat if the user moves between
        // fields.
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

        binding.placeTitleTextView.text = placeTitle
        binding.activityTitleTextView.text = activityTitle
        binding.activitySubtitleTextView.text = activitySubtitle

        Glide.with(binding.activityThumbnailImageView.context)
                .load(activityThumbnailPath)
                .placeholder(R.drawable.img_grid_item_placeholder)
                .into(binding.activityThumbnailImageView)

        // Horizontal so the add cell and thumbnails scroll sideways in one row.
        binding.uploadImagesRecyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        imagesAdapter = ImagesAdapter()
        binding.uploadImagesRecyclerView.adapter = imagesAdapter

        // Title is checked before content, so only the first failing field's toast appears. The
        // button stays disabled from here until the observed status leaves LOADING, which blocks a
        // second submission while one is in flight.
        binding.submitButton.setOnClickListener {
            val title = binding.titleEditText.text.toString()
            if (!isContentValid(title)) {
                return@setOnClickListener
            }

            val content = binding.contentEditText.text.toString()
            if (!isContentValid(content)) {
                return@setOnClickListener
            }

            binding.submitButton.isEnabled = false
            loader.show()

            // uploadImages hands its result to this block as it, which is passed on as imagePaths.
            // Each submit creates and observes a new LiveData tied to this activity's lifecycle.
            viewModel.uploadImages {
                val response =  viewModel.uploadInquiry(orderId = activityId, imagePaths = it)

                response.observe(this) { resource ->
                    if (resource.status != ResourceStatus.LOADING) {
                        binding.submitButton.isEnabled = true

                        val inquiry = resource.data?.body()

                        submitCallback(inquiry, resource.status)
                    }
                }
            }

            // Sent as soon as the upload starts, not when the result arrives.
            sendEvent(
                sender = eventSender,
                action = "submit"
            )
        }
    }

    /**
     * Returns false after a toast for empty text or text flagged by containsProfanity. Text made
     * only of spaces is not empty, so it passes the first check.
     */
    private fun isContentValid(text: String) : Boolean {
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

    /**
     * The back event is sent after super.onBackPressed has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        sendEvent(
            sender = eventSender,
            action = "back"
        )
    }

    /**
     * Item 0 is always the add cell, and item n shows selectedFiles[n - 1]. getItemCount is size +
     * 1, so with no files the list shows only the add cell.
     */
    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(private val binding: UploadImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(file: File?, position: Int) {
                // Holders are recycled between the add cell and image cells, so each branch resets
                // style, cancel-button visibility and click listener.
                if (position == 0) {
                    val moreStyleApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.uploadImageView)
                    val moreStyleBuilder = ExtendableStyleBuilder<ImageView>()
                    moreStyleBuilder.srcRes(R.drawable.img_upload_image_item_more_placeholder)
                    moreStyleBuilder.backgroundRes(R.color.grey_40)
                    // The style builder takes the scale type as the enum's ordinal int.
                    moreStyleBuilder.scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    moreStyleApplier.apply(moreStyleBuilder.build())

                    binding.uploadCancelImageView.visibility = View.GONE

                    binding.root.setOnClickListener {
                        // The picker caps selection at seven and shows upload_image_count_limit
                        // when exceeded. URIs whose path can't be resolved are dropped by
                        // mapNotNull. For example, three picks with one unresolved leave two files
                        // and four list items.
                        TedImagePicker.with(this@OrderInquiryUploadActivity)
                                .max(7, R.string.upload_image_count_limit)
                                .startMultiImage {
                                    val files = it.mapNotNull { uri ->
                                        getPathFromUri(this@OrderInquiryUploadActivity, uri)?.let { path -> File(path) }
                                    }.toMutableList()

                                    // The new list goes to the view model, and the whole adapter
                                    // is redrawn because every item after the add cell may change.
                                    viewModel.updateSelectedFiles(files)
                                    imagesAdapter.notifyDataSetChanged()
                                }

                        sendEvent(
                            sender = eventSender,
                            action = "image_select"
                        )
                    }
                } else {
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    // A recycled add cell would otherwise keep the picker-opening listener.
                    binding.root.setOnClickListener(null)

                    val imageStyleApplier: StyleApplier<ImageViewProxy, ImageView> = ImageViewStyleApplier(binding.uploadImageView)
                    val imageStyleBuilder = ExtendableStyleBuilder<ImageView>()
                    imageStyleBuilder.backgroundRes(R.color.grey_05_weak)
                    imageStyleBuilder.scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    imageStyleApplier.apply(imageStyleBuilder.build())

                    // Loads the file scaled to 128 by 128 pixels, with a placeholder shown until
                    // it is ready.
                    Glide.with(itemView.context)
                            .load(file)
                            .override(128)
                            .placeholder(R.drawable.img_upload_image_item_placeholder)
                            .into(binding.uploadImageView)

                    binding.uploadCancelImageView.setOnClickListener {
                        // Adapter position maps to list index minus one, so tapping position 2
                        // removes selectedFiles[1]. The range rebind that follows makes each
                        // remaining cell bind again with its new position.
                        viewModel.removeImage(position - 1)
                        this@ImagesAdapter.notifyItemRemoved(position)

                        if (viewModel.selectedFiles.isNotEmpty()) {
                            this@ImagesAdapter.notifyItemRangeChanged(1, viewModel.selectedFiles.size)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(UploadImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return viewModel.selectedFiles.size + 1
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (position > 0) {
                holder.bind(viewModel.selectedFiles[position - 1], position)
            } else {
                holder.bind(null, position)
            }
        }
    }

    companion object
}
