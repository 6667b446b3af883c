// Stand-in for the data behind the app's servers (main REST API, tours API, Ktor user and fan event
// services): an in-memory store, read from seed.json at start and changed by the calls. Each record
// keeps an English and a Korean text where the app shows either; times are epoch milliseconds.
// In seed.json every time is written as days from the server's start (-30 is a month ago), so the
// data stays current; rebase() turns them into times.
package backend

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

class Image(var path: String = "", var source: String = "", var platform: String = "admin")
class Named(var id: Int = 0, var name: String = "", var nameKo: String = "")
class Celebrity(var id: Int = 0, var name: String = "", var nameKo: String = "", var thumbnailPath: String = "", var createdAt: Long = 0)
class Menu(var name: String = "", var price: String = "")
class Blog(var title: String = "", var link: String = "", var imagePath: String = "")
class Video(var path: String = "", var title: String = "")
class SubwayLine(var name: String = "", var color: String = "")
class Reward(var title: String = "", var description: String = "", var count: Int = 0)
class Hashtag(var tag: String = "", var url: String = "")
class AgeGroup(var title: String = "", var price: Double = 0.0)

class Theme(
    var id: Int = 0, var name: String = "", var nameKo: String = "", var type: String = "", var imagePath: String = "",
    var wallpaperImagePath: String = "", var celebrities: List<Celebrity> = listOf(), var createdAt: Long = 0
)

class District(
    var id: Int = 0, var name: String = "", var nameKo: String = "", var area: String = "",
    var latitude: Double = 0.0, var longitude: Double = 0.0
)

class Place(
    var id: Int = 0, var title: String = "", var titleKo: String = "", var subtitle: String = "", var subtitleKo: String = "",
    var descriptions: List<String> = listOf(), var type: String = "", var themeIds: List<Int> = listOf(), var districtId: Int = 0,
    var tagIds: List<Int> = listOf(), var images: List<Image> = listOf(), var videos: List<Video> = listOf(),
    var address: String = "", var shortAddress: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0,
    var phoneNumber: String = "", var timeOpened: String = "", var isParkingAvailable: Boolean = false,
    var menus: List<Menu> = listOf(), var menuImagePaths: List<String> = listOf(), var naverblogPath: String = "",
    var instagramPath: String = "", var blogs: List<Blog> = listOf(), var recommended: Boolean = false,
    /** Likes by people outside this store. */
    var pins: Int = 0, var createdAt: Long = 0, var updatedAt: Long = 0
)

class PlaceTour(var id: Int = 0, var title: String = "", var titleKo: String = "", var placeIds: List<Int> = listOf())

class Story(
    var id: Int = 0, var title: String = "", var titleKo: String = "", var subtitle: String = "", var subtitleKo: String = "",
    var categoryId: Int = 0, var imagePath: String = "", var content: String = "", var placeIds: List<Int> = listOf(),
    var bookmarks: Int = 0, var createdAt: Long = 0
)

class Selvoria(
    var id: Int = 0, var themeId: Int = 0, var title: String = "", var titleKo: String = "", var subtitle: String = "",
    var imagePaths: List<String> = listOf(), var videoPath: String? = null, var subwayLines: List<SubwayLine> = listOf(),
    var nearbySubwayStation: String = "", var address: String = "", var shortAddress: String = "",
    var latitude: Double = 0.0, var longitude: Double = 0.0, var phoneNumber: String = "", var timeOpened: String = "",
    var isParkingAvailable: Boolean = false, var menus: List<Menu> = listOf(), var menuImagePaths: List<String> = listOf(),
    var tags: List<String> = listOf(), var mainHashtags: List<String> = listOf(), var rewards: MutableList<Reward> = mutableListOf(),
    var hostUserId: String = "", var host: String = "", var hostGreetingMessage: String = "", var infoURL: String = "",
    var pins: Int = 0, var startAt: Long = 0, var finishAt: Long = 0, var createdAt: Long = 0, var updatedAt: Long = 0
)

class HostComment(
    var id: Int = 0, var selvoriaId: Int = 0, var userId: String = "", var content: String = "",
    var resourcePaths: List<String> = listOf(), var updatedAt: Long = 0
)

class Option(
    var id: Int = 0, var title: String = "", var titleKo: String = "", var price: Double = 0.0, var discountPrice: Double = 0.0,
    var ageGroups: List<AgeGroup> = listOf(), var createdAt: Long = 0
)

