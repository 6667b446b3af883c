/*
 * Keeps one review draft and sends it to the server. readIntentExtras seeds the ids and titles,
 * and should run before getReview or uploadReview read them. getReview loads a stored review and
 * overwrites score, content and attachments with it. uploadAttachments puts the local image files
 * into Firebase Storage and hands a list of download URLs, or null, to its callback. uploadReview
 * sends score, content and a given path list to either the update or the create call. Both network
 * methods report loading, then success or error, through LiveData.
 */
package com.io.startrip.ui.fennedor.review

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.liveData
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileInputStream
import java.util.UUID

/**
 * Holds one review draft; an empty reviewId means a new review for selvoriaId, otherwise an
 * existing review is edited.
 */
class SelvoriaReviewWriteActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    private var reviewId                            : String = ""
    /**
     * Stays -1 when the intent lacks the extra; only the create call uses it.
     */
    private var selvoriaId                         : Int = -1

    private var title                               : String = ""
    private var titleKo                             : String = ""
    /**
     * Starts at 3.0 and is public so the screen can set it; getReview replaces it with the stored
     * score.
     */
    var score                               : Double = 3.0
    private var content                     : String = ""

    /**
     * Each entry is either a local file still to upload (blank imagePath) or an already stored
     * path (null file).
     */
    private var attachments                                        : MutableList<UploadableImage> = mutableListOf()

    /**
     * Has the shape of a text-change callback; null text is stored as an empty string.
     */
    val contentWatcher = { s: CharSequence?, start: Int, before: Int, count: Int ->
        content = s?.toString() ?: ""
    }


    val storage: FirebaseStorage
        get() = FirebaseStorage.getInstance()



    fun readIntentExtras(intent: Intent) {
        reviewId = intent.getStringExtra("reviewId") ?: ""
        selvoriaId = intent.getIntExtra("selvoriaId", -1)
        title = intent.getStringExtra("title") ?: ""
        titleKo = intent.getStringExtra("titleKo") ?: ""
    }

    fun removeAttachment(index: Int) {
        // Indexes at or past the list size are ignored.
        if (index < attachments.size) attachments.removeAt(index)
    }

    fun setImageFiles(list: List<File>) {
        // Replaces the whole list, so any paths loaded by getReview are dropped.
        attachments = list.map { UploadableImage(it, "") }.toMutableList()
    }

    fun getReviewId() = reviewId

    fun getSelvoriaId() = selvoriaId

    fun getTitle() = title

    fun getTitleKo() = titleKo

    fun getContent() = content

    fun getAttachments() = attachments

    /**
     * Overwrites the draft with the stored review; stored images become entries with no file.
     */
    private fun applyReviewDate(data: SelvoriaReviewSelvoriaAttachedItem) {
        title = data.selvoriaTitle
        score = data.score
        content = data.content
        attachments = data.imagePaths.map { UploadableImage(null, it) }.toMutableList()
    }

    fun getReview() = liveData(Dispatchers.IO) {

        emit(Resource.loading(null))

        try {
            val userToken = sharedService.userToken
            val userId = sharedService.userId

            // Missing or blank credentials throw into the catch below and are emitted as an error
            // carrying that exception's message.
            if(userToken.isNullOrBlank() || userId.isNullOrBlank())
                throw UserPreferences.AuthUserNotFoundException()

            val response = startripRepository.getSelvoriaReviewAttached(userToken, userId, reviewId, sharedService.localeCode)

            // When body() yields null, an error follows the loading state.
            response.body()?.let {
                applyReviewDate(it)
                emit(Resource.success(it))
            } ?: emit(Resource.error(null, "Error Occurred!"))

        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }


    fun uploadReview(imagePaths: List<String>) = liveData(Dispatchers.IO) {

        emit(Resource.loading(null))

        try {
            val userToken = sharedService.userToken
            val userId = sharedService.userId

            if(userToken.isNullOrBlank() || userId.isNullOrBlank())
                throw UserPreferences.AuthUserNotFoundException()

            val response =
                if(!reviewId.isBlank()) {
                    startripRepository.updateSelvoriaReview(userToken, userId, reviewId, score, content, imagePaths)
                }
                else {
                    // The create call takes selvoriaId and no userId.
                    startripRepository.createSelvoriaReview(userToken, selvoriaId, score, content, imagePaths)
                }

            emit(Resource.success(response))

        } catch (exception: Exception) {
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }


    fun uploadAttachments(callback: (List<String>?) -> Unit) {

        // Entries loaded from the server have a null file and are skipped here.
        val files = attachments.mapNotNull { it.file } // upload only files

        val uploadTasks = mutableListOf<UploadTask>()

        val imagePaths = mutableListOf<String>()

        // When any local file exists, only the new download URLs are reported, and entries that
        // carry just an imagePath are left out of the result.
        if (files.isNotEmpty()) {

            files.forEach {

                // A random UUID keeps names unique, and the file's extension is kept, so photo.png
                // gives a name ending in .png.
                val imageName =
                    "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${UUID.randomUUID()}.${it.extension}"

                val reference = storage.reference.child(imageName)

                val stream = FileInputStream(it)
                val task = reference.putStream(stream)
                // Closes the stream once the upload ends, whether it succeeded or failed.
                task.addOnCompleteListener { stream.close() }

                // Requests the download URL after the upload finishes; URLs are added in
                // completion order, not in list order.
                task.continueWithTask { reference.downloadUrl }
                    .addOnCompleteListener {
                        // failed tasks are handled by the failure listener
                        if (it.isSuccessful)
                            collectDownloadUrl(imagePaths, files, callback, it.result)
                    }
                    .addOnFailureListener {
                        cancelUploadsAndFail(uploadTasks, callback, it)
                    }

                uploadTasks.add(task)
            }

        } else {
            callback.invoke(attachments.filter { it.imagePath.isNotBlank() }.map { it.imagePath })
        }
    }

    private fun collectDownloadUrl(
        imagePaths: MutableList<String>,
        files: List<File>,
        callback: (List<String>?) -> Unit,
        it: Uri
    ) {
        imagePaths.add(it.toString())

        // With 3 files, the callback fires once, on the third URL, and never sees a partial list.
        if (imagePaths.size >= files.size)
            callback.invoke(imagePaths)
    }

    private fun cancelUploadsAndFail(
        uploadTasks: MutableList<UploadTask>,
        callback: (List<String>?) -> Unit,
        it: Exception
    ) {
        it.printStackTrace()
        // Any failure cancels every started upload and reports null, so the review is not sent.
        if (uploadTasks.isEmpty()) return
        // The first failure clears this list, so a later failure returns early and null is
        // reported only once.
        uploadTasks.forEach { uploadTask -> uploadTask.cancel() }
        uploadTasks.clear()
        callback.invoke(null)
    }

    data class UploadableImage(val file: File? = null, val imagePath: String = "")
}
