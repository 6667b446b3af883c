// Stand-in for the fan event ("privivan") server of the Ktor ZenleLorService (ZenleLorServiceImpl,
// URL builders in app/privivan/*Url.kt) and the tours API's fan event preview (ActivityApi
// privivan/preview/items): lists filtered as ZenleLorFilter says, map items, a theme's detail with
// its celebrities, an event's detail, the user's uploads, create, edit and delete, and likes; and
// Kakao's Local keyword search (KakaoLocalKeywordSearchUrl), which the create form's address search
// asks, over the places of the store.
// Shapes follow the kotlinx DTOs of com.io.startrip.zenlelor.datasource.network.models and the Gson
// model ZenleLorList; times are seconds.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

private fun Call.fanEventItem(e: FanEvent, viewer: User?): Map<String, Any?> {
    val now = System.currentTimeMillis()
    return mapOf(
        "id" to e.id, "title" to text(e.title, e.titleKo), "title_ko" to e.titleKo, "theme_id" to e.themeId,
        "start_at" to sec(e.startAt), "end_at" to sec(e.endAt), "is_done_when_empty" to e.isDoneWhenEmpty,
        "is_prepay_period" to (now in e.prepayStartAt..e.prepayEndAt),
        // a list item's location is the picked place as JSON text (ZenleLorLocationDto)
        "location" to gson.toJson(mapOf("place_name" to e.location, "address_name" to e.address)),
        "image_path" to e.imagePaths.firstOrNull().orEmpty(), "subway_lines" to e.subwayLines, "subway_station" to e.nearbySubwayStation,
        "base_reward" to e.baseReward, "special_reward" to e.specialReward, "status" to e.status, "type" to e.type,
        "is_liked" to (viewer?.likedFanEvents?.contains(e.id) == true), "created_at" to sec(e.createdAt),
        "latitude" to e.latitude, "longitude" to e.longitude
    )
}

private fun Call.fanEventDetail(e: FanEvent, viewer: User?) = fanEventItem(e, viewer) - "image_path" - "subway_station" - "status" -
    "created_at" + mapOf(
        "twitter_url" to e.twitterUrl, "host_user_id" to e.hostUserId, "host_twitter_id" to e.hostTwitterId, "host_message" to e.hostMessage,
        "image_paths" to e.imagePaths, "event_open_time" to e.eventOpenTime, "address" to e.address,
        "nearby_subway_station" to e.nearbySubwayStation, "phone_number" to e.phoneNumber, "place_open_time" to e.placeOpenTime,
        "is_parking_available" to e.isParkingAvailable, "menus" to e.menus, "menu_image_paths" to e.menuImagePaths,
        "like_count" to store.fanEventLikes(e), "review_count" to 0, "uploader_id" to e.uploaderId,
        "uploader_name" to store.user(e.uploaderId)?.name.orEmpty(),
        "celebrities" to e.celebrities.mapNotNull { id -> store.themes.flatMap { it.celebrities }.find { it.id == id } }.map {
            mapOf("id" to it.id, "title" to text(it.name, it.nameKo), "title_ko" to it.nameKo, "thumbnail_path" to it.thumbnailPath,
                "created_at" to sec(it.createdAt))
        },
        "location" to e.location, "detail" to e.detail, "prepay_start_at" to sec(e.prepayStartAt), "prepay_end_at" to sec(e.prepayEndAt),
        "updated_at" to sec(e.updatedAt), "hashtags" to e.hashtags
    )

private fun Call.entry(e: FanEvent) = mapOf(
    "id" to e.id, "theme_id" to e.themeId, "type" to e.type, "title" to e.title, "base_reward" to e.baseReward,
    "special_reward" to e.specialReward, "celebrities" to e.celebrities, "twitter_url" to e.twitterUrl, "location_info" to e.locationInfo,
    "image_paths" to e.imagePaths, "start_at" to sec(e.startAt), "end_at" to sec(e.endAt), "is_done_when_empty" to e.isDoneWhenEmpty,
    "open_time" to e.eventOpenTime, "detail" to e.detail, "status" to e.status, "uploader_id" to e.uploaderId,
    "host_id" to e.hostUserId, "prepay_start_at" to sec(e.prepayStartAt), "prepay_end_at" to sec(e.prepayEndAt)
)

