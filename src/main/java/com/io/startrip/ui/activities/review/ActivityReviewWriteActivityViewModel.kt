/*
 * Holds the state of an activity review that is being written or edited, and sends it to the
 * server. `readIntentExtras` must run first, because it sets `reviewId` and `activityId`.
 * `getReview` then fills the title, score, content and images from the stored review. The screen
 * edits the score, the content (through the text handler) and the images. `uploadImages` turns the
 * attached images into URL or path strings, and the caller hands those strings to `uploadReview`.
 * Both network methods emit loading first and then success or error, as LiveData running on the IO
 * dispatcher.
 */
package com.io.startrip.ui.activities.review

import android.content.Intent
import androidx.lifecycle.liveData
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import kotlinx.coroutines.Dispatchers
import app.core.UserPreferences
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class ActivityReviewWriteActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    /**
     * An entry is either a local file waiting to be uploaded or a path that is already stored, and
     * the other field keeps its null or empty default.
     */
    data class UploadableImage(val file: File? = null, val imagePath: String = "")

    /**
     * The value 0 means there is no existing review, which makes `uploadReview` create a review
     * instead of updating one.
     */
    private var reviewId = 0
    private var activityId = -1
    private var title = ""
    private var titleKo = ""
    private var score = 3.0
    private var content = ""
    private var attachedImages = mutableListOf<UploadableImage>()

    fun getReviewId(): Int {
        return reviewId
    }

    fun getActivityId(): Int {
        return activityId
    }

    fun getTitle(): String {
        return title
    }

    fun getTitleKo(): String {
        return titleKo
    }

    fun getScore(): Double {
        return score
    }

    fun getContent(): String {
        return content
    }

    fun getContentTextHandler(): (CharSequence?, Int, Int, Int) -> Unit {
        return contentTextHandler
    }

    fun getAttachedImages(): List<UploadableImage> {
        return attachedImages
    }

    val storage: FirebaseStorage
        get() = FirebaseStorage.getInstance()

    /**
     * Fits the shape of a text-changed callback; only the full text is kept, start, before and
     * count are ignored, and null becomes an empty string.
     */
    private val contentTextHandler = { it: CharSequence?, start: Int, before: Int, count: Int ->
        content = it?.toString() ?: ""
    }

    fun readIntentExtras(intent: Intent) {
        // Missing extras fall back to 0 for `reviewId` and -1 for `activityId`, which leads
        // `uploadReview` to the create path.
        reviewId = intent.getIntExtra("reviewId", 0)
        activityId = intent.getIntExtra("activityId", -1)
        title = intent.getStringExtra("title") ?: ""
        titleKo = intent.getStringExtra("titleKo") ?: ""
    }

    fun getReview() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val token = sharedService.userToken
            // A missing token fails before any network call and is caught below as an error state.
            if (token.isNullOrBlank()) {
                throw UserPreferences.AuthUserNotFoundException()
            }
            val locale = sharedService.localeCode
            val response = startripRepository.getActivityReviewAttached(token, reviewId, locale)
            // If the response has no data, an error state is emitted.
            response.body()?.let {
                applyReviewItem(it)
                emit(Resource.success(it))
            } ?: emit(Resource.error(null, "Error Occurred!"))
        } catch (error: Exception) {
            emit(Resource.error(null, error.message ?: "Error Occurred!"))
        }
    }

    /**
     * `titleKo` is left unchanged, and the stored images replace the current list as path-only
     * entries.
     */
    private fun applyReviewItem(review: ActivityReviewActivityAttachedItem) {
        this.title = review.activityTitle
        this.score = review.score
        this.content = review.content
        this.attachedImages = review.imagePaths.map {
            UploadableImage(imagePath = it)
        }.toMutableList()
    }

    fun removeImageAt(position: Int) {
        // Positions at or past the end are ignored.
        if (position < attachedImages.size) {
            attachedImages.removeAt(position)
        }
    }

    fun setScore(score: Double) {
        this.score = score
    }

    fun setImageFiles(files: List<File>) {
        // Replaces every entry, including stored paths, with new local files.
        this.attachedImages = files.map { UploadableImage(file = it) }.toMutableList()
    }

    // Uploads new image files and passes their download URLs to the callback;
    // without new files, passes the already stored image paths instead.
    fun uploadImages(callback: (List<String>) -> Unit) {
        // Only local files are uploaded, so if any exist, the stored paths are not passed on.
        val filesToUpload = attachedImages.mapNotNull { it.file }

        val uploadTasks = mutableListOf<UploadTask>()
        val uploadedUrls = mutableListOf<String>()
        var failureReported = false

        var uploadingTask: UploadTask
        val numOfFiles = filesToUpload.size
        if (numOfFiles > 0) {
            filesToUpload.forEach { file ->
                val filename =
                    "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${UUID.randomUUID()}.${file.extension}"
                // Each file gets a random UUID name under the images and reviews paths and keeps
                // its own extension.
                val storageRef = storage.reference.child(filename)
                val stream = FileInputStream(file)
                uploadingTask = storageRef.putStream(stream)
                // Closes the stream when the upload finishes, whether it succeeded or failed.
                uploadingTask.addOnCompleteListener { stream.close() }
                uploadingTask.continueWithTask { storageRef.downloadUrl }
                    .addOnCompleteListener { fileStorageRef ->
                        if (!fileStorageRef.isSuccessful) return@addOnCompleteListener
                        uploadedUrls.add(fileStorageRef.result.toString())
                        // The callback fires once the URL count reaches the file count; with 3
                        // files, the third successful URL triggers it. URLs are added in
                        // completion order, not file order.
                        if (uploadedUrls.size >= numOfFiles) {
                            callback(uploadedUrls)
                        }
                    }
                    .addOnFailureListener {
                        it.printStackTrace()
                        // The first failure cancels all tasks registered so far and sends an empty
                        // list, and later failures are ignored.
                        if (failureReported) return@addOnFailureListener
                        failureReported = true
                        uploadTasks.forEach { task ->
                            task.cancel()
                        }
                        callback(listOf())
                    }
                uploadTasks.add(uploadingTask)
            }
        } else {
            // With no new files, the callback gets the non-blank stored paths, which may be an
            // empty list.
            callback.invoke(
                attachedImages.filter { it.imagePath.isNotBlank() }.map { it.imagePath }
            )
        }
    }

    fun uploadReview(imagePaths: List<String>) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val token = sharedService.userToken
            val userId = sharedService.userId
            // Creating and updating both require a user id here, even though only creating sends
            // it.
            if (token.isNullOrBlank() || userId.isNullOrBlank()) {
                throw UserPreferences.AuthUserNotFoundException()
            }
            val response = if (reviewId != 0) {
                startripRepository.writeActivityReview(
                    token, reviewId, score, content, imagePaths
                )
            } else {
                startripRepository.createActivityReview(
                    token, userId, activityId, score, content, imagePaths
                )
            }
            if (response.isSuccessful) {
                emit(Resource.success(response))
            } else {
                // A non-success HTTP status gives an error with an empty message.
                emit(Resource.error(null, ""))
            }
        } catch (error: Exception) {
            emit(Resource.error(null, error.message ?: "Error Occurred!"))
        }
    }

}
