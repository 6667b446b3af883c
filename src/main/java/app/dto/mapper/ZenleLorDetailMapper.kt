package app.dto.mapper

import app.garlavan.EventDetail
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorDetailDto
import java.util.Date

/**
 * Converts a celebrity DTO to the domain model. createdAt arrives in seconds and is multiplied by
 * 1000 for Date, so 90 becomes Date(90000). A missing createdAt becomes Date(0).
 */
fun ZenleLorDetailDto.CelebrityDto.toCelebrity(): EventDetail.Celebrity {
    return EventDetail.Celebrity(
        id = id,
        title = title ?: "",
        titleKo = titleKo ?: "",
        thumbnailPath = thumbnailPath ?: "",
        createdAt = createdAt?.let { Date(it * 1000) } ?: Date(0)
    )
}

/**
 * Every nullable field gets a fallback, so callers never see null. startAt and endAt fall back to
 * Date(0), but the prepay dates and updatedAt fall back to the current time. doneWhenEmpty
 * defaults to true here, unlike the summary mapper, where it defaults to false.
 */
fun ZenleLorDetailDto.toEventDetail(): EventDetail {
    return EventDetail(
        id = id,
        title = title ?: "",
        titleKo = titleKo ?: "",
        themeId = themeId ?: 0,
        type = type ?: "",
        hashtags = hashtags?.map { it.toHashtag() } ?: listOf(),
        twitterUrl = twitterURL ?: "",
        hostId = hostUserID ?: "",
        hostTwitter = hostTwitterID ?: "",
        hostMessage = hostMessage ?: "",
        imageDtoPaths = listOf(),
        imagePaths = imagePaths ?: listOf(),
        startAt = startAt?.let { Date(it * 1000) } ?: Date(0),
        endAt = endAt?.let { Date(it * 1000) } ?: Date(0),
        doneWhenEmpty = isDoneWhenEmpty ?: true,
        eventOpenTime = location ?: "",
        prepayPeriod = isPrepayPeriod ?: false,
        eventStartTime = eventOpenTime ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        address = address ?: "",
        nearestSubwayStation = nearbySubwayStation ?: "",
        phoneNumber = phoneNumber ?: "",
        placeOpenTime = placeOpenTime ?: "",
        parkingAvailable = isParkingAvailable?: false,
        menu = menus?.map { it.toMenu() } ?: listOf(),
        menuImagePaths = menuImagePaths ?: listOf(),
        likeCount = likeCount ?: 0,
        reviewCount = reviewCount ?: 0,
        isLiked = isLiked ?: false,
        subwayLines = subwayLines?.map { it.toSubwayLine() } ?: listOf(),
        baseReward = baseReward ?: "",
        specialReward = specialReward ?: "",
        uploaderId = uploaderID ?: "",
        uploaderName = uploaderName ?: "",
        celebrities = celebrities?.map { it.toCelebrity() } ?: listOf(),
        detailInfo =  detail ?: "",
        prepayStartAt = prepayStartAt?.let { Date(it * 1000) } ?: Date(),
        prepayEndAt = prepayEndAt?.let { Date(it * 1000) } ?: Date(),
        updatedAt = updatedAt?.let { Date(it * 1000) } ?: Date()
    )
}

/**
 * The name and price are copied unchanged, with no null fallback.
 */
fun ZenleLorDetailDto.MenuDto.toMenu(): EventDetail.Menu {
    return EventDetail.Menu(
        menu = name,
        price = price,
    )
}

/**
 * The tag and url are copied as they are.
 */
fun ZenleLorDetailDto.HashtagDto.toHashtag(): EventDetail.Hashtag {
    return EventDetail.Hashtag(
        hashtag = tag,
        hashtagURL = url,
    )
}

/**
 * The station name and line color are copied without defaults.
 */
fun ZenleLorDetailDto.SubwayLineDto.toSubwayLine(): EventDetail.SubwayLine {
    return EventDetail.SubwayLine(
        subwayStation = name,
        lineColor = color,
    )
}