/** The events that the list's filters let through: theme_id, type, like (with id), celebrities, map1, map2, start, end; sorted by sort. */
private fun Call.filtered(viewer: User?): List<FanEvent> {
    val themeId = int("theme_id")
    val type = query("type")
    val celebrities = list("celebrities").mapNotNull { it.toIntOrNull() }
    val region = query("map1")
    val districts = list("map2")
    val start = long("start") * 1000
    val end = long("end") * 1000
    return store.fanEvents.filter { e ->
        (themeId == 0 || e.themeId == themeId) && (type == null || type == "all" || e.type == type) &&
            (!flag("like") || viewer?.likedFanEvents?.contains(e.id) == true) &&
            (celebrities.isEmpty() || e.celebrities.any { it in celebrities }) && (region == null || e.region == region) &&
            (districts.isEmpty() || districts.any { e.district.equals(it, ignoreCase = true) || e.address.contains(it, ignoreCase = true) }) &&
            (start <= 0 || e.endAt >= start) && (end <= 0 || e.startAt < end + Store.DAY)
    }.sortedAs(query("sort"), { it.createdAt }, { store.fanEventLikes(it) })
}

private fun JsonObject.first(vararg keys: String) = keys.map { str(it) }.firstOrNull { it.isNotBlank() }.orEmpty()

/** Fills an event from the body of ZenleLorEntryDto; keys left out keep their values. */
private fun Call.writeFanEvent(e: FanEvent): FanEvent {
    val b = json
    if (b.has("theme_id")) e.themeId = store.theme(b.num("theme_id")?.toInt() ?: 0)?.id ?: throw HttpError(400, "no such theme")
    if (b.has("type")) e.type = b.str("type")
    if (b.has("title")) { e.title = b.str("title"); e.titleKo = e.title }
    if (b.has("base_reward")) e.baseReward = b.str("base_reward")
    if (b.has("special_reward")) e.specialReward = b.str("special_reward")
    if (b.has("celebrities")) e.celebrities = b.ints("celebrities")
    if (b.has("twitter_url")) e.twitterUrl = b.str("twitter_url")
    if (b.has("image_paths")) e.imagePaths = b.strs("image_paths")
    b.num("start_at")?.let { e.startAt = (it * 1000).toLong() }
    b.num("end_at")?.let { e.endAt = (it * 1000).toLong() }
    b.num("prepay_start_at")?.let { e.prepayStartAt = (it * 1000).toLong() }
    b.num("prepay_end_at")?.let { e.prepayEndAt = (it * 1000).toLong() }
    if (b.has("is_done_when_empty")) e.isDoneWhenEmpty = b.bool("is_done_when_empty")
    if (b.has("open_time")) e.eventOpenTime = b.str("open_time")
    if (b.has("detail")) e.detail = b.str("detail")
    if (b.has("status")) e.status = b.str("status")
    if (b.has("host_id")) e.hostUserId = b.str("host_id")
    if (b.has("location_info")) {
        e.locationInfo = b.str("location_info")
        val place = runCatching { JsonParser.parseString(e.locationInfo).asJsonObject }.getOrElse { JsonObject() }
        e.location = place.first("place", "place_name", "placeName")
        e.address = place.first("roadAddress", "road_address", "road_address_name", "address", "address_name")
        e.phoneNumber = place.first("phone")
        e.latitude = place.first("latitude", "y").toDoubleOrNull() ?: 0.0
        e.longitude = place.first("longitude", "x").toDoubleOrNull() ?: 0.0
        e.region = when {
            e.address.isBlank() -> ""
            e.address.contains("서울") || e.address.contains("Seoul", ignoreCase = true) -> "seoul"
            else -> "suburb"
        }
    }
    if (e.title.isBlank()) throw HttpError(400, "a title is required")
    if (store.theme(e.themeId) == null) throw HttpError(400, "no such theme")
    e.updatedAt = store.now()
    return e
}

private fun Call.ownFanEvent(user: User) = store.fanEvent(id()).also {
    if (!it.uploaderId.equals(user.id, ignoreCase = true)) throw HttpError(403, "not your fan event")
}

private fun Call.like(on: Boolean): Map<String, Any> {
    val user = user()
    val event = store.fanEvent(id())
    user.likedFanEvents.remove(event.id)
    if (on) user.likedFanEvents += event.id
    return mapOf("fan_event_id" to event.id, "user_id" to user.id, "like_count" to store.fanEventLikes(event))
}

/** Kakao's category groups of the store's place types: code and name. */
private val kakaoCategories = mapOf("cafe" to ("CE7" to "카페"), "restaurant" to ("FD6" to "음식점"), "playground" to ("CT1" to "문화시설"))

