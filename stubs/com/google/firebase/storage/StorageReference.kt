// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage), which no
// registry here serves: a path in the bucket of the FirebaseStorage stand-in.
package com.google.firebase.storage

import android.net.Uri
import app.core.UserPreferences
import app.privivan.CommonService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** Uploads what the stream holds, then closes it; the task fails when the upload is refused. */
    fun putStream(stream: InputStream): UploadTask {
        val task = Tasks.call(storage.executor) {
            val name = path.substringAfterLast('/').ifEmpty { "object" }
            val file = File.createTempFile("upload", "-$name", storage.context.cacheDir)
            try {
                stream.use { input -> file.outputStream().use { input.copyTo(it) } }
                val token = UserPreferences(storage.context).userToken.orEmpty()
                val response = runBlocking { CommonService.create().uploadImage(token, file) }
                storage.downloadUrls[path] = Uri.parse(response.url)
            } finally {
                file.delete()
            }
            UploadTask.TaskSnapshot(this)
        }
        return UploadTask(task)
    }

    /** The URL the stored object is served at; fails for a path that holds no object. */
    val downloadUrl: Task<Uri>
        get() = storage.downloadUrls[path]?.let { Tasks.forResult(it) }
            ?: Tasks.forException(FileNotFoundException("Object does not exist at location: $path"))
}