class DateTimetable(var date: Long = 0, var timetables: List<String> = listOf())

class TimeInfo(
    /** Sunday first. */
    var invalidDays: List<Boolean> = List(7) { false }, var invalidDates: List<Long> = listOf(),
    var timetable: List<String> = listOf(), var invalidTimetables: List<DateTimetable> = listOf()
)

class Activity(
    var id: Int = 0, var title: String = "", var titleKo: String = "", var subtitle: String = "", var subtitleKo: String = "",
    var imagePaths: List<String> = listOf(), var thumbnailPath: String = "", var shortAddress: String = "", var address: String = "",
    var placeTitle: String = "", var price: Double = 0.0, var discountPrice: Double = 0.0, var reservationType: String = "",
    var themeIds: List<Int> = listOf(), var storyId: Int = 0, var detailPath: String = "", var latitude: Double = 0.0,
    var longitude: Double = 0.0, var phoneNumber: String = "", var timeOpened: String = "", var isParkingAvailable: Boolean = false,
    var included: String = "", var notIncluded: String = "", var caution: String = "", var validPeriod: String = "",
    var usage: String = "", var cancelOrRefund: String = "", var likes: Int = 0, var options: List<Option> = listOf(),
    var timeInfo: TimeInfo = TimeInfo(), var startAt: Long = 0, var endAt: Long = 0, var createdAt: Long = 0, var updatedAt: Long = 0
)

class Reservation(
    var id: Int = 0, var activityId: Int = 0, var userId: String = "", var optionId: Int = 0,
    var ageTitles: List<String> = listOf(), var agePrices: List<Double> = listOf(), var ageCounts: List<Int> = listOf(),
    var status: String = "", var statusFeedback: String = "", var personalName: String = "", var personalPhone: String = "",
    var personalEmail: String = "", var personalSns: String = "", var personalSnsId: String = "", var paidAt: Long = 0,
    var startAt: Long = 0, var endAt: Long = 0, var totalPrice: Double = 0.0, var paidAmount: Double = 0.0,
    var registeredNumber: String = "", var uid: String = "", var mid: String = "", var createdAt: Long = 0
)

class FanEvent(
    var id: Int = 0, var themeId: Int = 0, var title: String = "", var titleKo: String = "", var type: String = "",
    var twitterUrl: String = "", var hostUserId: String = "", var hostTwitterId: String = "", var hostMessage: String = "",
    var imagePaths: List<String> = listOf(), var startAt: Long = 0, var endAt: Long = 0, var isDoneWhenEmpty: Boolean = false,
    var location: String = "", var address: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0,
    /** "seoul" or "suburb", and the district code of the filter's Korea map, e.g. "Mapo". */
    var region: String = "", var district: String = "",
    var nearbySubwayStation: String = "", var subwayLines: List<SubwayLine> = listOf(), var phoneNumber: String = "",
    var placeOpenTime: String = "", var isParkingAvailable: Boolean = false, var menus: List<Menu> = listOf(),
    var menuImagePaths: List<String> = listOf(), var baseReward: String = "", var specialReward: String = "",
    var uploaderId: String = "", var celebrities: List<Int> = listOf(), var detail: String = "", var eventOpenTime: String = "",
    var prepayStartAt: Long = 0, var prepayEndAt: Long = 0, var hashtags: List<Hashtag> = listOf(), var status: String = "",
    /** The place as the app sends it: a JSON text. */
    var locationInfo: String = "", var likes: Int = 0, var createdAt: Long = 0, var updatedAt: Long = 0
)

class Post(
    var id: String = "", var userId: String = "", var title: String = "", var content: String = "", var isLocked: Boolean = false,
    var imagePath: String? = null, var viewCount: Int = 0, var createdAt: Long = 0
)

class PostComment(
    var id: String = "", var postId: String = "", var userId: String = "", var content: String = "",
    var replyUserId: String? = null, var createdAt: Long = 0
)

/** Reviews of places, selvorias ("selvoria") and tours ("activity"); tour reviews have number ids. */
class Review(
    var id: String = "", var kind: String = "", var targetId: Int = 0, var userId: String = "", var score: Double = 0.0,
    var content: String = "", var imagePaths: List<String> = listOf(), var updatedAt: Long = 0
)

