/*
 * Backs a screen that creates or edits a post. The post id is read from the launching Intent, and
 * the public flag is set by the caller; both decide whether loading fetches anything and whether
 * saving creates or updates. So readPostId should run before getPostDetail or uploadPost. Image
 * upload runs separately and reports its download URL through imageUrl. Each network call reports
 * its progress as loading, success or error Resource values.
 */
package com.io.startrip.ui.posts.upload

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.UserPreferences
import com.google.firebase.storage.FirebaseStorage
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.ui.posts.models.PostDetail
import retrofit2.Response as ApiResponse
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadPostActivityViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences
) :
    ScopedViewModel() {

    /**
     * A null id makes getPostDetail emit success with no data; a null or blank id makes uploadPost
     * create a new post.
     */
    private var postId: String? = null
    /**
     * Only sent on update; createPost does not receive it.
     */
    private var publicPost: Boolean = false

    /**
     * Set with postValue because the Storage listeners that write it are not on a coroutine the
     * LiveData owns; null after a failed upload.
     */
    val imageUrl: MutableLiveData<String?> = MutableLiveData(null)

    private fun getStorage(): FirebaseStorage = FirebaseStorage.getInstance()


    fun readPostId(intent: Intent) {
        this.postId = intent.getStringExtra("postId")
    }

    fun getPostId(): String? {
        return postId;
    }

    fun isPublic(): Boolean {
        return publicPost;
    }

    fun setPublic(isPublic: Boolean) {
        this.publicPost = isPublic;
    }

    /**
     * Only a null id skips the request; a blank id is still sent, unlike in uploadPost.
     */
    fun getPostDetail(): LiveData<Resource<ApiResponse<PostDetail>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            if(postId == null) {
                emit(Resource.success(null))
                return@liveData
            }
            val data = repository.getPostDetail(postId!!, sharedService.userId ?: "");
            emit(Resource.success(data))
        } catch (ex: Exception) {
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    /**
     * The stored name keeps the original extension under a random UUID, so photo.png becomes
     * imagesPath/postsPath/<uuid>.png.
     */
    fun uploadImage(context: Context, file: File) = viewModelScope.launch {
        var f = file;
        // Only common image formats are compressed before upload
        if(file.extension in listOf("jpg","png","jpeg")) {
            f = Compressor.compress(context, f)
        }

        val imagesRef = getStorage().reference.child(
        AppConfig.imagesPath + "/" + AppConfig.postsPath + "/" + UUID.randomUUID() + "." + file.extension
        )

        val stream = FileInputStream(f)
        val uploadTask = imagesRef.putStream(stream)
        // Closes the stream once the upload finishes, whether it succeeded or failed.
        uploadTask.addOnCompleteListener { stream.close() }

        uploadTask
            .continueWithTask {
                imagesRef.downloadUrl
            }
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    imageUrl.postValue(it.result?.toString())
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
                imageUrl.postValue(null)
            }
    }

    fun uploadPost(title: String, content: String): LiveData<Resource<ApiResponse<PostDetail>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                var token = sharedService.userToken;

                // The thrown exception is caught below and turns into an error Resource carrying
                // its message.
                if (token == null || token.isBlank()) {
                    throw UserPreferences.AuthUserNotFoundException()
                }

                if (postId == null || postId!!.isBlank()) {
                    val data = repository.createPost(token, title, content);
                    emit(Resource.success(data))
                } else {
                    val data = repository.updatePost(
                        token,
                        postId!!,
                        title,
                        content,
                        publicPost
                    )
                    emit(Resource.success(data))
                }
            } catch (ex: Exception) {
                emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
            }
        };

}
