/*
 * Turns a domain edit-user-info entry into its request DTO, passing name and imagePath through
 * unchanged.
 */
package app.data.mapper

import app.user.EditUserInfoEntry
import com.io.startrip.user.datasource.models.EditUserInfoEntryDto

fun EditUserInfoEntry.toEditUserInfoEntryDto(): EditUserInfoEntryDto {

    return EditUserInfoEntryDto(
        name = this.name,
        imagePath = this.imagePath
    )
}
