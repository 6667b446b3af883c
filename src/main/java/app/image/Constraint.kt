/*
 * An image step that produces a new file and reports whether it ran.
 */
package app.image

import java.io.File

interface Constraint {

    fun apply(imageFile: File): File

    fun isApplied(imageFile: File): Boolean
}
