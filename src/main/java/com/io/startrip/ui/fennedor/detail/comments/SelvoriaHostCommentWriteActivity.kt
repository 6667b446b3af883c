/*
 * Lets a host write or edit a comment with text and attached media, then submit it. onCreate loads
 * intent extras into the view model, prefetches an existing comment when an id is present, and
 * forwards every text change to the view model. Picked photos go straight to the view model, while
 * videos are first length-checked and compressed. Each completion bumps a shared counter until all
 * videos are accounted for. The adapter shows the view model's images behind a fixed add tile.
 * Submitting validates the text, uploads through the view model and shows a dialog chosen by the
 * result status.
 */
package com.io.startrip.ui.fennedor.detail.comments

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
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
import retrofit2.Response as ApiResponse
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.scaleType
import com.airbnb.paris.extensions.srcRes
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.io.startrip.app.Resource
import com.io.startrip.app.ResourceStatus
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import app.ui.binding.HostCommentWriteBinding
import app.ui.binding.UploadImageItemBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import app.util.containsProfanity

/**
 * Screen for writing or editing a host comment on a selvoria, with a text body and a horizontal
 * strip of picked photos and compressed videos.
 */
class SelvoriaHostCommentWriteActivity : HiltSelvoriaHostCommentWriteActivity() {
    // region: Fields
    private lateinit var binding: HostCommentWriteBinding
    /**
     * Owns the comment content, the comment id and the image list that the adapter and upload both
     * read.
     */
    private lateinit var viewModel: SelvoriaHostCommentWriteActivityViewModel
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * Counts videos finished during one compression pass. It is reset on each picker result and
     * compared with the number of videos to know when the pass is done.
     */
    private var uploadCount = 0
    /**
     * Called with the uploaded item and status once a submit stops loading. It closes the loader
     * either way.
     */
    private var resultHandler: (SelvoriaHostCommentItem?, ResourceStatus) -> Unit = { _, status ->
        loader.dismiss()
        when (status) {
            // On success the activity returns result code 20000 to its caller and finishes when
            // the dialog is confirmed.
            ResourceStatus.SUCCESS -> {
                MaterialDialog(this).apply {
                    this.title(R.string.host_comment_write)
                    this.message(R.string.registered_successfully)
                    this.positiveButton(R.string.text_confirm) {
                        setResult(20000)
                        finish()
                    }
                }.show()
            }

            // On error the activity finishes without calling setResult, so the caller gets the
            // default cancelled result.
            ResourceStatus.ERROR -> {
                MaterialDialog(this).apply {
                    this.title(R.string.network_error_title)
                    this.message(R.string.network_error_message)
                    this.positiveButton(R.string.text_confirm) {
                        finish()
                    }
                }.show()
            }

            else -> {
                /* do nothing */
            }
        }
    }

    @Inject
    lateinit var eventSender: AnalyticsTracker
    // endregion

    // region: Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // 1. 초기화
        super.onCreate(savedInstanceState)
        binding = HostCommentWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Used as the screen key for every analytics event logged here: show on create and back on
        // back press.
        trackingId = "selvoria_host_comment_write"

