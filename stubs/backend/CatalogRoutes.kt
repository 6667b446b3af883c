// Stand-in for the catalogue part of the main REST API (ApiService): banners, themes, districts,
// places with their tags, blogs and reviews, stories, notices and events. Shapes follow the app's
// Gson models (Theme, DistrictItem, PlaceGridItem, PlaceLinearItem, PlaceMapItem, PlaceDetail,
// PlaceTour, ReviewItem, Notice, Event, Banner, LineBanner) and the story models.
package backend

fun Call.themeJson(t: Theme) = mapOf(
    "id" to t.id, "name" to text(t.name, t.nameKo), "imagePath" to t.imagePath, "type" to t.type, "nameKo" to t.nameKo
)

fun Call.bannerJson(b: Banner) = mapOf(
    "id" to b.id, "name" to text(b.name, b.nameKo), "imagePath" to b.imagePath, "content" to b.content, "type" to b.type
)

private fun Call.firstTheme(ids: List<Int>) = ids.firstNotNullOfOrNull { store.theme(it) }

fun Call.placeImage(p: Place) = p.images.firstOrNull() ?: Image()

fun Call.placeGrid(p: Place, viewer: User?) = mapOf(
    "id" to p.id, "title" to text(p.title, p.titleKo), "subtitle" to text(p.subtitle, p.subtitleKo), "image" to placeImage(p),
    "themeName" to (firstTheme(p.themeIds)?.let { text(it.name, it.nameKo) } ?: ""),
    "isVideoAvailable" to p.videos.isNotEmpty(), "isLiked" to (viewer?.likedPlaces?.contains(p.id) == true),
    "titleKo" to p.titleKo, "param1" to ""
)

fun Call.placeLinear(p: Place, viewer: User?) = mapOf(
    "id" to p.id, "title" to text(p.title, p.titleKo), "subtitle" to text(p.subtitle, p.subtitleKo), "image" to placeImage(p),
    "themeType" to (firstTheme(p.themeIds)?.type ?: "unknown"),
    "themeName" to (firstTheme(p.themeIds)?.let { text(it.name, it.nameKo) } ?: ""),
    "pinNumber" to store.placePins(p), "isLiked" to (viewer?.likedPlaces?.contains(p.id) == true),
    "shortAddress" to p.shortAddress, "titleKo" to p.titleKo, "param1" to ""
)

fun Call.placeMap(p: Place, viewer: User?) = mapOf(
    "id" to p.id, "title" to text(p.title, p.titleKo), "subtitle" to text(p.subtitle, p.subtitleKo), "image" to placeImage(p),
    "placeType" to p.type, "address" to p.address, "shortAddress" to p.shortAddress, "pinNumber" to store.placePins(p),
    "latitude" to p.latitude, "longitude" to p.longitude, "isLiked" to (viewer?.likedPlaces?.contains(p.id) == true),
    "titleKo" to p.titleKo, "param1" to ""
)

private fun Call.placeDetail(p: Place, viewer: User?): Map<String, Any?> {
    val reviews = store.reviewsOf("place", p.id)
    val image = placeImage(p)
    return mapOf(
        "id" to p.id, "title" to text(p.title, p.titleKo), "subtitle" to text(p.subtitle, p.subtitleKo),
        "descriptions" to p.descriptions, "shortAddress" to p.shortAddress,
        "tags" to p.tagIds.mapNotNull { id -> store.tags.find { it.id == id } },
        "themeName" to (firstTheme(p.themeIds)?.let { text(it.name, it.nameKo) } ?: ""),
        "thumbnailPath" to image.path, "thumbnailSource" to image.source, "thumbnailPlatform" to image.platform,
        "images" to p.images, "captures" to listOf<Any>(), "isCaptureAllowed" to false, "videos" to p.videos,
        "latitude" to p.latitude, "longitude" to p.longitude, "address" to p.address, "phoneNumber" to p.phoneNumber,
        "timeOpened" to p.timeOpened, "isParkingAvailable" to p.isParkingAvailable, "menus" to p.menus,
        "menuImagePaths" to p.menuImagePaths, "type" to p.type,
        "score" to (reviews.map { it.score }.average().takeUnless { it.isNaN() } ?: 0.0), "votedNumber" to reviews.size,
        "districtID" to p.districtId, "pinNumber" to store.placePins(p), "reviewNumber" to reviews.size,
        "createdAt" to iso(p.createdAt), "updatedAt" to iso(p.updatedAt), "naverblogPath" to p.naverblogPath,
        "instagramPath" to p.instagramPath, "isLiked" to (viewer?.likedPlaces?.contains(p.id) == true), "titleKo" to p.titleKo
    )
}

