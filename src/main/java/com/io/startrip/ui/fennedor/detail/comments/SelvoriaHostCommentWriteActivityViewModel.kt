/*
 * Holds the state of a host comment being written or edited, loads an existing comment, uploads
 * attached pictures and videos to Firebase Storage and then creates or updates the comment through
 * the repository. loadIntentExtras should run first, because both the load and the save read
 * commentId and selvoriaId. getSelvoriaHostComment fills content and images, the text listener
 * keeps content current, and setImageFiles replaces images with local files. uploadHostComment
 * reads that shared state and turns it into the list of resource paths it sends. Both calls run on
 * Dispatchers.IO and emit loading, then success or error.
 */
package com.io.startrip.ui.fennedor.detail.comments

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.firebase.storage.FirebaseStorage
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import retrofit2.Response as ApiResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

class SelvoriaHostCommentWriteActivityViewModel(
    private val startripRepository: DataStartripRepository,
    private val sharedService: UserPreferences
) : ScopedViewModel() {

    /**
     * -1 means there is no existing comment, so uploadHostComment creates a comment instead of
     * updating one.
     */
    var commentId: Int = -1
        private set

    var selvoriaId: Int = -1
        private set

    var content: String = ""
        private set

    /**
     * An entry with a file is a new local upload, and an entry with only imagePath already lives
     * on the server.
     */
    var images: MutableList<UploadableImage> = mutableListOf()
        private set

    /**
     * Meant for a text watcher. Null text is stored as an empty string.
     */
    var textChangedListener: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { s: CharSequence?, _: Int, _: Int, _: Int ->
        content = s?.toString()?:""
    }
        private set

    /**
     * The getter fetches the default instance on every access.
     */
    val storage: FirebaseStorage get() = FirebaseStorage.getInstance()

    /**
     * Existing paths become entries with no file, so a later upload that adds no new files sends
     * these paths back unchanged.
     */
    private fun setInitialUserHostComment(item: SelvoriaHostCommentItem) {
        content = item.content
        images = item.resourcePaths
            .map {
                UploadableImage(file = null, imagePath = it)
            }
            .toMutableList()
    }

    /**
     * A missing extra leaves the id at -1.
     */
    fun loadIntentExtras(intent: Intent) {
        commentId = intent.getIntExtra("commentId", -1)
        selvoriaId = intent.getIntExtra("selvoriaId", -1)
    }

    fun removeImage(position: Int) {
        // Positions at or past the end of the list are ignored.
        if (position < this.images.size) this.images.removeAt(position)
    }

    fun setImageFiles(list: List<File>) {
        // Replaces the whole list, so existing remote paths are dropped.
        this.images = list.map {
            UploadableImage(file = it, imagePath = "")
        }.toMutableList()
    }

    fun getSelvoriaHostComment(): LiveData<Resource<SelvoriaHostCommentItem>>  {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                val response = startripRepository.getSelvoriaComment(commentId)
                val _item = response.body()
                // When the response has no data, an error follows the loading state.
                if (_item != null) {
                    // The item is stored in state before success is emitted, so observers that
                    // read content afterwards see the loaded text.
                    setInitialUserHostComment(_item)
                    emit(Resource.success(data = _item))
                } else {
                    emit(Resource.error(data = null, message = "Error Occurred!"))
                }
            } catch(exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }
    }

    fun uploadHostComment(): LiveData<Resource<ApiResponse<SelvoriaHostCommentItem>>>  {
        return liveData(context = Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                // Only entries that hold a local file are uploaded.
                val mediaToUpload = images.mapNotNull {
                    it.file
                }

                val mediaToNotUpload = ArrayList<String>()

                // With no new files, existing non-blank paths are sent as they are. Once any file
                // is present, path-only entries are not carried over, and resourcePaths holds only
                // the new uploads.
                if (mediaToUpload.isEmpty()) {
                    mediaToNotUpload.addAll(
                        images
                            .filter {
                                !it.imagePath.isBlank()
                            }
                            .map {
                                it.imagePath
                            }
                    )
                } else {
                    mediaToUpload.forEach {
                        // Matching uses the lowercase extension. A file with any other extension
                        // has no branch and is skipped.
                        when(it.extension.lowercase()) {
                            "jpg", "png", "jpeg" -> {
                                // The name keeps the original extension, so "photo.PNG" is stored
                                // as "<imagesPath>/<imagesPath>/<uuid>.PNG".
                                val imagePath = "${AppConfig.imagesPath}/${AppConfig.imagesPath}/${UUID.randomUUID()}.${it.extension}"
                                val fileReference = storage.reference.child(imagePath)
                                // The stream is closed only after the upload completes.
                                val uploadTask = it.inputStream().use { s -> fileReference.putStream(s).await() }
                                val downloadUrl = uploadTask.storage.downloadUrl.await()
                                mediaToNotUpload.add(downloadUrl.toString())
                            }
                            "mp4" -> {
                                val metaDataRetrieval = MediaMetadataRetriever()
                                val bitmap = try {
                                    metaDataRetrieval.setDataSource(it.absolutePath)
                                    // Takes the frame closest to 1000 microseconds into the video
                                    // as the thumbnail.
                                    metaDataRetrieval.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST)
                                } finally {
                                    // The retriever is released even if setDataSource throws.
                                    metaDataRetrieval.release()
                                }
                                val outputStream = ByteArrayOutputStream()
                                // If no frame was found, bitmap is null and an empty byte array is
                                // still uploaded as the thumbnail.
                                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                val byteArray = outputStream.toByteArray()

                                val name = "${AppConfig.imagesPath}/${AppConfig.videosPath}/${UUID.randomUUID()}.${it.extension}"
                                val thumbnail = "${AppConfig.imagesPath}/${AppConfig.imagesPath}/${UUID.randomUUID()}.jpg"

                                val fileRef = storage.reference.child(name)
                                val thumbnailRef = storage.reference.child(thumbnail)

                                val uploadTask2 = it.inputStream().use { s -> fileRef.putStream(s).await() }
                                val downloadUrl2 = uploadTask2.storage.downloadUrl.await()

                                // The thumbnail is uploaded after the video, so its URL is paired
                                // with the video URL below.
                                val uploadTask3 = thumbnailRef.putBytes(byteArray).await()
                                val downloadUrl3 = uploadTask3.storage.downloadUrl.await()

                                // A video is stored as "videoUrl|thumbnailUrl"
                                "$downloadUrl2|$downloadUrl3".run {
                                    mediaToNotUpload.add(this)
                                }
                            }
                        }
                    }
                }

                // The token is checked only after all uploads have finished. A missing token then
                // throws, and the catch block reports it as an error.
                val userToken = sharedService.userToken
                if (userToken == null || userToken.isBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                } else {
                    // A commentId other than -1 means an existing comment is updated.
                    when (commentId != -1) {
                        true -> {
                            val response = startripRepository.updateSelvoriaComment(
                                token = userToken,
                                commentId = commentId,
                                content = this@SelvoriaHostCommentWriteActivityViewModel.content,
                                resourcePaths = mediaToNotUpload
                            )
                            // The raw response is emitted as success, and its HTTP status is not
                            // checked here.
                            emit(Resource.success(data = response))
                        }
                        else -> {
                            val response = startripRepository.createSelvoriaComment(
                                token = userToken,
                                selvoriaId = selvoriaId,
                                content = this@SelvoriaHostCommentWriteActivityViewModel.content,
                                resourcePaths = mediaToNotUpload
                            )
                            emit(Resource.success(data = response))
                        }
                    }
                }

            } catch(exception: Exception) {
                // Upload, metadata, auth and network failures all end here as a single error with
                // no data.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }
    }

    /**
     * Both fields are mutable, and the defaults give an entry with no file and a blank path.
     */
    data class UploadableImage (var file: File? = null, var imagePath: String = "")
}