        // 2. viewModel 초기화
        ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(SelvoriaHostCommentWriteActivityViewModel::class.java)
            .apply {
                viewModel = this
                viewModel.loadIntentExtras(intent)
                // Only onTextChanged does work. It passes each edit, including programmatic
                // setText calls, to the view model, so the view model's content follows the edit
                // box.
                this.textChangedListener.let { textWatcherListener ->
                    binding.contentEditText.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) { /* do nothing */
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) { /* do nothing */
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) { textWatcherListener.invoke(s, start, before, count) }
                    })
                }
            }

        // 3. 댓글 고유 ID 확인
        if (viewModel.commentId != -1) // 3-1. 댓글 프리패치
            // An id other than -1 means an existing comment is edited. Its data is fetched, and
            // the UI is filled by handleLoadState once loading ends. Otherwise refreshContent
            // shows whatever loadIntentExtras put in the view model.
            viewModel.getSelvoriaHostComment().observe(this) { handleLoadState(it) }
        else // 3-2. UI 갱신 & 넘어 온 데이터 기반으로 UI 초기화
            refreshContent()

        // 4. 이미지 리사이클러 초기화
        binding.uploadImagesRecyclerView.apply {
            // The strip scrolls horizontally and is not reversed, so the add tile at position 0
            // stays at the start.
            layoutManager = LinearLayoutManager(this@SelvoriaHostCommentWriteActivity, LinearLayoutManager.HORIZONTAL, false)
            imagesAdapter = ImagesAdapter()
            adapter = imagesAdapter
        }

        // 5. 리스너 설정
        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.defaultMessageSelectLayout.setOnClickListener { onTemplateClick(it) }

        // 6. 화면 진입 분석 데이터 추적
        eventSender.logEvent("show", trackingId)
    }

    /**
     * Picked items are split by file extension. For example, a.jpg, b.mp4 and c.gif give images
     * [a.jpg] and videos [b.mp4], and c.gif is dropped. With no videos the images are applied at
     * once. Otherwise they wait until compression ends, so photos and videos arrive together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Check for ImagePicker to handle
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val items = ImagePicker.getImages(data)
            // Must be zero before compressVideos runs, because its completion checks compare this
            // counter with videos.size.
            uploadCount = 0
            val images =
                items.filter { File(it.path).extension in listOf("jpg", "jpeg", "png") }
                    .map { File(it.path) }
            val videos = items.filter { File(it.path).extension in listOf("mp4", "mkv") }
            if (videos.isNotEmpty()) {
                compressVideos(images, videos)
            } else {
                viewModel.setImageFiles(images)
                imagesAdapter.notifyDataSetChanged()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        eventSender.logEvent("back", trackingId)
    }

    /**
     * Each video raises uploadCount once it is handled: after compression succeeds or fails, when
     * its length is out of range, or when no destination file exists. When the count equals
     * videos.size, the loader closes and the photos plus the compressed files are handed to the
     * view model. Compressed files appear in the order their compressions finished.
     */
    private fun compressVideos(images: List<File>, videos: List<Image>) {
        val compressedFiles = arrayListOf<File>()
        loader.show()
        loader.setProgress(0)
        videos.forEachIndexed { _, mediaItem ->
            val file = File(mediaItem.path)
            val metadataRetriever = MediaMetadataRetriever().also {
                it.setDataSource(file.absolutePath)
            }
            // Duration is whole seconds from the millisecond metadata, by integer division. For
            // example, 2,999 ms gives 2 and is rejected, while 60,999 ms gives 60 and is accepted.
            // A missing duration becomes 0 and is rejected.
            val duration = ((metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong() ?: 0L) / 1000)
            metadataRetriever.release()
            // The range is inclusive at both ends: 3 and 60 seconds are both allowed.
            if (duration in 3..60) { // 3초 부터 60초 까지 만 업로드 가능
                val destFile: File? = createVideoFile(0)
                if (destFile != null)
                    VideoCompressor.start(mediaItem.path, destFile.path, object : CompressionListener {
                        var startCompressTime: Long = 0
                        override fun onProgress(progress: Float) {}
                        override fun onStart() { startCompressTime = System.currentTimeMillis() }
                        override fun onSuccess() {
                            uploadCount++
                            compressedFiles.add(destFile)
                            // Progress is the share of videos handled so far. For example, with
                            // three videos the first success gives 1 * 100 / 3 = 33.
                            loader.setProgress(uploadCount * 100 / videos.size)
                            if (uploadCount == videos.size) {
                                loader.dismiss()
                                viewModel.setImageFiles(images + compressedFiles)
                                imagesAdapter.notifyDataSetChanged()
                            }
                            startCompressTime = System.currentTimeMillis() - startCompressTime
                        }

                        // A failed video still counts toward completion but adds no file, so the
                        // rest are still applied.
                        override fun onFailure(failureMessage: String) {
                            uploadCount++
                            loader.setProgress(uploadCount * 100 / videos.size)
                            if (uploadCount == videos.size) {
                                loader.dismiss()
                                viewModel.setImageFiles(images + compressedFiles)
                                imagesAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onCancelled() {}
                    }, VideoQuality.MEDIUM, true, false) else uploadCount++
            } else { // 3초 미만 또는 60초 초과 시 업로드 제한
                // A rejected video still counts toward completion. If it is the last one handled,
                // the pending photos and compressed files are applied here.
                Snackbar.make(binding.coordinatorLayout, R.string.video_3_to_60_available, Snackbar.LENGTH_SHORT).show()
                uploadCount++
                if (uploadCount == videos.size) {
                    loader.dismiss()
                    viewModel.setImageFiles(images + compressedFiles)
                    imagesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Makes an empty file named like VID_yyyyMMdd_HHmmss_<random>.mp4 in the app's external Movies
     * folder. If that folder is unavailable (null), File.createTempFile uses the system temp
     * directory. The errorCount argument is not read.
     */
    private fun createVideoFile(errorCount: Int): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = this.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return File.createTempFile("VID_${timeStamp}_", ".mp4", storageDir)
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast. Only a truly
     * empty string counts as missing, so whitespace-only text passes to the profanity check.
     */
    private fun validateContent(content: String): Boolean {
        return when {
            content.isEmpty() -> {
                Toast.makeText(this, R.string.content_required, Toast.LENGTH_SHORT).show()
                false
            }

            containsProfanity(content) -> {
                Toast.makeText(this, R.string.swearing_prohibited, Toast.LENGTH_SHORT).show()
                false
            }

            else -> true

        }
    }

    /**
     * Any status other than LOADING, success or error, re-enables submit and redraws from the view
     * model.
     */
    private fun handleLoadState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                binding.submitButton.isEnabled = false
                loader.show()
            }
            else -> {
                loader.dismiss()
                binding.submitButton.isEnabled = true
                refreshContent()
            }
        }
    }

    /**
     * Pushes the view model's content into the edit box. That fires the text watcher, which writes
     * the same text back to the view model.
     */
    private fun refreshContent() {
        binding.contentEditText.setText(viewModel.content)
        binding.uploadImagesRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The chosen template replaces the whole text. Through the watcher it becomes the view model's
     * content too.
     */
    private fun onTemplateClick(v: View) {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            this.title(R.string.my_selvoria_tour)
            this.cornerRadius(16F)
            this.listItems(R.array.host_comment_default_messages) { _, _, text ->
                binding.contentEditText.setText(text)
            }
        }
    }

    /**
     * Validation reads the edit box, while the upload reads view-model state kept in sync by the
     * text watcher. Each click observes a new upload result.
     */
    private fun onSubmitClick(v: View) {
        if (!validateContent(binding.contentEditText.text.toString())) return
        loader.show()
        viewModel.uploadHostComment().observe(this) { onSubmitResult(it) }
    }

    /**
     * The data is treated as a Retrofit response whose body is the saved comment. Null data or
     * body passes a null item with the status.
     */
    private fun onSubmitResult(result: Resource<*>) {
        if (result.status != ResourceStatus.LOADING) {
            (result.data as ApiResponse<*>?)?.body().let { item ->
                resultHandler.invoke(item as SelvoriaHostCommentItem?, result.status)
            }
        }
    }

    /**
     * Position 0 is always the add tile, and positions 1..n show images[position - 1]. An empty
     * image list therefore still shows one tile.
     */
    inner class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.ImageViewHolder>() {
        inner class ImageViewHolder(private val binding: UploadImageItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The adapter position is one ahead of the view-model index. Rebinding positions 1 to
             * size afterwards refreshes the position each remaining remove button captured. For
             * example, removing position 2 of three images deletes index 1, then rebinds positions
             * 1 and 2.
             */
            private fun onRemoveImageClick(index: Int, view: View) {
                viewModel.removeImage(index - 1)
                this@ImagesAdapter.notifyItemRemoved(index)
                if (viewModel.images.isNotEmpty()) {
                    this@ImagesAdapter.notifyItemRangeChanged(1, viewModel.images.size)
                }
            }

            /**
             * Opens a multi-select picker of up to 7 photos or videos, with a camera option.
             * Results return through onActivityResult.
             */
            private fun onAddImageClick(view: View) {
                ImagePicker.create(this@SelvoriaHostCommentWriteActivity)
                    .returnMode(ReturnMode.NONE)
                    .toolbarFolderTitle("Folder")
                    .toolbarImageTitle(resources.getString(R.string.select_media))
                    .toolbarArrowColor(Color.WHITE)
                    .includeVideo(true)
                    .onlyVideo(false)
                    .multi()
                    .limit(7) // 사진 올릴 개수
                    .showCamera(true)
                    .imageDirectory("Camera")
                    .theme(R.style.ImagePickerTheme)
                    .enableLog(false)
                    .start()
            }

            /**
             * Holders are recycled between the add tile and image tiles, so each branch resets the
             * style, the cancel-button visibility and the root click listener.
             */
            fun bind(image: SelvoriaHostCommentWriteActivityViewModel.UploadableImage?, position: Int) {
                if (position == 0) {
                    binding.uploadImageView.style {
                        srcRes(R.drawable.img_upload_image_item_more_placeholder)
                        backgroundRes(R.color.grey_40)
                        scaleType(ImageView.ScaleType.CENTER.ordinal)
                    }
                    binding.uploadCancelImageView.visibility = View.GONE
                    binding.root.setOnClickListener { onAddImageClick(it) }
                } else {
                    binding.uploadCancelImageView.visibility = View.VISIBLE
                    binding.root.setOnClickListener(null)
                    binding.uploadImageView.style {
                        backgroundRes(R.color.grey_05_weak)
                        scaleType(ImageView.ScaleType.CENTER_CROP.ordinal)
                    }
                    if (image != null)
                        // A local file is preferred over a stored path, which covers both new
                        // picks and images of a prefetched comment.
                        Glide.with(itemView.context)
                            .load(image.file ?: image.imagePath)
                            .override(128)
                            .placeholder(R.drawable.img_upload_image_item_placeholder)
                            .into(binding.uploadImageView)
                    binding.uploadCancelImageView.setOnClickListener {
                        onRemoveImageClick(
                            position,
                            it
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // The extra item is the add tile at position 0.
            return viewModel.images.size + 1
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ImageViewHolder {
            val binding = UploadImageItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (position > 0) {
                // Shifts by one to skip the add tile.
                holder.bind(viewModel.images[position - 1], position)
            } else {
                holder.bind(null, position)
            }
        }
    }
    // endregion

}
