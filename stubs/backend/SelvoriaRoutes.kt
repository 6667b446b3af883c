// Stand-in for the selvoria ("fennedor") part of the main REST API (ApiService): selvorias of a
// theme, their hosts' comments, rewards and reviews, and the users' selvoria route plans. Shapes
// follow SelvoriaLinearItem, SelvoriaGridItem, SelvoriaMapItem, SelvoriaBanner, the selvoria detail
// model, SelvoriaHostCommentItem, SelvoriaReviewItem, SelvoriaRouteItem and SelvoriaRouteDetail.
package backend

import java.text.SimpleDateFormat
import java.util.Date

private fun Call.selvoriaHead(s: Selvoria, viewer: User?) = mapOf(
    "id" to s.id, "title" to text(s.title, s.titleKo), "subwayLines" to s.subwayLines, "nearbySubwayStation" to s.nearbySubwayStation,
    "imagePath" to s.imagePaths.firstOrNull().orEmpty(), "baseReward" to s.rewards.getOrNull(0)?.title.orEmpty(),
    "baseRewardCount" to (s.rewards.getOrNull(0)?.count ?: 0), "specialReward" to s.rewards.getOrNull(1)?.title,
    "specialRewardCount" to s.rewards.getOrNull(1)?.count, "pinNumber" to store.selvoriaPins(s),
    "isLiked" to (viewer?.likedSelvorias?.contains(s.id) == true), "titleKo" to s.titleKo
)

private fun Call.themeName(s: Selvoria) = store.theme(s.themeId)?.let { text(it.name, it.nameKo) }

fun Call.selvoriaLinear(s: Selvoria, viewer: User?) = selvoriaHead(s, viewer) + mapOf("themeName" to themeName(s))

private fun Call.selvoriaGrid(s: Selvoria, viewer: User?) = selvoriaLinear(s, viewer) + mapOf("videoPath" to s.videoPath)

fun Call.selvoriaMap(s: Selvoria, viewer: User?) = selvoriaHead(s, viewer) +
    mapOf("latitude" to s.latitude, "longitude" to s.longitude, "address" to s.address)

/** The selvoria detail model names its fields in snake_case (title_ko, host_user, info_url). */
private fun snake(key: String) = if (key == "infoURL") "info_url" else key.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }

private fun Call.selvoriaDetail(s: Selvoria, viewer: User?): Map<String, Any?> {
    val host = store.user(s.hostUserId)
    val day = SimpleDateFormat("yyyy.MM.dd")
    return (selvoriaLinear(s, viewer) + mapOf(
        "subtitle" to s.subtitle, "thumbnailPath" to s.imagePaths.firstOrNull().orEmpty(), "imagePaths" to s.imagePaths,
        "videoPath" to s.videoPath, "themeId" to s.themeId, "reviewNumber" to store.reviewsOf("selvoria", s.id).size,
        "period" to "${day.format(Date(s.startAt))} ~ ${day.format(Date(s.finishAt))}", "address" to s.address,
        "shortAddress" to s.shortAddress, "latitude" to s.latitude, "longitude" to s.longitude, "phoneNumber" to s.phoneNumber,
        "timeOpened" to s.timeOpened, "isParkingAvailable" to s.isParkingAvailable, "menus" to s.menus,
        "menuImages" to s.menuImagePaths.map { mapOf("path" to it) }, "tags" to s.tags.map { mapOf("name" to it) },
        "mainHashtags" to s.mainHashtags, "rewards" to s.rewards,
        "hostUser" to mapOf("id" to s.hostUserId, "name" to host?.name.orEmpty(), "image_path" to host?.imagePath.orEmpty()),
        "host" to s.host, "hostGreetingMessage" to s.hostGreetingMessage, "infoURL" to s.infoURL,
        "startAt" to iso(s.startAt), "finishAt" to iso(s.finishAt), "updatedAt" to iso(s.updatedAt)
    )).mapKeys { snake(it.key) }
}

private fun Call.hostComment(c: HostComment): Map<String, Any?> {
    val author = store.user(c.userId)
    return mapOf(
        "id" to c.id, "score" to 0.0, "content" to c.content, "resourcePaths" to c.resourcePaths,
        "userName" to author?.name.orEmpty(), "userImagePath" to author?.imagePath.orEmpty(), "updatedAt" to iso(c.updatedAt)
    )
}

