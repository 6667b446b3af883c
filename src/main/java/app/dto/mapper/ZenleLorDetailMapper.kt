/*
 * Turns the detailed event DTO and its nested celebrity, menu, hashtag and subway-line DTOs into
 * the EventDetail model. toEventDetail is the entry point. It calls the four small mappers on each
 * list element and replaces a missing list with an empty one. Timestamps arrive as epoch seconds
 * and are multiplied by 1000 because Date takes milliseconds.
 */
package app.dto.mapper

import app.garlavan.EventDetail
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorDetailDto
import java.util.Date

/**
 * The id is copied as is, while a missing createdAt becomes Date(0); a createdAt of 90 seconds
 * becomes Date(90000).
 */
fun ZenleLorDetailDto.CelebrityDto.toCelebrity(): EventDetail.Celebrity {
    return EventDetail.Celebrity(
        id = id,
        name = name ?: "",
        nameKo = nameKo ?: "",
        thumbnailPath = thumbnailPath ?: "",
        createdAt = createdAt?.let { Date(it * 1000) } ?: Date(0)
    )
}

/**
 * Every nullable field gets a fallback, so callers never see null. startAt and endAt fall back to
 * Date(0), but the prepay dates and updatedAt fall back to the current time. open (the DTO's
 * isDoneWhenEmpty) defaults to true here, unlike the summary mapper, where it defaults to false.
 */
fun ZenleLorDetailDto.toEventDetail(): EventDetail {
    // hostComments is always an empty list here whatever the DTO holds, and themeId, latitude and
    // longitude fall back to zero when absent.
    return EventDetail(
        eventId = id,
        title = title ?: "",
        titleKo = titleKo ?: "",
        themeId = themeId ?: 0,
        type = type ?: "",
        hashtags = hashtags?.map { it.toHashtag() } ?: listOf(),
        twitterURL = twitterURL ?: "",
        hostUserID = hostUserID ?: "",
        hostTwitterID = hostTwitterID ?: "",
        hostMessage = hostMessage ?: "",
        hostComments = listOf(),
        imagePaths = imagePaths ?: listOf(),
        startAt = startAt?.let { Date(it * 1000) } ?: Date(0),
        endAt = endAt?.let { Date(it * 1000) } ?: Date(0),
        open = isDoneWhenEmpty ?: true,
        location = location ?: "",
        reserved = isPrepayPeriod ?: false,
        eventOpenTime = eventOpenTime ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        address = address ?: "",
        nearbySubwayStation = nearbySubwayStation ?: "",
        phoneNumber = phoneNumber ?: "",
        placeOpenTime = placeOpenTime ?: "",
        visible = isParkingAvailable?: false,
        menus = menus?.map { it.toMenu() } ?: listOf(),
        menuImagePaths = menuImagePaths ?: listOf(),
        participantCount = likeCount ?: 0,
        capacity = reviewCount ?: 0,
        adultOnly = isLiked ?: false,
        subwayLines = subwayLines?.map { it.toSubwayLine() } ?: listOf(),
        baseReward = baseReward ?: "",
        specialReward = specialReward ?: "",
        uploaderID = uploaderID ?: "",
        uploaderName = uploaderName ?: "",
        celebrities = celebrities?.map { it.toCelebrity() } ?: listOf(),
        detail = detail ?: "",
        prepayStartAt = prepayStartAt?.let { Date(it * 1000) } ?: Date(),
        prepayEndAt = prepayEndAt?.let { Date(it * 1000) } ?: Date(),
        updatedAt = updatedAt?.let { Date(it * 1000) } ?: Date()
    )
}

/**
 * Copies name and price one to one with no fallback values, unlike the parent mapper.
 */
fun ZenleLorDetailDto.MenuDto.toMenu(): EventDetail.Menu {
    return EventDetail.Menu(
        name = name,
        price = price,
    )
}

/**
 * Copies tag and url one to one; called for each element of the DTO's hashtag list.
 */
fun ZenleLorDetailDto.HashtagDto.toHashtag(): EventDetail.Hashtag {
    return EventDetail.Hashtag(
        tag = tag,
        url = url,
    )
}

/**
 * Copies name and color one to one; called for each element of the DTO's subway-line list.
 */
fun ZenleLorDetailDto.SubwayLineDto.toSubwayLine(): EventDetail.SubwayLine {
    return EventDetail.SubwayLine(
        name = name,
        color = color,
    )
}
