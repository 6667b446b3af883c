// Stand-in for the tours API (ActivityApi, "gateway" base in app/di/NetworkModule.kt): tours with
// their options and time tables, likes, reservations, reviews and a reservation's order and
// cancellation inquiries. Its JSON is snake_case, as the models' @SerializedName say: ActivityItem,
// ActivityDetail, ActivityOptionItem, ActivityValidDateTimeInfo, ActivityReservation(Item, Detail,
// TicketConfirmation), ActivityLike, ActivityReview(ActivityAttached)Item, OrderInquiry and
// CancellationInquiry. Times are seconds.
package backend

private fun Call.activityItem(a: Activity, viewer: User?) = mapOf(
    "id" to a.id, "short_address" to a.shortAddress, "title" to text(a.title, a.titleKo), "subtitle" to text(a.subtitle, a.subtitleKo),
    "theme_names" to a.themeIds.mapNotNull { store.theme(it) }.map { text(it.name, it.nameKo) }, "price" to a.price,
    "discount_price" to a.discountPrice, "is_liked" to (viewer?.likedActivities?.contains(a.id) == true),
    "like_count" to store.activityLikes(a), "thumbnail_path" to a.thumbnailPath, "created_at" to sec(a.createdAt),
    "title_ko" to a.titleKo, "param_1" to ""
)

private fun Call.activityReview(r: Review): MutableMap<String, Any?> {
    val author = store.user(r.userId)
    return mutableMapOf(
        "id" to r.id.toInt(), "score" to r.score, "content" to r.content, "image_paths" to r.imagePaths,
        "user_name" to author?.name.orEmpty(), "user_image_path" to author?.imagePath.orEmpty(), "updated_at" to sec(r.updatedAt)
    )
}

private fun Call.activityReviewAttached(r: Review): Map<String, Any?> {
    val a = store.activity(r.targetId)
    return activityReview(r) + mapOf(
        "activity_id" to a.id, "activity_title" to text(a.title, a.titleKo), "activity_title_ko" to a.titleKo,
        "activity_image_path" to a.thumbnailPath, "place_title" to a.placeTitle
    )
}

private fun Call.activityDetail(a: Activity, viewer: User?): Map<String, Any?> {
    val reviews = store.reviewsOf("activity", a.id)
    val story = store.stories.find { it.id == a.storyId }
    return activityItem(a, viewer) - "theme_names" - "thumbnail_path" - "param_1" + mapOf(
        "image_paths" to a.imagePaths, "reservation_type" to a.reservationType,
        "theme_info_list" to a.themeIds.mapNotNull { store.theme(it) }.map {
            mapOf("id" to it.id, "name" to text(it.name, it.nameKo), "name_ko" to it.nameKo, "image_path" to it.imagePath,
                "place_id" to store.places.find { p -> it.id in p.themeIds }?.id, "description" to "")
        },
        "story" to story?.let {
            mapOf("id" to it.id, "image_path" to it.imagePath, "title" to text(it.title, it.titleKo), "title_ko" to it.titleKo,
                "category_title" to store.storyCategories.find { c -> c.id == it.categoryId }?.let { c -> text(c.name, c.nameKo) },
                "is_bookmarked" to (viewer?.bookmarkedStories?.contains(it.id) == true))
        },
        "detail_path" to a.detailPath, "latitude" to a.latitude, "longitude" to a.longitude, "address" to a.address,
        "phone_number" to a.phoneNumber, "time_opened" to a.timeOpened, "is_parking_available" to a.isParkingAvailable,
        "review_count" to reviews.size, "review" to reviews.firstOrNull()?.let { activityReview(it) },
        "included" to a.included, "not_included" to a.notIncluded, "caution" to a.caution, "valid_period" to a.validPeriod,
        "usage" to a.usage, "cancel_or_refund" to a.cancelOrRefund, "place_title" to a.placeTitle, "updated_at" to sec(a.updatedAt),
        "other_items" to store.activities.filter { it.id != a.id }.take(4).map { activityItem(it, viewer) },
        "start_at" to sec(a.startAt), "end_at" to sec(a.endAt)
    )
}

/** A paid reservation whose time is over reads as out of date. */
private fun status(r: Reservation) =
    if (r.status == "paid" && r.endAt in 1 until System.currentTimeMillis()) "out_of_date" else r.status

