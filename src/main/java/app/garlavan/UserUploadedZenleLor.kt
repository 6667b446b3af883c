/*
 * Immutable record of a titled, themed item with image path, status and type; defaults set startAt
 * and updatedAt to the epoch, endAt to construction time, status "approved".
 */
package app.garlavan

import java.util.Date

data class UserUploadedZenleLor(
        val id: Int = 0,
        val title: String = "",
        val titleKo: String = "",
        val themeId: Int = 0,
        val startAt: Date = Date(0),
        val endAt: Date = Date(),
        val isDoneWhenEmpty: Boolean = false,
        val imagePath: String = "",
        val status: String = "approved",
        val type: String = "selvoria",
        val updatedAt: Date = Date(0)
) {

  companion object
}
