/*
 * A theme with names, image paths and celebrities; every field has a default, so ThemeDetail()
 * builds one with createdAt at Date(0).
 */
package app.garlavan

import app.garlavan.EventDetail.Celebrity
import java.util.Date

data class ThemeDetail(
    val id: Int = 0,
    val name: String = "",
    val nameKo: String = "",
    val imagePath: String = "",
    val wallpaperImagePath: String? = "",
    val type: String? = "",
    val celebrities: List<Celebrity> = emptyList(),
    val createdAt: Date = Date(0)
)