fun Call.selvoriaReviewAttached(r: Review): Map<String, Any?> {
    val s = store.selvoria(r.targetId)
    val theme = store.theme(s.themeId)
    return reviewJson(r) + mapOf(
        "selvoriaId" to s.id, "selvoriaTitle" to text(s.title, s.titleKo), "selvoriaTitleKo" to s.titleKo,
        "selvoriaImagePath" to s.imagePaths.firstOrNull().orEmpty(), "themeType" to theme?.type.orEmpty(),
        "themeName" to theme?.let { text(it.name, it.nameKo) }.orEmpty()
    )
}

private fun Call.routeDetail(r: Route) = mapOf(
    "id" to r.id, "fennedor" to r.fennedor.map { day -> day.mapNotNull { id -> store.selvorias.find { it.id == id } }.map { selvoriaMap(it, null) } },
    "title" to r.title, "startAt" to iso(r.startAt), "finishAt" to iso(r.finishAt)
)

private fun Call.routeItem(r: Route): Map<String, Any?> {
    val selvorias = r.fennedor.flatten().mapNotNull { id -> store.selvorias.find { it.id == id } }
    val themes = selvorias.map { it.themeId }.distinct().mapNotNull { store.theme(it) }
    return mapOf(
        "id" to r.id, "coordinates" to selvorias.map { mapOf("latitude" to it.latitude, "longitude" to it.longitude) },
        "title" to r.title, "startAt" to iso(r.startAt), "finishAt" to iso(r.finishAt), "themeCount" to themes.size,
        "selvoriaCount" to selvorias.size, "themeImagePaths" to themes.map { it.imagePath }
    )
}

/** Selvorias still running or to come, or with "prev" those that are over. */
private fun Call.inPeriod(s: Selvoria) = if (flag("prev")) s.finishAt < System.currentTimeMillis() else s.finishAt >= System.currentTimeMillis()

private fun Call.host(s: Selvoria, user: User) {
    if (!s.hostUserId.equals(user.id, ignoreCase = true)) throw HttpError(403, "only the host may do this")
}

private fun Call.hostComment(id: Int) = store.hostComments.find { it.id == id } ?: throw HttpError(404, "no such comment $id")

private fun Call.route(user: User): Route {
    val route = store.routes.find { it.id.equals(path("id"), ignoreCase = true) } ?: throw HttpError(404, "no such route")
    if (route.userId != user.id) throw HttpError(403, "not your route")
    return route
}

/** A route plan from a body of title, startAt and finishAt (seconds) and fennedor (selvoria ids per day). */
private fun Call.writeRoute(r: Route): Route {
    if (json.has("title")) r.title = json.str("title")
    json.num("startAt")?.let { r.startAt = (it * 1000).toLong() }
    json.num("finishAt")?.let { r.finishAt = (it * 1000).toLong() }
    if (json.has("fennedor")) r.fennedor = json.array("fennedor").map { day ->
        day.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { it.asString.toDoubleOrNull()?.toInt() } ?: listOf()
    }
    return r
}

