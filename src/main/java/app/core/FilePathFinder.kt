package app.core

import android.content.Context
import android.net.Uri
import app.util.getPathFromUri

/**
 * Turns a content or file Uri picked on the device into the file-system path that the upload reads.
 */
class FilePathFinder(private val context: Context) {
    /** Null when the Uri has no path on the device. */
    fun findPath(uri: Uri): String? = getPathFromUri(context, uri)
}
