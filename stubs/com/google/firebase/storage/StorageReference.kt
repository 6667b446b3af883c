// Stand-in for Firebase Storage's file reference (com.google.firebase:firebase-storage), which no
// registry here serves. putStream sends the bytes as a multipart "file" to the upload endpoint
// (POST api/v1/upload) of the server named by the system property startrip.backend, with the
// signed-in user's token; the URL it answers is the file's download URL.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    @Volatile
    private var uploadedUrl: String? = null

    val name: String
        get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference =
        StorageReference(storage, if (path.isEmpty()) pathString.trim('/') else path + "/" + pathString.trim('/'))

    /** The URL of the file this reference last uploaded; fails before an upload has finished. */
    val downloadUrl: Task<Uri>
        get() {
            val source = TaskCompletionSource<Uri>()
            val url = uploadedUrl
            if (url != null) source.setResult(Uri.parse(url))
            else source.setException(IOException("Object does not exist at location: $path"))
            return source.task
        }

    /** Uploads the bytes as putStream does. */
    fun putBytes(bytes: ByteArray): UploadTask = putStream(bytes.inputStream())

    fun putStream(stream: InputStream): UploadTask {
        val task = UploadTask(this)
        val server = System.getProperty("startrip.backend")
        if (server == null) {
            task.fail(IOException("No storage server is set (startrip.backend)"))
            return task
        }
        val token = storage.context.getSharedPreferences("shared", 0).getString("userToken", "").orEmpty()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, stream.use { it.readBytes() }.toRequestBody("application/octet-stream".toMediaType()))
            .build()
        val request = Request.Builder().url(server.trimEnd('/') + "/api/v1/upload")
            .header("Authorization", "Bearer $token")
            .post(body)
            .build()
        val call = client.newCall(request)
        task.call = call
        Thread {
            try {
                call.execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw IOException("Upload failed: HTTP ${response.code} $text")
                    uploadedUrl = JSONObject(text).getString("url")
                }
                task.succeed()
            } catch (e: Exception) {
                task.fail(e)
            }
        }.start()
        return task
    }

    companion object {
        private val client = OkHttpClient()
    }
}