fun Router.selvoriaRoutes() {
    get("api/v1/fennedor") {
        val viewer = viewer()
        store.selvorias.filter { (int("themeId") == 0 || it.themeId == int("themeId")) && inPeriod(it) }
            .sortedAs(query("sort"), { it.createdAt }, { store.selvoriaPins(it) }).let { page(it) { s -> selvoriaLinear(s, viewer) } }
    }
    get("api/v1/fennedor/top") {
        store.selvorias.filter { it.finishAt >= System.currentTimeMillis() }.sortedByDescending { store.selvoriaPins(it) }
            .take(10).map { selvoriaLinear(it, null) }
    }
    get("api/v1/fennedor/home") {
        val viewer = viewer()
        store.selvorias.filter { it.finishAt >= System.currentTimeMillis() }.sortedByDescending { it.createdAt }.map { selvoriaGrid(it, viewer) }
    }
    get("api/v1/fennedor/map") {
        val viewer = viewer()
        store.selvorias.filter { (int("themeId") == 0 || it.themeId == int("themeId")) && inPeriod(it) }.map { selvoriaMap(it, viewer) }
    }
    get("api/v1/fennedor/themes") {
        store.selvorias.filter { inPeriod(it) }.map { it.themeId }.distinct().mapNotNull { store.theme(it) }.map { themeJson(it) }
    }
    get("api/v1/fennedor/banners") { store.selvoriaBanners.map { bannerJson(it) } }
    get("api/v1/fennedor/search") {
        store.selvorias.filter { matches(query("q"), it.title, it.titleKo, it.address, *it.tags.toTypedArray()) }.map { selvoriaLinear(it, null) }
    }
    get("api/v1/fennedor/{id}") { selvoriaDetail(store.selvoria(id()), viewer()) }
    put("api/v1/fennedor/{id}/counts") {
        val selvoria = store.selvoria(id())
        host(selvoria, user())
        json.ints("counts").forEachIndexed { i, count -> selvoria.rewards.getOrNull(i)?.count = count }
        selvoria.updatedAt = store.now()
        mapOf("id" to selvoria.id, "counts" to selvoria.rewards.map { it.count })
    }

    get("api/v1/fennedor/{id}/reviews") { page(store.reviewsOf("selvoria", store.selvoria(id()).id)) { reviewJson(it) } }
    get("api/v1/fennedor/{id}/review") {
        val viewer = viewer() ?: throw HttpError(404, "no such user")
        store.reviewsOf("selvoria", id()).find { it.userId == viewer.id }?.let { reviewJson(it) } ?: throw HttpError(404, "no review yet")
    }
    post("api/v1/fennedor/{id}/reviews") {
        val user = user()
        val selvoria = store.selvoria(id())
        reviewJson(writeReview(Review(store.uuid(), "selvoria", selvoria.id, user.id)).also { store.reviews += it })
    }

    get("api/v1/fennedor/{id}/comments") {
        page(store.hostComments.filter { it.selvoriaId == store.selvoria(id()).id }.sortedByDescending { it.updatedAt }) { hostComment(it) }
    }
    get("api/v1/fennedor/{id}/comments/first") {
        store.hostComments.filter { it.selvoriaId == id() }.maxByOrNull { it.updatedAt }?.let { hostComment(it) }
            ?: throw HttpError(404, "no comment yet")
    }
    post("api/v1/fennedor/{id}/comments") {
        val user = user()
        val selvoria = store.selvoria(id())
        host(selvoria, user)
        val comment = HostComment(store.nextId(store.hostComments) { it.id }, selvoria.id, user.id, json.str("content"),
            json.strs("resourcePaths"), store.now())
        store.hostComments += comment
        hostComment(comment)
    }
    get("api/v1/fennedor/comments/{id}") { hostComment(hostComment(id())) }
    put("api/v1/fennedor/comments/{id}") {
        val user = user()
        val comment = hostComment(id())
        if (comment.userId != user.id) throw HttpError(403, "not your comment")
        if (json.has("content")) comment.content = json.str("content")
        if (json.has("resourcePaths")) comment.resourcePaths = json.strs("resourcePaths")
        comment.updatedAt = store.now()
        hostComment(comment)
    }
    delete("api/v1/fennedor/comments/{id}") {
        val user = user()
        val comment = hostComment(id())
        if (comment.userId != user.id) throw HttpError(403, "not your comment")
        store.hostComments.remove(comment)
        mapOf("id" to comment.id)
    }

    // Route planning: "time" is in seconds; the selvorias that run then.
    get("api/v1/fennedor/routes/themes") {
        val time = long("time") * 1000
        store.selvorias.filter { time in it.startAt..it.finishAt }.map { it.themeId }.distinct().mapNotNull { store.theme(it) }.map { themeJson(it) }
    }
    // themeId -1 is the day's "all" tab.
    get("api/v1/fennedor/routes/items") {
        val time = long("time") * 1000
        page(store.selvorias.filter { (int("themeId") == -1 || it.themeId == int("themeId")) && time in it.startAt..it.finishAt }) { selvoriaMap(it, null) }
    }
    get("api/v2/users/{user}/fennedor/routes") {
        val user = self()
        store.routes.filter { it.userId == user.id && it.finishAt >= System.currentTimeMillis() }.sortedBy { it.startAt }.map { routeItem(it) }
    }
    get("api/v1/users/{user}/fennedor/routes/previous") {
        val user = self()
        page(store.routes.filter { it.userId == user.id && it.finishAt < System.currentTimeMillis() }.sortedByDescending { it.startAt }) { routeItem(it) }
    }
    post("api/v1/fennedor/routes") {
        val user = user()
        routeDetail(writeRoute(Route(store.uuid(), user.id)).also { store.routes += it })
    }
    get("api/v1/fennedor/routes/{id}") { routeDetail(route(user())) }
    put("api/v1/fennedor/routes/{id}") { routeDetail(writeRoute(route(user()))) }
    delete("api/v1/fennedor/routes/{id}") {
        val route = route(user())
        store.routes.remove(route)
        mapOf("id" to route.id)
    }
}
