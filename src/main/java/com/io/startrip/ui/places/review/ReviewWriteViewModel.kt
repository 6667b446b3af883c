/*
 * Holds a place review while it is written or edited, and sends it. loadFromIntent picks the
 * review and place. For an existing review, getReview fills the fields from the server. The screen
 * then edits score, content (through textChangedCallback) and images. submitImages uploads new
 * local files to Firebase Storage and gives a URL list to its callback. That list is the input
 * uploadReview takes: it updates the review when reviewId is non-blank and creates one otherwise.
 * Both LiveData builders emit loading first, then success or error, and they fail when the stored
 * token or user id is blank.
 */
package com.io.startrip.ui.places.review

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import app.core.UserPreferences
import app.core.UserPreferences.AuthUserNotFoundException
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class ReviewWriteViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences,
) : ScopedViewModel() {
    /**
     * An empty reviewId means a new review. It selects create over update in uploadReview and is
     * the key getReview fetches.
     */
    var reviewId: String = ""
        private set
    /**
     * Stays -1 when the intent has no placeId, and is passed unchanged to createPlaceReview.
     */
    var placeId: Int = -1
        private set
    var placeTitle: String = ""
        private set
    var titleKo: String = ""
        private set
    var score: Double = 3.0

    var content: String = ""
        private set

    /**
     * Holds either a local file still to upload (file set) or an already stored remote path
     * (imagePath set). submitImages handles the two kinds differently.
     */
    data class UploadableImage(var file: File? = null, var imagePath: String = "")

    var images: MutableList<UploadableImage> = arrayListOf()
        private set


    /**
     * Matches a text watcher's signature, and only the text is used. Null text is stored as an
     * empty string.
     */
    var textChangedCallback: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit =
        { s: CharSequence?, _: Int, _: Int, _: Int ->
            content = s?.toString() ?: ""
        }
        private set

    fun loadFromIntent(intent: Intent) {
        this.reviewId = intent.getStringExtra("reviewId") ?: ""
        this.placeId = intent.getIntExtra("placeId", -1)
        placeTitle = intent.getStringExtra("title") ?: ""
        titleKo = intent.getStringExtra("titleKo") ?: ""
    }

    val storage: FirebaseStorage
        get() {
            // Every read of storage fetches the default FirebaseStorage instance again.
            return FirebaseStorage.getInstance()
        }

    fun removeImage(position: Int) {
        // Positions at or past the end are ignored.
        if (position < images.size) {
            images.removeAt(position)
        }
    }

    fun setImages(list: List<File>) {
        // Replaces the whole list, so remote paths loaded by applyReview are dropped.
        images = list.map { UploadableImage(file = it) }.toMutableList()
    }

    private fun applyReview(item: ReviewPlaceAttachedItem) {
        placeTitle = item.placeTitle
        score = item.score
        content = item.content
        // Loaded images have a path but no file, so submitImages returns these paths without
        // uploading anything.
        images = item.imagePaths.map { UploadableImage(imagePath = it) }.toMutableList()
    }

    private fun resolveDownloadUrl(
        firebaseImagePath: StorageReference,
        task: Task<UploadTask.TaskSnapshot?>,
    ): Task<Uri> {
        // Runs from continueWithTask once the upload task finishes. It turns the finished upload
        // into a lookup of that object's download URL.
        return firebaseImagePath.downloadUrl
    }

    private fun onImageUploaded(
        remoteImageURLs: MutableList<String>,
        imageFiles: List<File>,
        imageUploadCallback: (List<String>) -> Unit,
        uploadedImageUrl: Task<Uri>,
    ) {
        // failed uploads are handled by the failure listener
        if (!uploadedImageUrl.isSuccessful) {
            return
        }
        // URLs are added in completion order, not file order.
        remoteImageURLs.add(uploadedImageUrl.result.toString())
        // With 3 files, the callback fires on the third successful URL. If any upload fails, this
        // count is never reached, and the failure path reports instead.
        if (remoteImageURLs.size >= imageFiles.size) {
            imageUploadCallback.invoke(remoteImageURLs)
        }
    }

    private fun onImageUploadFailed(
        tasks: List<UploadTask>,
        imageUploadCallback: (List<String>) -> Unit,
        e: Exception,
    ) {
        e.printStackTrace()
        // Cancels every upload registered so far, then reports an empty list.
        for (task in tasks) {
            task.cancel()
        }
        imageUploadCallback.invoke(emptyList())
    }

    fun submitImages(callback: (List<String>) -> Unit) {
        // Only entries with a local file are uploaded.
        val files = images.mapNotNull { it.file }
        if (files.isNotEmpty()) {
            val uploadTasks = mutableListOf<UploadTask>()
            val remoteImageURLs = mutableListOf<String>()
            // Ensures onImageUploadFailed runs at most once, even if several uploads fail.
            var failureReported = false
            for (image in files) {
                // The path is imagesPath/reviewsPath/ followed by a random UUID and the file's
                // extension, so two uploads of the same file get different names.
                val fileName = "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${
                    UUID.randomUUID()
                }.${image.extension}"
                val imagePath: StorageReference = storage.reference.child(fileName)
                val stream = FileInputStream(image)
                val task: UploadTask = imagePath.putStream(stream)
                // Closes the stream when the upload ends, whether it succeeded or failed.
                task.addOnCompleteListener { stream.close() }
                task.continueWithTask {
                    resolveDownloadUrl(imagePath, it)
                }.addOnCompleteListener {
                    onImageUploaded(
                        remoteImageURLs, files,
                        callback,
                        it
                    )
                }.addOnFailureListener {
                    if (!failureReported) {
                        failureReported = true
                        onImageUploadFailed(uploadTasks, callback, it)
                    }
                }
                uploadTasks.add(task)
            }
        } else {
            // With no new files, the callback gets the stored non-blank paths without any upload.
            callback.invoke(images.filter { it.imagePath.isNotBlank() }.map { it.imagePath })
        }
    }

    fun uploadReview(imagePaths: List<String>): LiveData<Resource<Response<ReviewItem>>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Companion.loading(data = null))
            try {
                val token = sharedService.userToken
                val htUser = sharedService.userId
                // The thrown exception is caught below and emitted as an error carrying its
                // message.
                if (token.isNullOrBlank() || htUser.isNullOrBlank()) {
                    throw AuthUserNotFoundException()
                }
                val resp = if (reviewId.isNotBlank()) {
                    startripRepository.updatePlaceReview(
                        token, htUser, reviewId, score,
                        content, imagePaths
                    )
                } else {
                    startripRepository.createPlaceReview(
                        token, placeId, score,
                        content, imagePaths
                    )
                }
                emit(Resource.success(resp))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
            }
        }
    }

    fun getReview(): LiveData<Resource<ReviewPlaceAttachedItem?>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.Companion.loading(data = null))
            try {
                val token = sharedService.userToken
                val htUser = sharedService.userId
                if (token.isNullOrBlank() || htUser.isNullOrBlank()) {
                    throw AuthUserNotFoundException()
                }
                val resp = startripRepository.getReviewPlaceAttached(
                    token, reviewId, htUser,
                    sharedService.localeCode
                )
                // A null body emits an error after loading.
                val item = resp.body()
                // applyReview runs before success is emitted, so observers see the fields already
                // filled.
                if (item != null) {
                    applyReview(item)
                    emit(Resource.success(item))
                } else {
                    emit(Resource.error(data = null, "Error Occurred!"))
                }
            } catch (exception: Exception) {
                emit(Resource.error(data = null, exception.message ?: "Error Occurred!"))
            }

        }
    }
}
