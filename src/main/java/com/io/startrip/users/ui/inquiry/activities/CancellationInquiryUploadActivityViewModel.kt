/*
 * Collects an inquiry's title, body text and chosen image files, uploads the files to Firebase
 * Storage, and then posts the inquiry with the resulting download URLs through the repository. The
 * two watcher lambdas keep title and content current as the user types, and removeImage edits
 * selectedFiles in place. uploadInquiry takes the URL list that uploadImages hands to its
 * callback, so the uploads must finish before the inquiry is posted. uploadInquiry reads title and
 * content only when its LiveData block runs, so edits made after that point are not sent.
 */
package com.io.startrip.users.ui.inquiry.activities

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
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import app.core.UserPreferences
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.UUID

class CancellationInquiryUploadActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {


    var title: String = ""
        private set

    var content: String = ""
        private set

    /**
     * The setter copies any assigned list into a new mutable list. removeImage depends on that
     * copy to cast the list and remove items in place, and the initial value is also mutable.
     */
    var selectedFiles: List<File> = mutableListOf()
        set(value) { field = value.toMutableList() }

    /**
     * Both watchers take the text-change signature of a character sequence plus three ints. They
     * use only the text and store an empty string for null.
     */
    val titleWatcher = { s: CharSequence?, p1: Int, p2: Int, p3: Int ->
        this.title = s?.toString() ?: ""
    }
    val contentWatcher = { s: CharSequence?, p1: Int, p2: Int, p3: Int ->
        this.content = s?.toString() ?: ""
    }

    fun removeImage(index: Int) {
        // Indices at or past the end are ignored.
        if (index < selectedFiles.size)
            (selectedFiles as MutableList<File>).removeAt(index)
    }

    fun getStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * Starts one upload per selected file at once and reports through callback. It passes an empty
     * list when nothing is selected or when an upload fails. Otherwise it passes every download
     * URL once the number of URLs reaches the number of selected files.
     */
    fun uploadImages(callback: (List<String>) -> Unit) {
        val downloadPaths = mutableListOf<String>()
        val tasks = mutableListOf<UploadTask>()

        if (selectedFiles.isNotEmpty()) {
            selectedFiles.forEachIndexed { index, file ->
                val imageName = UUID.randomUUID()
                val ext = file.extension
                // Each file gets a random UUID name plus its own extension, so two picks of the
                // same file upload as separate objects. For example, photo.jpg becomes
                // imagesPath/reviewsPath/uuid.jpg.
                val imagePath = "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${imageName}.${ext}"

                val ref = getStorage().reference.child(imagePath)
                val stream = file.inputStream()
                val uploadTask = ref.putStream(stream)
                // The input stream is closed once the upload ends, whether it succeeded, failed or
                // was cancelled.
                uploadTask.addOnCompleteListener { stream.close() }

                // After the upload, the chain fetches the object's download URL. Success adds the
                // URL to the shared list, and failure cancels the whole batch.
                uploadTask
                    .continueWithTask { resolveDownloadUrl(ref, it) }
                    .addOnCompleteListener { onImageUploaded(downloadPaths, this, callback, it) }
                    .addOnFailureListener { onImageUploadFailed(tasks, callback, it) }

                // Upload tasks are kept so that a failure can cancel the ones still running.
                tasks.add(uploadTask)
            }
        } else callback.invoke(emptyList())
    }

    private fun onImageUploaded(downloadPaths: MutableList<String>, viewModel: CancellationInquiryUploadActivityViewModel, callback: (List<String>) -> Unit, it: Task<Uri>) {
        // Failed or cancelled uploads carry no result; failures are reported by the failure listener
        if (!it.isSuccessful) return
        val path = it.result.toString()
        downloadPaths.add(path)
        // URLs arrive in completion order, not in the order of selectedFiles. With three files,
        // the callback fires when the third URL is added.
        if (downloadPaths.size >= viewModel.selectedFiles.size)
            callback.invoke(downloadPaths)
    }

    private fun onImageUploadFailed(tasks: MutableList<UploadTask>, callback: (List<String>) -> Unit, it: Exception) {
        it.printStackTrace()
        // Because the list is cleared below, this guard stops later failures from the cancelled
        // tasks from calling the callback again, so the empty list is reported once.
        if (tasks.isEmpty()) return
        tasks.forEach { task ->
            task.cancel()
        }
        tasks.clear()
        callback.invoke(emptyList())
    }

    /**
     * The upload snapshot is not used; the task only chains on to the reference's download URL
     * lookup.
     */
    private fun resolveDownloadUrl(ref: StorageReference, it: Task<UploadTask.TaskSnapshot>) = ref.downloadUrl

    /**
     * Emits loading, then a single success or error, on the IO dispatcher. In the success case the
     * whole Response is passed on.
     */
    fun uploadInquiry(imagePaths: List<String>, activityId: Int): LiveData<Resource<Response<CancellationInquiry>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val token = sharedService.userToken
            val userId = sharedService.userId

            // A missing or blank token or user id is thrown here so that the catch below turns it
            // into an error resource carrying that exception's message.
            if (token.isNullOrBlank() || userId.isNullOrBlank())
                throw UserPreferences.AuthUserNotFoundException()

            val responseReg = startripRepository.createCancellationInquiry(token, userId, activityId, this@CancellationInquiryUploadActivityViewModel.title, this@CancellationInquiryUploadActivityViewModel.content, imagePaths)
            if (responseReg.isSuccessful) {
                emit(Resource.success(responseReg))
            } else {
                // A non-success HTTP response yields an error with an empty message, unlike the
                // exception path.
                emit(Resource.error(null, ""))
            }
        } catch (e: Exception) {
            // Any exception ends as an error. A null message falls back to a fixed text.
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

}
