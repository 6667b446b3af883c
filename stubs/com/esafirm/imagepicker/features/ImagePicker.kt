// Stand-in for esafirm ImagePicker (com.esafirm.android:image-picker), which no registry here
// serves. start() opens the system's own content picker (ACTION_GET_CONTENT) for images, and for
// videos too when includeVideo is set, several at once with multi(). The activity gets the result
// in onActivityResult; getImages copies each picked item into the app's cache directory and hands
// back the copies' paths, at most limit of them. The look settings (titles, colours, theme, camera,
// directory, log) have no system picker counterpart and are kept only.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePicker private constructor(private val activity: Activity) {
    private var returnMode = ReturnMode.NONE
    private var folderTitle = ""
    private var imageTitle = ""
    private var arrowColor = 0
    private var includeVideo = false
    private var onlyVideo = false
    private var multiple = false
    private var showCamera = false
    private var imageDirectory = ""
    private var theme = 0
    private var logEnabled = false

    fun returnMode(mode: ReturnMode): ImagePicker = apply { returnMode = mode }

    fun toolbarFolderTitle(title: String): ImagePicker = apply { folderTitle = title }

    fun toolbarImageTitle(title: String): ImagePicker = apply { imageTitle = title }

    fun toolbarArrowColor(color: Int): ImagePicker = apply { arrowColor = color }

    fun includeVideo(include: Boolean): ImagePicker = apply { includeVideo = include }

    fun onlyVideo(only: Boolean): ImagePicker = apply { onlyVideo = only }

    fun multi(): ImagePicker = apply { multiple = true }

    fun limit(count: Int): ImagePicker = apply { limit = count }

    fun showCamera(show: Boolean): ImagePicker = apply { showCamera = show }

    fun imageDirectory(directory: String): ImagePicker = apply { imageDirectory = directory }

    fun theme(resId: Int): ImagePicker = apply { theme = resId }

    fun enableLog(enable: Boolean): ImagePicker = apply { logEnabled = enable }

    fun start() {
        val types = when {
            onlyVideo -> arrayOf("video/*")
            includeVideo -> arrayOf("image/*", "video/*")
            else -> arrayOf("image/*")
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        appContext = activity.applicationContext
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 553

        private var limit = Int.MAX_VALUE

        /** The context of the last picker started, for reading what it returns. */
        private var appContext: Context? = null

        fun create(activity: Activity): ImagePicker {
            limit = Int.MAX_VALUE
            return ImagePicker(activity)
        }

        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null

        fun getImages(data: Intent?): List<Image> {
            val context = appContext ?: return emptyList()
            val uris = mutableListOf<Uri>()
            data?.clipData?.let { clip ->
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            }
            if (uris.isEmpty()) data?.data?.let { uris.add(it) }
            return uris.take(limit).mapNotNull { uri -> copyToCache(context, uri)?.let { Image(it.absolutePath) } }
        }

        private fun copyToCache(context: Context, uri: Uri): File? {
            val resolver = context.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: uri.lastPathSegment ?: "picked"
            val extension = name.substringAfterLast('.', "").ifEmpty {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: ""
            }
            val directory = File(context.cacheDir, "picked").apply { mkdirs() }
            val file = File.createTempFile("pick_", if (extension.isEmpty()) "" else ".$extension", directory)
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file
        }
    }
}
