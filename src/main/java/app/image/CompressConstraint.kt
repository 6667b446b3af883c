/*
 * Resizes an image to fit maxWidth by maxHeight, fixes its rotation, then compresses it with the
 * given format and quality.
 */
package app.image

import android.graphics.Bitmap
import app.imageutil.compress
import app.imageutil.fixRotation
import app.imageutil.resize
import java.io.File

class CompressConstraint(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
) : Constraint {

    private var applied = false

    override fun apply(imageFile: File): File {
        val resizedBitmap = imageFile.resize(maxWidth, maxHeight)
        val rotatedBitmap = fixRotation(imageFile, resizedBitmap)
        val result = imageFile.compress(rotatedBitmap, format, quality)

        applied = true
        return result
    }

    /**
     * Ignores imageFile: true once any apply call has returned, and false if every call threw.
     */
    override fun isApplied(imageFile: File): Boolean = applied
}