fun Call.storyGrid(s: Story, viewer: User?) = mapOf(
    "id" to s.id, "title" to text(s.title, s.titleKo), "subtitle" to text(s.subtitle, s.subtitleKo), "image_path" to s.imagePath,
    "category_name" to (store.storyCategories.find { it.id == s.categoryId }?.let { text(it.name, it.nameKo) } ?: ""),
    "is_bookmarked" to (viewer?.bookmarkedStories?.contains(s.id) == true), "title_ko" to s.titleKo, "param_1" to ""
)

/** ReviewItem, SelvoriaReviewItem and the head of their "attached" forms. */
fun Call.reviewJson(r: Review): MutableMap<String, Any?> {
    val author = store.user(r.userId)
    return mutableMapOf(
        "id" to r.id, "score" to r.score, "content" to r.content, "imagePaths" to r.imagePaths,
        "userName" to (author?.name ?: ""), "userImagePath" to (author?.imagePath ?: ""), "updatedAt" to iso(r.updatedAt)
    )
}

fun Call.placeReviewAttached(r: Review): Map<String, Any?> {
    val p = store.place(r.targetId)
    val theme = firstTheme(p.themeIds)
    return reviewJson(r) + mapOf(
        "placeId" to p.id, "placeTitle" to text(p.title, p.titleKo), "placeTitleKo" to p.titleKo,
        "placeImagePath" to placeImage(p).path, "themeType" to (theme?.type ?: ""),
        "themeName" to (theme?.let { text(it.name, it.nameKo) } ?: "")
    )
}

/** Writes a place or selvoria review from a body of score, content and imagePaths. */
fun Call.writeReview(r: Review): Review {
    json.num("score")?.let { r.score = it }
    if (json.has("content")) r.content = json.str("content")
    if (json.has("imagePaths") || json.has("image_paths")) r.imagePaths = json.strs("imagePaths").ifEmpty { json.strs("image_paths") }
    r.updatedAt = store.now()
    return r
}

private fun distance(lat: Double, lng: Double, p: Place) =
    (p.latitude - lat) * (p.latitude - lat) + (p.longitude - lng) * (p.longitude - lng)

private fun Call.placeTypeMatches(p: Place) = query("type").let { it == null || it == "all" || it == p.type }

