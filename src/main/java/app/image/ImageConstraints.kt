package app.image

import android.graphics.Bitmap

/**
 * Add a Compress Constraint
 *
 * @param maxWidth max width pixels
 * @param maxHeight max height pixels
 * @param format one of JPEG, PNG, WEBP default is JPEG
 * @param quality quality percentage default is 80
 */
fun ConstraintSet.addCompressConstraint(
    maxWidth: Int = 612,
    maxHeight: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80,
) {
    // Appends rather than replaces, so repeated calls add separate constraints. Defaults give
    // 612x816 bounds, JPEG, quality 80.
    add(CompressConstraint(maxWidth, maxHeight, format, quality))
}
