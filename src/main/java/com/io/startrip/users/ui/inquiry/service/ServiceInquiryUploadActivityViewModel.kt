/*
 * Holds the service inquiry upload form: a title and a description updated by text-change lambdas,
 * plus the chosen image files. Submitting takes two steps. uploadImages sends each file to
 * Firebase Storage and returns the download URLs through a callback. uploadInquiry then posts the
 * title, the description and those URLs to the repository, emitting loading and then either
 * success or error. The callback's empty list means either that there were no images or that an
 * upload failed.
 */
package com.io.startrip.users.ui.inquiry.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class ServiceInquiryUploadActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    /**
     * getImageFiles returns this list itself, so changes a caller makes to it change what
     * uploadImages sends.
     */
    private var imageFiles: MutableList<File> = mutableListOf()
    val storage: FirebaseStorage get() = FirebaseStorage.getInstance()

    var title: String = ""
        private set
    var description: String = ""
        private set

    /**
     * Takes the text and three unused ints, stores only the text, and stores null as an empty
     * string.
     */
    val titleWatcher = { sequence: CharSequence?, _: Int, _: Int, _: Int ->
        title = sequence?.toString().orEmpty()
    }
    val descriptionWatcher = { sequence: CharSequence?, _: Int, _: Int, _: Int ->
        description = sequence?.toString().orEmpty()
    }

    fun getImageFiles(): MutableList<File> {
        return imageFiles
    }

    fun removeFile(position: Int) {
        // Positions at or past the end are ignored.
        if (position < imageFiles.size) {
            imageFiles.removeAt(position)
        }
    }

    fun setImageFiles(list: List<File>) {
        imageFiles = list.toMutableList()
    }

    /**
     * Uploads every selected image to Firebase Storage and reports the download URLs once all
     * uploads have finished, or an empty list when there is nothing to upload or an upload fails.
     */
    fun uploadImages(callback: (List<String>) -> Unit) {
        val imagePaths = mutableListOf<String>()
        val tasks = mutableListOf<UploadTask>()
        var failed = false
        if (imageFiles.isEmpty()) {
            callback.invoke(emptyList())
        } else {
            for (file in imageFiles) {
                // Each upload gets a random UUID name and keeps the file's extension, so photo.jpg
                // is stored as <uuid>.jpg under the images and reviews folders.
                val path = "${AppConfig.imagesPath}/${AppConfig.reviewsPath}/${UUID.randomUUID()}.${file.extension}"
                val ref = storage.reference.child(path)
                val stream = FileInputStream(file)
                val uploadTask = ref.putStream(stream)
                // A completion listener fires on success, failure or cancellation, so the stream
                // is closed in every case.
                uploadTask.addOnCompleteListener { stream.close() }
                uploadTask.continueWithTask { ref.downloadUrl }
                    .addOnCompleteListener { task ->
                        // Failed uploads are reported by the failure listener
                        if (!task.isSuccessful) return@addOnCompleteListener
                        // URLs are added in completion order, not file order. With 3 files, the
                        // third successful URL triggers the callback.
                        imagePaths.add(task.result.toString())
                        if (imagePaths.size >= imageFiles.size) {
                            callback.invoke(imagePaths)
                        }
                    }
                    .addOnFailureListener { exception ->
                        if (!failed) {
                            failed = true
                            onUploadFailed(tasks, callback, exception)
                        }
                    }
                // Each task is added after its listeners are registered, and a failure cancels the
                // tasks listed at that moment.
                tasks.add(uploadTask)
            }
        }
    }

    private fun onUploadFailed(
        tasks: MutableList<UploadTask>,
        callback: (List<String>) -> Unit,
        exception: Exception
    ) {
        exception.printStackTrace()
        // Cancels the remaining uploads so that no further URLs are collected once failure has
        // been reported.
        for (task in tasks) {
            task.cancel()
        }
        callback.invoke(emptyList())
    }

    fun uploadInquiry(imagePaths: List<String>): LiveData<Resource<Response<ServiceInquiry>>> {
        // The block runs on the IO dispatcher while the LiveData is observed, and it emits loading
        // first.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val userToken = sharedService.userToken
                // Only the token is checked here; the user id is not needed for creating an
                // inquiry.
                if (userToken.isNullOrBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                val response = startripRepository.createServiceInquiry(
                    userToken,
                    title,
                    description,
                    imagePaths
                )
                emit(Resource.success(response))
            } catch (exception: Exception) {
                // Any failure, including a missing token, becomes an error resource carrying the
                // exception message or a fixed fallback text.
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }
}
