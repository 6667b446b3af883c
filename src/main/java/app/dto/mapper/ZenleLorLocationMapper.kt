/*
 * Converts a paged place-search result DTO into PagedZenleLorLocationList. It walks from the page
 * through its metadata and same-name region block down to each location document. Each mapper
 * gives every nullable field a fallback, and a missing document list becomes empty.
 */
package app.dto.mapper

import app.garlavan.ZenleLorLocation
import app.garlavan.PagedZenleLorLocationList
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorLocationDto
import com.io.startrip.zenlelor.datasource.network.models.PagedZenleLorLocationListDto

fun PagedZenleLorLocationListDto.toLocationPage(): PagedZenleLorLocationList {
    // A missing metadata block is replaced by mapping a default-constructed metadata DTO, so the
    // same fallbacks in toLocationPageMetadata decide the result.
    return PagedZenleLorLocationList(
        documents = documents?.map { it.toEventLocation() } ?: listOf(),
        metadata = metadata?.toLocationPageMetadata() ?: PagedZenleLorLocationListDto.PagedZenleLorLocationMetadataDto().toLocationPageMetadata()
    )
}

fun PagedZenleLorLocationListDto.PagedZenleLorLocationMetadataDto.toLocationPageMetadata(): PagedZenleLorLocationList.PagedZenleLorLocationMetadata {
    // A missing sameName is handled the same way, by mapping a default-constructed SameNameDto.
    return PagedZenleLorLocationList.PagedZenleLorLocationMetadata(
        isEnd = isEnd ?: false,
        pageableCount = pageableCount ?: 0,
        sameName = sameName?.toSameNameRegion() ?: PagedZenleLorLocationListDto.PagedZenleLorLocationMetadataDto.SameNameDto().toSameNameRegion(),
        totalCount = totalCount ?: 0
    )
}

fun PagedZenleLorLocationListDto.PagedZenleLorLocationMetadataDto.SameNameDto.toSameNameRegion(): PagedZenleLorLocationList.PagedZenleLorLocationMetadata.SameName {
    return PagedZenleLorLocationList.PagedZenleLorLocationMetadata.SameName(
        keyword = keyword ?: "",
        region = region ?: listOf(),
        selectedRegion = selectedRegion ?: ""
    )
}

fun ZenleLorLocationDto.toEventLocation(): ZenleLorLocation {
    // A missing id becomes "0" rather than an empty string, and additionalInfo is not set from
    // this DTO.
    return ZenleLorLocation(
        id = id ?: "0",
        addressName = addressName ?: "",
        categoryGroupCode = categoryGroupCode ?: "",
        categoryGroupName = categoryGroupName ?: "",
        categoryName = categoryName ?: "",
        distance = distance ?: "",
        phone = phone ?: "",
        placeName = placeName ?: "",
        placeURL = placeURL ?: "",
        roadAddressName = roadAddressName ?: "",
        latitude = latitude?.toDouble() ?: 0.0,
        longitude = longitude?.toDouble() ?: 0.0
    )
}