fun Router.catalogRoutes() {
    get("api/v1/banners") { store.banners.map { bannerJson(it) } }
    get("api/v1/banners/lines") { store.lineBanners.map { bannerJson(it) } }
    get("api/v1/notices") {
        store.notices.sortedByDescending { it.updatedAt }.map {
            mapOf("id" to it.id, "title" to text(it.title, it.titleKo), "content" to text(it.content, it.contentKo), "updatedAt" to iso(it.updatedAt))
        }
    }
    get("api/v1/events") { store.events.map { bannerJson(it) } }

    get("api/v1/themes") {
        store.themes.filter { t -> query("type").let { it == null || it == "all" || it == t.type } }.map { themeJson(it) }
    }
    get("api/v1/themes/favorite") { list("ids").mapNotNull { id -> store.themes.find { it.id.toString() == id } }.map { themeJson(it) } }
    get("api/v1/themes/search") { store.themes.filter { matches(query("q"), it.name, it.nameKo) }.map { themeJson(it) } }
    get("api/v1/themes/{id}/places") {
        val viewer = viewer()
        store.places.filter { id() in it.themeIds && placeTypeMatches(it) }
            .sortedAs(query("sort"), { it.createdAt }, { store.placePins(it) })
            .let { page(it) { p -> placeLinear(p, viewer) } }
    }
    get("api/v1/themes/{id}/map/places") {
        val viewer = viewer()
        store.places.filter { id() in it.themeIds && placeTypeMatches(it) }.map { placeMap(it, viewer) }
    }

    get("api/v1/districts") {
        store.districts.map {
            mapOf("id" to it.id, "name" to text(it.name, it.nameKo), "latitude" to it.latitude, "longitude" to it.longitude,
                "area" to it.area, "nameKo" to it.nameKo)
        }
    }
    // type is a theme type (artist, drama, show, movie or all), ids the chosen theme ids.
    get("api/v1/districts/{id}/places") {
        val viewer = viewer()
        val type = query("type")
        val ids = list("ids").mapNotNull { it.toIntOrNull() }
        store.places.filter { p ->
            p.districtId == id() &&
                (type == null || type == "all" || p.themeIds.any { store.theme(it)?.type == type }) &&
                (ids.isEmpty() || p.themeIds.any { it in ids })
        }.sortedAs(query("sort"), { it.createdAt }, { store.placePins(it) }).let { page(it) { p -> placeLinear(p, viewer) } }
    }
    get("api/v1/districts/{id}/themes") {
        val type = query("type")
        store.places.filter { it.districtId == id() }.flatMap { it.themeIds }.distinct().mapNotNull { store.theme(it) }
            .filter { type == null || type == "all" || it.type == type }.map { themeJson(it) }
    }

    get("api/v1/places/around") {
        val viewer = viewer()
        val lat = query("lat")?.toDoubleOrNull() ?: 0.0
        val lng = query("lng")?.toDoubleOrNull() ?: 0.0
        store.places.sortedBy { distance(lat, lng, it) }.take(10).map { placeGrid(it, viewer) }
    }
    get("api/v1/places/hot") {
        val viewer = viewer()
        store.places.sortedByDescending { store.placePins(it) }.take(10).map { placeGrid(it, viewer) }
    }
    get("api/v1/places/recommend") {
        val viewer = viewer()
        store.places.filter { it.recommended }.map { placeGrid(it, viewer) }
    }
    get("api/v1/places/tour") {
        val viewer = viewer()
        val tour = store.placeTours.firstOrNull() ?: throw HttpError(404, "no tour")
        mapOf("id" to tour.id, "title" to text(tour.title, tour.titleKo), "items" to tour.placeIds.map { store.place(it) }.map { p ->
            mapOf("id" to p.id, "title" to text(p.title, p.titleKo), "subtitle" to text(p.subtitle, p.subtitleKo),
                "shortAddress" to p.shortAddress, "image" to placeImage(p), "isLiked" to (viewer?.likedPlaces?.contains(p.id) == true),
                "themeType" to (firstTheme(p.themeIds)?.type ?: ""),
                "themeName" to (firstTheme(p.themeIds)?.let { text(it.name, it.nameKo) } ?: ""), "titleKo" to p.titleKo)
        })
    }
    get("api/v1/places/search") {
        store.places.filter { p ->
            matches(query("q"), p.title, p.titleKo, p.address, p.shortAddress) ||
                p.tagIds.mapNotNull { id -> store.tags.find { it.id == id } }.any { matches(query("q"), it.name, it.nameKo) }
        }.map { placeLinear(it, null) }
    }
    get("api/v1/places/{id}") { placeDetail(store.place(id()), viewer()) }
    get("api/v1/places/{id}/blogs") { store.place(id()).blogs }
    get("api/v1/places/{id}/stories") {
        val viewer = viewer()
        store.stories.filter { id() in it.placeIds }.map { storyGrid(it, viewer) }
    }
    get("api/v1/places/{id}/reviews") { page(store.reviewsOf("place", store.place(id()).id)) { reviewJson(it) } }
    get("api/v1/places/{id}/review") {
        val viewer = viewer() ?: throw HttpError(404, "no such user")
        store.reviewsOf("place", id()).find { it.userId == viewer.id }?.let { reviewJson(it) } ?: throw HttpError(404, "no review yet")
    }
    post("api/v1/places/{id}/reviews") {
        val user = user()
        val place = store.place(id())
        reviewJson(writeReview(Review(store.uuid(), "place", place.id, user.id)).also { store.reviews += it })
    }
    get("api/v1/tags/{id}/places") {
        val viewer = viewer()
        page(store.places.filter { id() in it.tagIds }.sortedByDescending { store.placePins(it) }) { placeLinear(it, viewer) }
    }

    get("api/v1/stories") {
        val viewer = viewer()
        val category = int("category")
        store.stories.filter { category == 0 || it.categoryId == category }
            .sortedAs(query("sort"), { it.createdAt }, { store.storyBookmarks(it) }).let { page(it) { s -> storyGrid(s, viewer) } }
    }
    get("api/v1/stories/random") {
        val viewer = viewer()
        store.stories.shuffled().take(6).map { storyGrid(it, viewer) }
    }
    get("api/v1/stories/search") { store.stories.filter { matches(query("q"), it.title, it.titleKo, it.subtitle, it.subtitleKo) }.map { storyGrid(it, null) } }
    get("api/v1/stories/categories") { store.storyCategories.map { mapOf("id" to it.id, "name" to text(it.name, it.nameKo), "name_ko" to it.nameKo) } }
    get("api/v1/stories/{id}") {
        val story = store.story(id())
        storyGrid(story, viewer()) + mapOf("content" to story.content, "bookmarkCount" to store.storyBookmarks(story), "createdAt" to iso(story.createdAt))
    }
    get("api/v1/stories/{id}/places") {
        val viewer = viewer()
        store.story(id()).placeIds.map { store.place(it) }.map { placeGrid(it, viewer) }
    }
}