private fun Call.reservationItem(r: Reservation): Map<String, Any?> {
    val a = store.activity(r.activityId)
    return mapOf(
        "id" to r.id, "activity_id" to a.id, "place_title" to a.placeTitle, "image_path" to a.thumbnailPath,
        "activity_title" to text(a.title, a.titleKo), "activity_title_ko" to a.titleKo,
        "option_title" to a.options.find { it.id == r.optionId }?.let { text(it.title, it.titleKo) }.orEmpty(),
        "start_at" to sec(r.startAt), "end_at" to sec(r.endAt), "status" to status(r), "status_feedback" to r.statusFeedback,
        "created_at" to sec(r.createdAt)
    )
}

private fun Call.reservationDetail(r: Reservation): Map<String, Any?> {
    val a = store.activity(r.activityId)
    return reservationItem(r) - "image_path" - "created_at" + mapOf(
        "registered_number" to r.registeredNumber, "thumbnail_path" to a.thumbnailPath, "activity_subtitle" to text(a.subtitle, a.subtitleKo),
        "option_age_item_titles" to r.ageTitles, "option_age_item_prices" to r.agePrices, "option_age_item_counts" to r.ageCounts,
        "place_phone_number" to a.phoneNumber, "place_address" to a.address, "latitude" to a.latitude, "longitude" to a.longitude,
        "personal_name" to r.personalName, "personal_phone" to r.personalPhone, "personal_email" to r.personalEmail,
        "paid_at" to sec(r.paidAt), "total_price" to r.totalPrice, "paid_amount" to r.paidAmount, "currency_code" to "KRW",
        "included" to a.included, "not_included" to a.notIncluded, "caution" to a.caution, "valid_period" to a.validPeriod,
        "usage" to a.usage, "cancel_or_refund" to a.cancelOrRefund, "receipt_path" to null, "reservation_type" to a.reservationType
    )
}

private fun Call.ownReservation(user: User, id: Int) =
    store.reservations.find { it.id == id && it.userId.equals(user.id, ignoreCase = true) } ?: throw HttpError(404, "no such reservation $id")

private fun Call.ownActivityReview(user: User) =
    store.reviews.find { it.kind == "activity" && it.id == id("review").toString() && it.userId == user.id } ?: throw HttpError(404, "no such review")

private fun Call.writeActivityReview(r: Review): Review {
    json.num("score")?.let { r.score = it }
    if (json.has("content")) r.content = json.str("content")
    if (json.has("image_paths")) r.imagePaths = json.strs("image_paths")
    r.updatedAt = store.now()
    return r
}

private fun Call.orderInquiry(i: Inquiry): Map<String, Any?> {
    val a = store.activity(i.activityId)
    return mapOf(
        "id" to i.id, "title" to i.title, "content" to i.content, "image_paths" to i.imagePaths, "reply" to i.reply,
        "updated_at" to sec(i.updatedAt), "activity_id" to a.id, "activity_title" to text(a.title, a.titleKo),
        "activity_subtitle" to text(a.subtitle, a.subtitleKo), "activity_place_title" to a.placeTitle,
        "activity_thumbnail_image_path" to a.thumbnailPath
    )
}

/** The path id is the tour, as the app sends it. */
private fun Call.createInquiry(kind: String): Map<String, Any?> {
    val user = user()
    val activityId = store.activity(id()).id
    if (json.str("title").isBlank()) throw HttpError(400, "a title is required")
    val inquiry = Inquiry(store.uuid(), kind, user.id, activityId, json.str("title"), json.str("content"), json.strs("image_paths"), "", store.now())
    store.inquiries += inquiry
    return orderInquiry(inquiry)
}

private fun Call.like(on: Boolean): Map<String, Any> {
    val user = user()
    val activity = store.activity(id())
    user.likedActivities.remove(activity.id)
    if (on) user.likedActivities += activity.id
    return mapOf("activity_id" to activity.id, "is_liked" to on, "like_count" to store.activityLikes(activity))
}

