/*
 * Holds the display state of an event detail screen as one immutable data class. The fields are
 * grouped into base, event, place, review and exhibit data, plus system fields. Code changes the
 * state by creating new instances, for example with copy(), since every property is val. Because
 * equals compares every constructor property, two states holding the same values are equal.
 */
package app.solsalor

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.garlavan.EventDetail.Celebrity
import app.garlavan.EventDetail.Hashtag
import app.garlavan.EventDetail.HostComment
import app.garlavan.EventDetail.Menu
import app.garlavan.EventDetail.Review
import app.garlavan.EventDetail.SubwayLine
import java.util.Locale

/**
 * Every property has a default, so ZenleLorDetailState() yields a placeholder. It has hidden
 * progress, empty strings and lists, zero counts, Review(0, ""), an English locale and an empty
 * error queue. Latitude and longitude default to fixed non-zero values, so readers get those
 * rather than 0.0 before real data is set.
 */
data class ZenleLorDetailState(
    val progressState: ProgressState = ProgressState.Hidden,
    // base
    val id: Int = 0,
    val imagePaths: List<String> = emptyList(),
    val eventType: String = "",
    val typeAndPeriod: String = "",
    val title: String = "",
    val titleKo: String = "",
    val subwayLines: List<SubwayLine> = emptyList(),
    val nearbySubwayStation: String = "",
    val isPrepayPeriod: Boolean = false,
    val eventOpenTime: String = "",
    val isLikeAvailable: Boolean = false,
    val isLiked: Boolean = false,
    val shortAddress: String = "",
    val likeCount: Int = 0,
    val celebrities: List<Celebrity> = emptyList(),
    // event
    val hashtags: List<Hashtag> = emptyList(),
    val uploaderInfo: String = "",
    val lastUpdatedAt: String = "",
    val baseReward: String = "",
    val specialReward: String = "",
    val twitterURL: String = "",
    val hostTwitterId: String = "",
    val hostId: String = "",
    val hostMessage: String = "",
    val hostComments: List<HostComment> = emptyList(),
    // place
    val location: String = "",
    val latitude: Double = 37.413294,
    val longitude: Double = 127.269311,
    val address: String = "",
    val additionalInfo: String = "",
    val placeOpenTime: String = "",
    val parkingAvailable: String = "",
    val menus: List<Menu> = emptyList(),
    val menuImagePaths: List<String> = emptyList(),
    // review
    val review: Review = Review(0, ""),
    val moreInfo: String = "",
    // exhibit
    val selvoriaPeriod: String = "",
    val isExpandable: Boolean = false,
    val isExpanded: Boolean = false,

    // System
    val locale: Locale = Locale.ENGLISH,
    val errorQueue: Queue<Alert> = Queue(emptyList())
)
