/*
 * Backs the profile edit screen. It reads the stored email, photo URL, username and register type
 * from UserPreferences, checks nickname candidates with the repository, uploads a chosen avatar to
 * Firebase Storage and sends the profile update. displayName and photoUrl are the shared state:
 * checkName and uploadAvatar change them, and updateProfile sends whatever they hold. A new photo
 * is included only if uploadAvatar has finished before updateProfile is called.
 */
package com.io.startrip.users.ui.modify

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.io.startrip.app.AppConfig
import com.io.startrip.app.Resource
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.model.User
import com.io.startrip.service.DataStartripRepository
import app.core.UserPreferences
import kotlinx.coroutines.Dispatchers
import session.saveUser
import java.io.File
import java.io.FileInputStream
import java.util.UUID

class ModifyUserViewModel(private val repository: DataStartripRepository, private val sharedService: UserPreferences) : ScopedViewModel() {
    var name: String? = sharedService.userEmail
        private set
    var avatarFile: File? = null
    var photoUrl: String? = sharedService.userImagePath
        private set
    var displayName = sharedService.username ?: ""
        private set
    private val isEmailAccount = sharedService.registerType == "email"
    /**
     * Taken once at construction; hasNameChanged compares displayName against it.
     */
    private val originalName = sharedService.username

    suspend fun checkName(name: String): Boolean {
        // The name is normalised, e.g. "ab c" becomes "ABC", and kept only when the check passes. The length
        // rule below uses the normalised name, which must be 3 to 12 characters.
        val normalised = name.uppercase().replace("\\s".toRegex(), "")
        val length = normalised.length
        val lengthOk = 3 <= length && length < 13
        val existing = sharedService.username
        // When the raw input equals the stored non-empty username, it passes without the server
        // check or the length rule. For example, a stored "abc" typed again as "abc" becomes
        // displayName "ABC".
        if (existing != null && existing.isNotEmpty() && sharedService.username == name) {
            displayName = normalised
            return true
        }
        val existence = repository.getExistence(normalised).body()
        // Passes only when the repository returned a body, reports the name as not taken and the
        // length rule holds; a missing body counts as a failure.
        val valid = existence != null && !existence.isExist && lengthOk
        if (valid) displayName = normalised
        return valid
    }

    fun uploadAvatar(callback: () -> Unit) {
        val file = avatarFile
        if (file != null) {
            // The file is stored under imagesPath/usersPath with a random UUID and the file's own
            // extension, so photo.jpg becomes "<uuid>.jpg" and each upload gets its own name.
            val ref = getStorage().reference.child(AppConfig.imagesPath + "/" + AppConfig.usersPath + "/" + UUID.randomUUID() + "." + file.extension)
            val stream = FileInputStream(file)
            // The stream is closed once the put completes, whether it succeeds or fails. On
            // failure both listeners fire, but only onUploadFailure calls back, so the callback
            // runs once.
            ref.putStream(stream).addOnCompleteListener { stream.close() }.continueWithTask { getDownloadUrl(ref) }
                    .addOnCompleteListener { onUploadComplete(callback, it) }
                    .addOnFailureListener { onUploadFailure(callback, it) }
        } else callback()
    }

    private fun getStorage() = FirebaseStorage.getInstance()

    private fun getDownloadUrl(ref: StorageReference) = ref.downloadUrl

    private fun onUploadComplete(callback: () -> Unit, task: Task<Uri>) {
        // A failed task has no result; the failure listener handles that case
        if (!task.isSuccessful) return
        photoUrl = task.result.toString()
        callback()
    }

    private fun onUploadFailure(callback: () -> Unit, it: Exception) {
        it.printStackTrace()
        callback()
    }

    fun isEmailLogin() = isEmailAccount

    fun hasNameChanged() = originalName != displayName

    fun updateProfile(): LiveData<Resource<User>> = liveData(Dispatchers.IO) {
        // Emit the loading state first
        emit(Resource.loading(null))
        try {
            val currentToken = sharedService.userToken
            val userId = sharedService.userId
            if (currentToken != null && userId != null) {
                // A missing photo URL is sent as an empty string.
                val responseData = repository.updateUserProfile(currentToken, userId, displayName, photoUrl ?: "").body()
                // A null body and a missing token or user id both throw inside the try, so the
                // observer gets an error status carrying the exception's message or the fallback
                // text.
                if (responseData != null) {
                    responseData.saveUser(sharedService)
                    emit(Resource.success(responseData))
                } else throw UserPreferences.AuthUserNotFoundException()
            } else throw UserPreferences.AuthUserNotFoundException()
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }


}
