/*
 * Holds the form state for an order inquiry, which is the description, the contact and the chosen
 * image files. It uploads those images to Firebase Storage and then posts the inquiry with their
 * download URLs. The expected order is uploadImages first, with the URLs its callback receives
 * passed to uploadInquiry. uploadInquiry reads description and contact as they stand when it runs,
 * and the two watcher lambdas keep those fields current from text input.
 */
package com.io.startrip.users.ui.inquiry.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import retrofit2.Response as ApiResponse
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.UUID

class OrderInquiryUploadActivityViewModel(private val startripRepository: DataStartripRepository, private val sharedService: UserPreferences) : ScopedViewModel() {

    var description = ""
            private set
    var contact = ""
            private set
    var selectedFiles: MutableList<File> = ArrayList()
            private set

    fun updateSelectedFiles(list: List<File>) {
        // A copy is stored, so removeImage edits this list and not the caller's.
        selectedFiles = list.toMutableList()
    }

    /**
     * The lambda matches the onTextChanged(s, start, before, count) shape, and null text is stored
     * as an empty string.
     */
    val descriptionWatcher: (CharSequence?, Int, Int, Int) -> Unit = { s, _, _, _ ->
        description = s?.toString() ?: ""
    }

    val contactWatcher: (CharSequence?, Int, Int, Int) -> Unit = { s, _, _, _ ->
        contact = s?.toString() ?: ""
    }

    fun removeImage(index: Int) {
        // An index at or past the end is ignored.
        if (index < selectedFiles.size) {
            selectedFiles.removeAt(index)
        }
    }

    /**
     * Looked up again through getInstance on each access.
     */
    val storage: FirebaseStorage get() = FirebaseStorage.getInstance()


    // Uploads every selected file and hands the download URLs to the callback once all have finished;
    // on any failure the remaining uploads are cancelled and an empty list is passed instead.
    fun uploadImages(storeImages: (List<String>) -> Unit) {
        val imagePaths = ArrayList<String>()
        val pendingTasks = ArrayList<UploadTask>()
        var failed = false
        if (selectedFiles.isNotEmpty()) {
            for (file in selectedFiles) {
                // Each file gets a random UUID name under the images and reviews paths but keeps
                // its own extension, so photo.jpg becomes a name ending in .jpg.
                val filePath = "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${UUID.randomUUID()}.${file.extension}"
                val reference = storage.reference.child(filePath)
                val stream = file.inputStream()
                val uploadTask = reference.putStream(stream)
                // The input stream is closed once the upload ends, whether it succeeded, failed or
                // was cancelled.
                uploadTask.addOnCompleteListener { stream.close() }
                // After the bytes are stored, the chain fetches the public download URL for the
                // same reference.
                uploadTask.continueWithTask { reference.downloadUrl }
                        .addOnCompleteListener { task ->
                            // Failed or cancelled uploads are handled by the failure listener
                            if (!task.isSuccessful) return@addOnCompleteListener
                            val uri = task.result.toString()
                            imagePaths.add(uri)
                            // URLs are added in completion order, not selection order, and the
                            // callback fires when their count reaches the number of selected
                            // files, so with three files it fires after the third URL.
                            if (imagePaths.size >= selectedFiles.size) {
                                storeImages(imagePaths)
                            }
                        }.addOnFailureListener { exception ->
                            exception.printStackTrace()
                            // The flag makes sure the callback gets the empty list only once, even
                            // if several uploads fail.
                            if (failed) return@addOnFailureListener
                            failed = true
                            // Cancels every upload this call has started, including ones that have
                            // not yet reported.
                            pendingTasks.forEach(UploadTask::cancel)
                            storeImages(emptyList())
                        }
                pendingTasks.add(uploadTask)
            }
        } else {
            // With no files the callback runs at once, before this method returns.
            storeImages(emptyList())
        }
    }

    fun uploadInquiry(imagePaths: List<String>, orderId: Int): LiveData<Resource<ApiResponse<OrderInquiry>>> {
        // The block runs on the IO dispatcher while the LiveData is observed, and it emits loading
        // before anything else.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val authToken = sharedService.userToken
                val userId = sharedService.userId
                // Missing credentials throw here and are turned into an error result by the catch
                // below.
                if (authToken.isNullOrBlank() || userId.isNullOrBlank()) throw UserPreferences.AuthUserNotFoundException()
                val response = startripRepository.createOrderInquiry(authToken, userId, orderId, description, contact, imagePaths)
                if (response.isSuccessful) {
                    emit(Resource.success(response))
                } else {
                    emit(Resource.error(null, ""))
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, becomes an error result, using a
                // fallback text when the exception has no message.
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

}
