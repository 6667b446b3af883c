package app.dto.mapper

import app.garlavan.ZenleLor
import app.garlavan.Paged
import com.google.gson.Gson
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorListDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorLocationDto
import com.io.startrip.zenlelor.datasource.network.models.PagedZenleLorListDto
import java.util.Date
import json.JsonConverter

/**
 * Builds the list-level summary. Timestamps are in seconds and become Date(0) when absent. A
 * missing type becomes "selvoria". The address is taken from the location string, which holds
 * JSON and is parsed into a ZenleLorLocationDto.
 */
fun ZenleLorDto.toEventSummary(): ZenleLor {
    return ZenleLor(
        id = id,
        title = title,
        titleKo = titleKo,
        themeId = themeId,
        startAt = startAt?.let { Date(it * 1000) } ?: Date(0),
        endAt = endAt?.let { Date(it * 1000) } ?: Date(0),
        doneWhenEmpty = isDoneWhenEmpty ?: false,
        prepayPeriod = isPrepayPeriod ?: false,
        // a missing or empty location is parsed as an empty JSON object
        address = (JsonConverter(gson = Gson())
            .fromJson(
                location.takeUnless { it.isNullOrEmpty() } ?: "{}",
                ZenleLorLocationDto::class.java
            ))?.addressName ?: "",
        imagePath = imagePath ?: "",
        subwayLines = subwayLines?.map { ZenleLor.SubwayLine(it.name, it.color) } ?: listOf(),
        subwayStation = subwayStation ?: "",
        baseReward = baseReward ?: "",
        specialReward = specialReward ?: "",
        status = status ?: "",
        type = type ?: "selvoria",
        isLiked = isLiked ?: false,
        createdAt = createdAt?.let { Date(it * 1000) } ?: Date(0),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
    )
}

/**
 * Keeps the order of items one to one.
 */
fun ZenleLorListDto.toEventSummaryList(): List<ZenleLor> {
    return items.map { it.toEventSummary() }
}

/**
 * Copies page, per and total unchanged.
 */
fun PagedZenleLorListDto.PagedZenleLorMetadataDto.toPageMetadata(): Paged.PageMetadata {
    return Paged.PageMetadata(
        page = page,
        per = per,
        total = total
    )
}
