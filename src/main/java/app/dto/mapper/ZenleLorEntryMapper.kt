/*
 * Converts event-entry records between the network DTO and the ZenleLorEntry model in both
 * directions. The DTO carries its location as a JSON string. toEventEntry parses that string into
 * a ZenleLorEntryLocationDto, and toEntryDto serializes a new one back. Each direction builds its
 * own Gson-backed JsonConverter, and the remaining fields are copied across without defaults.
 */
package app.dto.mapper

import app.garlavan.ZenleLorEntry
import app.garlavan.ZenleLorLocation
import com.google.gson.Gson
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorEntryDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorEntryLocationDto
import json.JsonConverter

fun ZenleLorEntryDto.toEventEntry(): ZenleLorEntry {
    // The parse result may be null, so each location field below falls back to an empty string, or
    // 0.0 for the coordinates, giving a ZenleLorLocation even when locationInfo yields nothing.
    val locationInfoDto = JsonConverter(gson = Gson()).fromJson(locationInfo, ZenleLorEntryLocationDto::class.java)
    return ZenleLorEntry(
        eventId = id,
        themeId = themeID,
        eventType = eventType,
        title = title,
        baseReward = baseReward,
        specialReward = specialReward,
        celebrities = celebrities,
        twitterUrl = twitterURL,
        location = ZenleLorLocation(
            id = locationInfoDto?.id ?: "",
            addressName = locationInfoDto?.address ?: "",
            categoryGroupCode = locationInfoDto?.categoryGroupCode ?: "",
            categoryGroupName = locationInfoDto?.categoryGroupName ?: "",
            categoryName = locationInfoDto?.categoryName ?: "",
            distance = locationInfoDto?.distance ?: "",
            phone = locationInfoDto?.phone ?: "",
            placeName = locationInfoDto?.place ?: "",
            placeURL = locationInfoDto?.placeURL ?: "",
            roadAddressName = locationInfoDto?.roadAddress ?: "",
            latitude = locationInfoDto?.latitude ?: 0.0,
            longitude = locationInfoDto?.longitude ?: 0.0,
            additionalInfo = locationInfoDto?.additionalInfo ?: ""
        ),
        imagePaths = imagePaths,
        startAt = startAt,
        endAt = endAt,
        doneWhenEmpty = isDoneWhenEmpty,
        eventOpenTime = eventOpenTime,
        detail = detail,
        status = status,
        uploaderId = uploaderID,
        hostId = hostID,
        prepayStartAt = prepayStartAt,
        prepayEndAt = prepayEndAt
    )
}

/**
 * The model's eventId is not handed to the DTO constructor; only the entry content and its
 * serialized location are mapped back.
 */
fun ZenleLorEntry.toEntryDto(): ZenleLorEntryDto {
    // location is nullable, so a missing location produces a location DTO whose named fields are
    // all null. The unnamed arguments are filled with empty strings and an empty list, and a null
    // JSON result becomes an empty string.
    return ZenleLorEntryDto(
        themeID = themeId,
        eventType = eventType,
        title = title,
        baseReward = baseReward,
        specialReward = specialReward,
        celebrities = celebrities,
        twitterURL = twitterUrl,
        locationInfo = JsonConverter(gson = Gson()).toJson(
            ZenleLorEntryLocationDto(
                id = location?.id,
                place = location?.placeName,
                placeURL = location?.placeURL,
                address = location?.addressName,
                roadAddress = location?.roadAddressName,
                latitude = location?.latitude,
                longitude = location?.longitude,
                "",
                categoryGroupCode = location?.categoryGroupCode,
                categoryGroupName = location?.categoryGroupName,
                categoryName = location?.categoryName,
                distance = location?.distance,
                phone = location?.phone,
                additionalInfo = location?.additionalInfo,
                "",
                "",
                listOf()
            ),
            ZenleLorEntryLocationDto::class.java
        ) ?: "",
        imagePaths = imagePaths,
        startAt = startAt,
        endAt = endAt,
        isDoneWhenEmpty = doneWhenEmpty,
        eventOpenTime = eventOpenTime,
        detail = detail,
        status = status,
        uploaderID = uploaderId,
        hostID = hostId,
        prepayStartAt = prepayStartAt,
        prepayEndAt = prepayEndAt
    )
}

/**
 * Wraps the id returned for a submitted entry as the model's eventId.
 */
fun ZenleLorEntryDto.ResponseDto.toEntryResponse(): ZenleLorEntry.Response {
    return ZenleLorEntry.Response(eventId = id)
}