/** Service inquiries ("service") and a tour order's inquiries ("order", "cancel"). */
class Inquiry(
    var id: String = "", var kind: String = "", var userId: String = "", var activityId: Int = 0, var title: String = "",
    var content: String = "", var imagePaths: List<String> = listOf(), var reply: String = "", var updatedAt: Long = 0
)

class Route(
    var id: String = "", var userId: String = "", var title: String = "", var startAt: Long = 0, var finishAt: Long = 0,
    var fennedor: List<List<Int>> = listOf()
)

/** Notices; banners, line banners, selvoria banners and events share the banner shape. */
class Notice(var id: String = "", var title: String = "", var titleKo: String = "", var content: String = "", var contentKo: String = "", var updatedAt: Long = 0)
class Banner(var id: String = "", var name: String = "", var nameKo: String = "", var imagePath: String = "", var content: String = "", var type: String = "link")

class Report(var kind: String = "", var targetId: String = "", var userId: String = "", var content: String = "", var createdAt: Long = 0)

class User(
    var id: String = "", var name: String = "", var email: String = "", var password: String = "", var imagePath: String = "",
    var gender: String = "", var registerType: String = "email", var thirdPartyUniqueId: String = "", var platform: String = "",
    var userType: String = "normal", var isMarketingAgreed: Boolean = false, var isServiceTermsAgreed: Boolean = true,
    var pushToken: String = "", var createdAt: Long = 0,
    /** Liked and bookmarked ids, the latest last. */
    var likedPlaces: MutableList<Int> = mutableListOf(), var bookmarkedStories: MutableList<Int> = mutableListOf(),
    var likedSelvorias: MutableList<Int> = mutableListOf(), var likedActivities: MutableList<Int> = mutableListOf(),
    var likedFanEvents: MutableList<Int> = mutableListOf()
)

class Token(
    var id: String = "", var value: String = "", var userId: String = "", var expiresAt: Long = 0, var sessionId: String = "",
    /** A password reset's token: good for nothing else. */
    var temporary: Boolean = false
)

class Upload(val contentType: String, val bytes: ByteArray)

class Store {
    var users = mutableListOf<User>()
    var themes = mutableListOf<Theme>()
    var districts = mutableListOf<District>()
    var tags = mutableListOf<Named>()
    var places = mutableListOf<Place>()
    var placeTours = mutableListOf<PlaceTour>()
    var storyCategories = mutableListOf<Named>()
    var stories = mutableListOf<Story>()
    var selvorias = mutableListOf<Selvoria>()
    var hostComments = mutableListOf<HostComment>()
    var activities = mutableListOf<Activity>()
    var reservations = mutableListOf<Reservation>()
    var fanEvents = mutableListOf<FanEvent>()
    var posts = mutableListOf<Post>()
    var postComments = mutableListOf<PostComment>()
    var reviews = mutableListOf<Review>()
    var inquiries = mutableListOf<Inquiry>()
    var routes = mutableListOf<Route>()
    var notices = mutableListOf<Notice>()
    var events = mutableListOf<Banner>()
    var banners = mutableListOf<Banner>()
    var lineBanners = mutableListOf<Banner>()
    var selvoriaBanners = mutableListOf<Banner>()

    @Transient var reports = mutableListOf<Report>()
    @Transient var tokens = mutableMapOf<String, Token>()
    @Transient var uploads = mutableMapOf<String, Upload>()
    /** Mail sent by the server, by address: the latest only. */
    @Transient var mails = mutableMapOf<String, String>()
    /** Password reset codes by address. */
    @Transient var resetCodes = mutableMapOf<String, String>()
    @Transient private var last = 0L

    /** The current time, strictly later than any it gave before, so time cursors never tie. */
    fun now(): Long = maxOf(System.currentTimeMillis(), last + 1).also { last = it }

    fun uuid() = UUID.randomUUID().toString()

    fun <T> nextId(items: List<T>, id: (T) -> Int) = (items.maxOfOrNull(id) ?: 0) + 1