fun Router.tourRoutes() {
    // "id" names the user, for is_liked.
    get("api/v1/activities") {
        val viewer = viewer("id")
        page(store.activities.sortedAs(query("sort"), { it.createdAt }, { store.activityLikes(it) })) { activityItem(it, viewer) }
    }
    get("api/v1/activities/{id}") { activityDetail(store.activity(id()), viewer("id")) }
    get("api/v1/activities/{id}/options") {
        user()
        store.activity(id()).options.map {
            mapOf("id" to it.id, "title" to text(it.title, it.titleKo), "price" to it.price, "discount_price" to it.discountPrice,
                "age_groups" to it.ageGroups, "created_at" to sec(it.createdAt))
        }
    }
    get("api/v1/activities/{id}/timeInfo") {
        user()
        val info = store.activity(id()).timeInfo
        mapOf(
            "invalid_days" to info.invalidDays, "invalid_dates" to info.invalidDates, "timetable" to info.timetable,
            "invalid_timetables" to info.invalidTimetables
        )
    }

    post("api/v1/activities/{id}/reservations") {
        val user = user()
        val activity = store.activity(id())
        val option = activity.options.find { it.id == json.num("option_id")?.toInt() } ?: throw HttpError(400, "no such option")
        val reservation = Reservation(
            id = store.nextId(store.reservations) { it.id }, activityId = activity.id, userId = user.id, optionId = option.id,
            ageTitles = json.strs("option_age_item_titles"), agePrices = json.array("option_age_item_prices").map { it.asDouble },
            ageCounts = json.ints("option_age_item_counts"),
            status = if (activity.reservationType == "reservation_wait") "waiting" else "paid",
            personalName = json.str("personal_name"), personalPhone = json.str("personal_phone"), personalEmail = json.str("personal_email"),
            personalSns = json.str("personal_sns"), personalSnsId = json.str("personal_sns_id"),
            paidAt = ((json.num("paid_at") ?: 0.0) * 1000).toLong(), startAt = ((json.num("start_at") ?: 0.0) * 1000).toLong(),
            endAt = ((json.num("end_at") ?: 0.0) * 1000).toLong(), totalPrice = json.num("total_price") ?: 0.0,
            paidAmount = json.num("paid_amount") ?: 0.0, registeredNumber = json.str("registered_number"), uid = json.str("uid"),
            mid = json.str("mid"), createdAt = store.now()
        )
        store.reservations += reservation
        mapOf("id" to reservation.id, "status" to reservation.status)
    }
    get("api/v1/activities/reservations") {
        val user = user()
        page(store.reservations.filter { it.userId.equals(user.id, ignoreCase = true) }.sortedByDescending { it.createdAt }) { reservationItem(it) }
    }
    get("api/v1/activities/reservations/{id}") { reservationDetail(ownReservation(user(), id())) }
    // The ticket is used ("used") by the staff's confirmation; a waiting or paid one may be cancelled.
    put("api/v1/activities/reservations/{id}") {
        val user = user()
        val reservation = ownReservation(user, id())
        val status = json.str("status")
        when {
            status == "used" && status(reservation) == "paid" -> reservation.status = status
            status == "cancelled" && reservation.status in listOf("paid", "waiting") -> reservation.status = status
            status != reservation.status -> throw HttpError(400, "a ${status(reservation)} reservation can't become $status")
        }
        mapOf("id" to reservation.id, "user_id" to user.id, "status" to reservation.status)
    }

    get("api/v1/activities/{id}/reviews") { page(store.reviewsOf("activity", store.activity(id()).id)) { activityReview(it) } }
    post("api/v1/activities/{id}/reviews") {
        val user = user()
        val activity = store.activity(id())
        val id = store.nextId(store.reviews.filter { it.kind == "activity" }) { it.id.toInt() }
        activityReview(writeActivityReview(Review(id.toString(), "activity", activity.id, user.id)).also { store.reviews += it })
    }
    get("api/v1/activities/reviews") {
        val user = user()
        page(store.reviews.filter { it.kind == "activity" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { activityReviewAttached(it) }
    }
    get("api/v1/activities/reviews/{review}") { activityReviewAttached(ownActivityReview(user())) }
    put("api/v1/activities/reviews/{review}") { activityReview(writeActivityReview(ownActivityReview(user()))) }
    delete("api/v1/activities/reviews/{review}") { ownActivityReview(user()).also { store.reviews.remove(it) }.let { mapOf("id" to it.id.toInt()) } }

    get("api/v1/like/activities") { user().let { u -> page(u.likedActivities.reversed().map { store.activity(it) }) { activityItem(it, u) } } }
    post("api/v1/like/activities/{id}") { like(true) }
    delete("api/v1/like/activities/{id}") { like(false) }

    get("api/v1/activities/inquiries") {
        val user = user()
        page(store.inquiries.filter { it.kind == "order" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { orderInquiry(it) }
    }
    post("api/v1/activities/{id}/inquiries") { createInquiry("order") }
    get("api/v1/activities/cancelInquiries") {
        val user = user()
        page(store.inquiries.filter { it.kind == "cancel" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { orderInquiry(it) }
    }
    post("api/v1/activities/{id}/cancelInquiries") { createInquiry("cancel") }
}