/** Kakao's keyword search: the places whose name or address holds "query", in the category group given; 15 at most. */
private fun Call.kakaoKeywordSearch(): Map<String, Any> {
    // Kakao's Local API expects an "Authorization: KakaoAK" header carrying a valid REST API key
    // and rejects keys it does not know. This stub accepts any non-blank header value.
    if (headers.getFirst("Authorization").isNullOrBlank()) throw HttpError(401, "an app key is required")
    val code = query("category_group_code")
    // Only query and category_group_code are read here. Kakao's x, y, radius, rect, page, size and
    // sort parameters are ignored, so matches keep the store's order instead of Kakao's accuracy
    // or distance ranking.
    val found = store.places.filter { p ->
        matches(query("query"), p.title, p.titleKo, p.address) && (code == null || kakaoCategories[p.type]?.first == code)
    }
    // Kakao pages results with page and size (15 by default) and sets is_end for each page. This
    // stub always returns the first 15 matches and derives is_end from the total alone. Its
    // pageable_count equals total_count, whereas Kakao caps it at 45. Its documents lack Kakao's
    // category_name, place_url and distance, road_address_name simply repeats address_name, and
    // meta has no same_name.
    return mapOf(
        "documents" to found.take(15).map { p ->
            mapOf("id" to p.id.toString(), "place_name" to p.title, "address_name" to p.address, "road_address_name" to p.address,
                "category_group_code" to kakaoCategories[p.type]?.first.orEmpty(), "category_group_name" to kakaoCategories[p.type]?.second.orEmpty(),
                "phone" to p.phoneNumber, "x" to p.longitude.toString(), "y" to p.latitude.toString())
        },
        "meta" to mapOf("total_count" to found.size, "pageable_count" to found.size, "is_end" to (found.size <= 15))
    )
}

fun Router.fanEventRoutes() {
    get("v2/local/search/keyword.json") { kakaoKeywordSearch() }
    // With "time" this is the tours API's posts board; without, the fan event list.
    get("api/v1/privivan") {
        if (query("time") != null) postBoard()
        else viewer("id").let { viewer -> page(filtered(viewer)) { fanEventItem(it, viewer) } }
    }
    get("api/v1/privivan/map/items") { viewer("id").let { viewer -> mapOf("items" to filtered(viewer).map { fanEventItem(it, viewer) }) } }
    get("api/v1/privivan/home/items") {
        val viewer = viewer("id")
        mapOf("items" to store.fanEvents.filter { it.endAt >= System.currentTimeMillis() }.sortedByDescending { it.createdAt }
            .take(10).map { fanEventItem(it, viewer) })
    }
    get("api/v1/privivan/preview/items") {
        mapOf("items" to store.fanEvents.filter { it.themeId == int("theme_id") && it.endAt >= System.currentTimeMillis() }
            .sortedByDescending { it.createdAt }.take(6).map { fanEventItem(it, null) })
    }
    get("api/v1/privivan/user/items") {
        val user = user()
        page(store.fanEvents.filter { it.uploaderId.equals(user.id, ignoreCase = true) }.sortedByDescending { it.updatedAt }) { e ->
            mapOf("id" to e.id, "title" to text(e.title, e.titleKo), "title_ko" to e.titleKo, "theme_id" to e.themeId,
                "start_at" to sec(e.startAt), "end_at" to sec(e.endAt), "is_done_when_empty" to e.isDoneWhenEmpty,
                "image_path" to e.imagePaths.firstOrNull().orEmpty(), "status" to e.status, "type" to e.type, "updated_at" to sec(e.updatedAt))
        }
    }
    get("api/v1/privivan/{id}") { fanEventDetail(store.fanEvent(id()), viewer()) }
    post("api/v1/privivan") {
        val user = user()
        val event = FanEvent(store.nextId(store.fanEvents) { it.id }, status = "pending", uploaderId = user.id, createdAt = store.now())
        store.fanEvents += writeFanEvent(event)
        mapOf("id" to event.id)
    }
    delete("api/v1/privivan/{id}") {
        val event = ownFanEvent(user())
        store.fanEvents.remove(event)
        store.users.forEach { it.likedFanEvents.remove(event.id) }
        mapOf("id" to event.id)
    }
    get("api/v1/privivan/entry/{id}") { entry(ownFanEvent(user())) }
    put("api/v1/privivan/entry/{id}") { mapOf("id" to writeFanEvent(ownFanEvent(user())).id) }
    put("api/v1/privivan/{id}") { mapOf("id" to writeFanEvent(ownFanEvent(user())).id) }
    post("api/v1/like/privivan/{id}") { like(true) }
    delete("api/v1/like/privivan/{id}") { like(false) }

    get("api/v1/themes/{id}") {
        val theme = store.theme(id()) ?: throw HttpError(404, "no such theme")
        mapOf(
            "id" to theme.id, "name" to text(theme.name, theme.nameKo), "name_ko" to theme.nameKo, "image_path" to theme.imagePath,
            "wallpaper_image_path" to theme.wallpaperImagePath, "type" to theme.type, "created_at" to sec(theme.createdAt),
            "celebrities" to theme.celebrities.map {
                mapOf("id" to it.id, "name" to text(it.name, it.nameKo), "name_ko" to it.nameKo, "thumbnail_path" to it.thumbnailPath,
                    "created_at" to sec(it.createdAt))
            }
        )
    }
}
