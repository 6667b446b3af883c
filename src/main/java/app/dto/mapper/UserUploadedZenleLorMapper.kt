/*
 * Maps user-upload DTOs to domain models and converts the paging metadata. Null fields get fixed
 * defaults: isDoneWhenEmpty false, imagePath empty, status "pending" and type "selvoria". title,
 * titleKo and themeId pass through unchanged.
 */
package app.dto.mapper

import app.garlavan.Paged
import app.garlavan.UserUploadedZenleLor
import com.io.startrip.zenlelor.datasource.network.models.PagedUserUploadedPriviVanDto
import com.io.startrip.zenlelor.datasource.network.models.UserUploadedZenleLorDto
import java.util.Date

// Timestamps arrive in seconds; a missing one maps to the epoch.
internal fun UserUploadedZenleLorDto.toUserUploadedZenleLor(): UserUploadedZenleLor =
    UserUploadedZenleLor(
        id = id,
        title = title,
        titleKo = titleKo,
        themeId = themeId,
        startAt = startAt?.let { Date(it * 1000) } ?: Date(0L),
        endAt = endAt?.let { Date(it * 1000) } ?: Date(0L),
        isDoneWhenEmpty = isDoneWhenEmpty ?: false,
        imagePath = imagePath ?: "",
        status = status ?: "pending",
        type = type ?: "selvoria",
        updatedAt = updatedAt?.let { Date(1000 * it) } ?: Date(0L)
    )

/**
 * Copies page, per and total directly into Paged.PageMetadata, with no checks or conversion.
 */
internal fun PagedUserUploadedPriviVanDto.PagedZenleLorMetadataDto.toUserUploadsPageMetadata(): Paged.PageMetadata =
    Paged.PageMetadata(page = page, per = per, total = total)