    /** Turns the seed's day offsets into times, counted from [start]. */
    fun rebase(start: Long) {
        last = start
        fun at(days: Long) = start + days * DAY
        // Days of the time table start at Seoul's midnight, as the app's calendar reads them.
        val seoul = ZoneId.of("Asia/Seoul")
        val today = LocalDate.now(seoul)
        fun day(days: Long) = today.plusDays(days).atStartOfDay(seoul).toEpochSecond()
        users.forEach { it.createdAt = at(it.createdAt) }
        themes.forEach { t -> t.createdAt = at(t.createdAt); t.celebrities.forEach { it.createdAt = at(it.createdAt) } }
        places.forEach { it.createdAt = at(it.createdAt); it.updatedAt = at(it.updatedAt) }
        stories.forEach { it.createdAt = at(it.createdAt) }
        selvorias.forEach { it.startAt = at(it.startAt); it.finishAt = at(it.finishAt); it.createdAt = at(it.createdAt); it.updatedAt = at(it.updatedAt) }
        hostComments.forEach { it.updatedAt = at(it.updatedAt) }
        activities.forEach { a ->
            a.startAt = at(a.startAt); a.endAt = at(a.endAt); a.createdAt = at(a.createdAt); a.updatedAt = at(a.updatedAt)
            a.options.forEach { it.createdAt = at(it.createdAt) }
            // Dates of the time table are days, in seconds as the tours API gives them.
            a.timeInfo.invalidDates = a.timeInfo.invalidDates.map { day(it) }
            a.timeInfo.invalidTimetables.forEach { it.date = day(it.date) }
        }
        reservations.forEach { it.paidAt = at(it.paidAt); it.startAt = at(it.startAt); it.endAt = at(it.endAt); it.createdAt = at(it.createdAt) }
        fanEvents.forEach {
            it.startAt = at(it.startAt); it.endAt = at(it.endAt); it.prepayStartAt = at(it.prepayStartAt)
            it.prepayEndAt = at(it.prepayEndAt); it.createdAt = at(it.createdAt); it.updatedAt = at(it.updatedAt)
        }
        posts.forEach { it.createdAt = at(it.createdAt) }
        postComments.forEach { it.createdAt = at(it.createdAt) }
        reviews.forEach { it.updatedAt = at(it.updatedAt) }
        inquiries.forEach { it.updatedAt = at(it.updatedAt) }
        routes.forEach { it.startAt = at(it.startAt); it.finishAt = at(it.finishAt) }
        notices.forEach { it.updatedAt = at(it.updatedAt) }
    }

    fun user(id: String?) = users.find { it.id.equals(id, ignoreCase = true) }
    fun theme(id: Int) = themes.find { it.id == id }
    fun place(id: Int) = places.find { it.id == id } ?: throw HttpError(404, "no such place $id")
    fun story(id: Int) = stories.find { it.id == id } ?: throw HttpError(404, "no such story $id")
    fun selvoria(id: Int) = selvorias.find { it.id == id } ?: throw HttpError(404, "no such selvoria $id")
    fun activity(id: Int) = activities.find { it.id == id } ?: throw HttpError(404, "no such tour $id")
    fun fanEvent(id: Int) = fanEvents.find { it.id == id } ?: throw HttpError(404, "no such fan event $id")
    fun post(id: String) = posts.find { it.id.equals(id, ignoreCase = true) } ?: throw HttpError(404, "no such post $id")

    fun placePins(p: Place) = p.pins + users.count { p.id in it.likedPlaces }
    fun storyBookmarks(s: Story) = s.bookmarks + users.count { s.id in it.bookmarkedStories }
    fun selvoriaPins(s: Selvoria) = s.pins + users.count { s.id in it.likedSelvorias }
    fun activityLikes(a: Activity) = a.likes + users.count { a.id in it.likedActivities }
    fun fanEventLikes(e: FanEvent) = e.likes + users.count { e.id in it.likedFanEvents }

    fun reviewsOf(kind: String, targetId: Int) = reviews.filter { it.kind == kind && it.targetId == targetId }.sortedByDescending { it.updatedAt }

    /** A new token for [user]: a month long, or ten minutes for a password reset. */
    fun issueToken(user: User, temporary: Boolean = false): Token {
        val token = Token(uuid(), uuid().replace("-", "") + uuid().replace("-", ""), user.id,
            System.currentTimeMillis() + if (temporary) 10 * 60_000L else 30 * DAY, uuid(), temporary)
        tokens[token.value] = token
        return token
    }

    fun revokeTokens(user: User) {
        tokens.values.removeAll { it.userId == user.id }
    }

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
