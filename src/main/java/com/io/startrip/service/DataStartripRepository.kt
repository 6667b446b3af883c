/*
 * Wraps two injected HTTP clients, client of type ApiService and mobileClient of type ActivityApi,
 * behind suspend methods for banners, places, stories, themes, selvoria items and routes, posts,
 * reviews, inquiries, activity reservations and user accounts. Where a method does more than pass
 * its arguments along, it reshapes them on the way out. It joins id lists into comma-separated
 * strings, divides millisecond timestamps down to seconds, or packs fields into a fresh HashMap
 * that becomes the request body. The class keeps no mutable state beyond the two
 * constructor-supplied clients and imposes no call order. Exceptions thrown by either client are
 * not caught here, so they reach the caller.
 */
package com.io.startrip.service

import com.io.startrip.model.EmailExistence
import com.io.startrip.model.Existence
import com.io.startrip.model.Page
import com.io.startrip.model.TimePage
import com.io.startrip.model.User
import com.io.startrip.ui.activities.models.ActivityDetail
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import com.io.startrip.ui.activities.models.ActivityOptionItem
import com.io.startrip.ui.activities.models.ActivityReservation
import com.io.startrip.ui.activities.models.ActivityReservationDetail
import com.io.startrip.ui.activities.models.ActivityReservationItem
import com.io.startrip.ui.activities.models.ActivityReservationTicketConfirmation
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.models.SelvoriaBanner
import com.io.startrip.ui.fennedor.models.SelvoriaGridItem
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.models.ZenleLorList
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteDetail
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import com.io.startrip.ui.districts.models.DistrictItem
import com.io.startrip.ui.main.models.Banner
import com.io.startrip.ui.main.models.LineBanner
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.models.PlaceBlog
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.models.PlaceLinearItem
import com.io.startrip.ui.places.models.PlaceMapItem
import com.io.startrip.ui.places.models.PlaceRecommendItem
import com.io.startrip.ui.places.models.PlaceTour
import com.io.startrip.ui.places.review.models.ReviewItem
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import com.io.startrip.ui.posts.models.PostCommentItem
import com.io.startrip.ui.posts.models.PostCommentReport
import com.io.startrip.ui.posts.models.PostDetail
import com.io.startrip.ui.posts.models.PostItem
import com.io.startrip.ui.posts.models.PostReport
import com.io.startrip.ui.posts.models.PostUserReport
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.models.StoryDetail
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.users.models.Event
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import com.io.startrip.users.ui.notices.Notice
import retrofit2.Response
import okhttp3.Credentials
import java.util.Date

/**
 * Every method forwards to one of two clients and returns its Response unchanged, with no
 * caching or retries. Authenticated calls get the raw token with "Bearer " put in front, so
 * callers pass the token without that prefix. Bodies sent through mobileClient use snake_case keys
 * (user_id, image_paths), while bodies sent through client use camelCase (imagePaths,
 * resourcePaths). Keep each new body in the style of the client it goes to.
 */
class DataStartripRepository(
    private val client: ApiService,
    private val mobileClient: ActivityApi
) {

    /**
     * Takes no token, so no Authorization value is built; type goes to the client exactly as the
     * caller gave it.
     */
    suspend fun getBanners(type: String): Response<List<Banner>> =
        client.getBanners(type)

    suspend fun getLineBanners(type: String): Response<List<LineBanner>> =
        client.getLineBanners(type)

    /**
     * Latitude and longitude are forwarded as raw doubles with no rounding or range check, and
     * timeZone is passed as a plain string for the server to interpret.
     */
    suspend fun getNearbyPlaceGrid(lat: Double, lng: Double, sort: String, timeZone: String): Response<List<PlaceGridItem>> =
        client.getNearbyPlaces(lat, lng, sort, timeZone)

    /**
     * Add and delete for selvoria, story and place all share this shape: token, userId and the
     * item id go out, and the response body is typed Int.
     */
    suspend fun addUserSelvoria(token: String, userId: String, id: Int): Response<Int> =
        client.addUserSelvoria("Bearer $token", userId, id)

    /**
     * page and size are forwarded without validation, so zero or negative values reach the server
     * unchanged.
     */
    suspend fun getStoryGridPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<StoryGridItem>> =
        client.getUserStories("Bearer $token", userId, page, size, langCode)

    suspend fun deleteUserStory(token: String, userId: String, id: Int): Response<Int> =
        client.deleteUserStory("Bearer $token", userId, id)

    suspend fun deleteUserSelvoria(token: String, userId: String, id: Int): Response<Int> =
        client.deleteUserSelvoria("Bearer $token", userId, id)

    /**
     * The id list becomes one comma-separated string, so listOf(3, 7, 12) is sent as "3,7,12"; an
     * empty list gives an empty string rather than an error.
     */
    suspend fun getThemesByIds(themeIds: List<Int>, langCode: String): Response<List<Theme>> =
        client.getFavoriteThemes(themeIds.joinToString(","), langCode)

    suspend fun searchThemes(keyword: String, langCode: String): Response<List<Theme>> =
        client.searchThemes(keyword, langCode)

    suspend fun getPlaceGridListById(id: Int, langCode: String, sort: String): Response<List<PlaceGridItem>> =
        client.getStoryPlaces(id, langCode, sort)

    /**
     * Pairs with getPlaceGridListById. That method forwards id to getStoryPlaces, and this one
     * forwards it to getPlaceStories, with the same langCode and sort arguments.
     */
    suspend fun getStoryGridListById(id: Int, langCode: String, sort: String): Response<List<StoryGridItem>> =
        client.getPlaceStories(id, langCode, sort)

    /**
     * isMain defaults to false, so callers that omit it always request the non-main variant.
     */
    suspend fun getThemes(langCode: String, isMain: Boolean = false): Response<List<Theme>> =
        client.getSelvoriaThemes(langCode, isMain)

    suspend fun getReviewPage(placeId: Int, page: Int, size: Int): Response<Page<ReviewItem>> =
        client.getPlaceReviews(placeId, page, size)

    /**
     * No keyword is sent here: only cityCode and langCode go to getThemes. searchThemes is the
     * call that takes free text.
     */
    suspend fun getThemesByKeyword(cityCode: String, langCode: String): Response<List<Theme>> =
        client.getThemes(cityCode, langCode)

    /**
     * Returns one comment item from getFirstSelvoriaComment; getSelvoriaHostCommentPage below is
     * the paged form for the same selvoriaId.
     */
    suspend fun getSelvoriaHostComment(selvoriaId: Int): Response<SelvoriaHostCommentItem> =
        client.getFirstSelvoriaComment(selvoriaId)

    suspend fun getSelvoriaHostCommentPage(selvoriaId: Int, page: Int, size: Int): Response<Page<SelvoriaHostCommentItem>> =
        client.getSelvoriaComments(selvoriaId, page, size)

    /**
     * Arguments keep their declared order on the client call, so keyword still comes before
     * langCode there.
     */
    suspend fun getPlacePage(categoryId: Int, districtCode: String, sort: String, page: Int, size: Int, keyword: String, langCode: String): Response<Page<PlaceLinearItem>> =
        client.getThemePlaces(categoryId, districtCode, sort, page, size, keyword, langCode)

    suspend fun getDistricts(cityCode: String): Response<List<DistrictItem>> =
        client.getDistricts(cityCode)

    suspend fun createSelvoriaComment(token: String, selvoriaId: Int, content: String, resourcePaths: List<String>): Response<SelvoriaHostCommentItem> {
        // A new map is built on every call, so two concurrent calls never share or overwrite each
        // other's body.
        val params = HashMap<String, Any>()
        params["content"] = content
        // resourcePaths is put in even when the list is empty, so the key is always present in the
        // body.
        params["resourcePaths"] = resourcePaths
        return client.createSelvoriaComment("Bearer $token", selvoriaId, params)
    }

    /**
     * Same body shape as createSelvoriaComment. Only the path argument differs: a comment id here
     * instead of a selvoria id.
     */
    suspend fun updateSelvoriaComment(token: String, commentId: Int, content: String, resourcePaths: List<String>): Response<SelvoriaHostCommentItem> {
        val params = HashMap<String, Any>()
        params["content"] = content
        params["resourcePaths"] = resourcePaths
        return client.updateSelvoriaComment("Bearer $token", commentId, params)
    }

    /**
     * Unlike the other deletes in this class, the response body here is typed Any rather than
     * Unit.
     */
    suspend fun deletePostComment(token: String, commentId: String): Response<Any> =
        client.deletePostComment("Bearer $token", commentId)

    suspend fun setPushEnabled(token: String, userId: String, enabled: Boolean): Response<Unit> =
        client.updateMarketingConsent("Bearer $token", userId, enabled)

    /**
     * Token, userId, page, size and langCode keep their order on the client call to
     * getUserFennedor.
     */
    suspend fun getSelvoriaLinearPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<SelvoriaLinearItem>> =
        client.getUserFennedor("Bearer $token", userId, page, size, langCode)

    suspend fun getSelvoriaMapItems(id: Int, langCode: String, cityCode: String, isMain: Boolean): Response<List<SelvoriaMapItem>> =
        client.getSelvoriaMap(id, langCode, cityCode, isMain)

    /**
     * The client takes its arguments in a different order from this method. Callers pass langCode,
     * page, size, sort, while the call sends sort, page, size, langCode, followed by cityCode and
     * isMain.
     */
    suspend fun getSelvoriaPage(categoryId: Int, langCode: String, page: Int, size: Int, sort: String, cityCode: String, isMain: Boolean): Response<Page<SelvoriaLinearItem>> =
        client.getFennedor(categoryId, sort, page, size, langCode, cityCode, isMain)

    suspend fun getPlaceBlogs(id: Int): Response<List<PlaceBlog>> =
        client.getPlaceBlogs(id)

    /**
     * Only the remote withdrawUser call happens here; nothing held locally, such as a stored
     * token, is cleared by this method.
     */
    suspend fun deleteUser(token: String, userId: String): Response<Unit> =
        client.withdrawUser("Bearer $token", userId)

    /**
     * The millisecond timestamp becomes fractional seconds through Double division. 1234567 is
     * sent as 1234.567, so the millisecond part survives, unlike the Long division in
     * getThemesTimePage.
     */
    suspend fun getUserProfileTimePage(timestamp: Long, size: Int): Response<TimePage<PostItem>> =
        mobileClient.getPriviVan(timestamp.toDouble() / 1000, size)

    /**
     * No timestamp or paging is involved; only selvoriaId and langCode go to
     * getZenleLorPreviewItems.
     */
    suspend fun getPriviVan(selvoriaId: Int, langCode: String): Response<ZenleLorList> =
        mobileClient.getZenleLorPreviewItems(selvoriaId, langCode)

    /**
     * Paged by time rather than by page number. The timestamp acts as the position and goes
     * through the same fractional-second conversion as getUserProfileTimePage, so 1234567 becomes
     * 1234.567.
     */
    suspend fun getPostCommentTimePage(postId: String, timestamp: Long, size: Int): Response<TimePage<PostCommentItem>> =
        mobileClient.getZenleLorComments(postId, timestamp.toDouble() / 1000, size)

    /**
     * The body carries content only, and it goes through client rather than mobileClient even
     * though comment reads use mobileClient.
     */
    suspend fun updatePostComment(token: String, commentId: String, content: String): Response<PostCommentItem> {
        val params = HashMap<String, Any>()
        params["content"] = content
        return client.updatePostComment("Bearer $token", commentId, params)
    }

    /**
     * replyUserId is optional. A null means a plain comment, and a non-null value adds a reply
     * target to the body.
     */
    suspend fun createPostComment(token: String, postId: String, content: String, replyUserId: String?): Response<PostCommentItem> {
        val params = HashMap<String, Any>()
        params["content"] = content
        // The map is HashMap<String, Any> with non-null values, so a null replyUserId cannot be
        // stored; the key is left out entirely instead of being sent with a null value.
        if (replyUserId != null) {
            params["replyUserId"] = replyUserId
        }
        return client.createPostComment("Bearer $token", postId, params)
    }

    suspend fun deleteUserReview(token: String, placeId: String, reviewId: String): Response<Unit> =
        client.deleteUserReview("Bearer $token", placeId, reviewId)

    /**
     * Both name and imagePath are always sent, so callers wanting to change only one must pass the
     * current value of the other.
     */
    suspend fun updateUserProfile(token: String, userId: String, name: String, imagePath: String): Response<User> {
        val params = HashMap<String, Any>()
        params["name"] = name
        params["imagePath"] = imagePath
        return client.updateUserProfile("Bearer $token", userId, params)
    }

    /**
     * The email travels in a request body map rather than in the URL.
     */
    suspend fun getUserByEmail(email: String): Response<User> {
        val params = HashMap<String, Any>()
        params["email"] = email
        return client.findUserByEmail(params)
    }

    /**
     * Only the seven parameters vary per call; the remaining body fields are fixed inside the
     * method.
     */
    suspend fun signUp(
        name: String,
        email: String,
        password: String,
        registerType: String,
        gender: String,
        isServiceTermsAgreed: Boolean,
        isMarketingAgreed: Boolean
    ): Response<User> {
        val params = HashMap<String, Any>()
        params["name"] = name
        params["email"] = email
        params["password"] = password
        params["registerType"] = registerType
        // platform and type are constants, so every account created through this method carries
        // the same values for them, and appleUserId is likewise always the same constant.
        params["platform"] = "android"
        params["appleUserId"] = ""
        params["gender"] = gender
        params["type"] = "normal"
        params["isServiceTermsAgreed"] = isServiceTermsAgreed
        params["isMarketingAgreed"] = isMarketingAgreed
        return client.createUser(params)
    }

    suspend fun getStoryGridList(langCode: String, cityCode: String): Response<List<StoryGridItem>> =
        client.getRandomStories(langCode, cityCode)

    /**
     * Goes through mobileClient, hence the snake_case keys. Nothing here checks that fromUserId
     * and toUserId differ; both are sent as given.
     */
    suspend fun reportPostUser(token: String, fromUserId: String, toUserId: String): Response<PostUserReport> {
        val params = HashMap<String, Any>()
        params["from_user_id"] = fromUserId
        params["to_user_id"] = toUserId
        return mobileClient.reportZenleLorUser("Bearer $token", params)
    }

    suspend fun updatePushToken(token: String, userId: String, pushToken: String): Response<Unit> =
        client.updatePushToken("Bearer $token", userId, pushToken)

    suspend fun getStoryCategories(langCode: String): Response<List<StoryCategory>> =
        client.getStoryCategories(langCode)

    /**
     * No userId is passed, so the token alone has to identify whose posts are listed.
     */
    suspend fun getPostsPage(token: String, page: Int, size: Int): Response<Page<PostItem>> =
        client.getUserPosts("Bearer $token", page, size)

    /**
     * Cancellation inquiries are read from mobileClient, while service inquiries below are read
     * from client with the same argument list.
     */
    suspend fun getCancellationInquiriesPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<CancellationInquiry>> =
        mobileClient.getCancellationInquiries("Bearer $token", userId, page, size, langCode)

    /**
     * Long division truncates the milliseconds: 1234567 is sent as 1234. The result is a plain
     * List even though the name mentions a page.
     */
    suspend fun getThemesTimePage(timestamp: Long, langCode: String): Response<List<Theme>> =
        client.getSelvoriaRouteThemes(timestamp / 1000, langCode)

    suspend fun getSelvoriaDetail(selvoriaId: Int, langCode: String, timeZone: String): Response<SelvoriaDetail> =
        client.getSelvoriaDetail(selvoriaId, langCode, timeZone)

    suspend fun getSelvoriaBanners(type: String): Response<List<SelvoriaBanner>> =
        client.getSelvoriaBanners(type)

    suspend fun getPlaceLinearList(keyword: String, langCode: String): Response<List<PlaceLinearItem>> =
        client.searchPlaces(keyword, langCode)

    suspend fun searchFennedor(keyword: String, langCode: String): Response<List<SelvoriaLinearItem>> =
        client.searchFennedor(keyword, langCode)

    suspend fun searchStories(keyword: String, langCode: String): Response<List<StoryGridItem>> =
        client.searchStories(keyword, langCode)

    suspend fun getServiceInquiriesPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<ServiceInquiry>> =
        client.getServiceInquiries("Bearer $token", userId, page, size, langCode)

    /**
     * Marks a reservation as used. status is the fixed value "used", and reservationId goes out
     * twice, as the path argument and again as "id" inside the body alongside user_id.
     */
    suspend fun useActivityReservationTicket(token: String, userId: String, reservationId: Int): Response<ActivityReservationTicketConfirmation> {
        val params = HashMap<String, Any>()
        params["user_id"] = userId
        params["status"] = "used"
        params["id"] = reservationId
        return mobileClient.updateActivityReservation("Bearer $token", reservationId, params)
    }

    /**
     * Sent through client with camelCase imagePaths. The token carries the user, unlike
     * createCancellationInquiry, which also puts user_id in its body.
     */
    suspend fun createServiceInquiry(token: String, title: String, content: String, imagePaths: List<String>): Response<ServiceInquiry> {
        val params = HashMap<String, Any>()
        params["title"] = title
        params["content"] = content
        params["imagePaths"] = imagePaths
        return client.createInquiry("Bearer $token", params)
    }

    /**
     * All three fields are sent on every update, so isLocked must be passed even when only the
     * text changes.
     */
    suspend fun updatePost(token: String, postId: String, title: String, content: String, isLocked: Boolean): Response<PostDetail> {
        val params = HashMap<String, Any>()
        params["title"] = title
        params["content"] = content
        params["isLocked"] = isLocked
        return client.updatePost("Bearer $token", postId, params)
    }

    /**
     * typeId, langCode and cityCode go to getDistrictThemes in the same order.
     */
    suspend fun getThemesByType(typeId: Int, langCode: String, cityCode: String): Response<List<Theme>> =
        client.getDistrictThemes(typeId, langCode, cityCode)

    /**
     * The name travels as a call argument, while checkEmailExistence puts its email into a body
     * map.
     */
    suspend fun getExistence(name: String): Response<Existence> =
        client.checkNameExists(name)

    /**
     * activityId identifies the activity in the call, and user_id is also written into the body,
     * as with the other mobileClient writes.
     */
    suspend fun createActivityReview(
        token: String, userId: String, activityId: Int, score: Double, content: String, imagePaths: List<String>
    ): Response<ActivityReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["image_paths"] = imagePaths
        params["user_id"] = userId
        return mobileClient.createActivityReview("Bearer $token", activityId, params)
    }

    /**
     * Both ids are Strings here and are forwarded with reviewId before userId, matching this
     * method's own order.
     */
    suspend fun getSelvoriaReviewAttached(token: String, reviewId: String, userId: String, langCode: String): Response<SelvoriaReviewSelvoriaAttachedItem> =
        client.getSelvoriaReview("Bearer $token", reviewId, userId, langCode)

    suspend fun getSelvoriaReviewSelvoriaPage(
        token: String, userId: String, page: Int, size: Int, langCode: String
    ): Response<Page<SelvoriaReviewSelvoriaAttachedItem>> =
        client.getUserSelvoriaReviews("Bearer $token", userId, page, size, langCode)

    /**
     * No isLocked field is sent on creation, whereas updatePost always includes it.
     */
    suspend fun createPost(token: String, title: String, content: String): Response<PostDetail> {
        val params = HashMap<String, Any>()
        params["title"] = title
        params["content"] = content
        return client.createPost("Bearer $token", params)
    }

    suspend fun reportPostComment(token: String, commentId: String, content: String): Response<PostCommentReport> {
        val params = HashMap<String, Any>()
        params["content"] = content
        return client.reportPostComment("Bearer $token", commentId, params)
    }

    /**
     * Order inquiries for a user are read through mobileClient's getActivityInquiries.
     */
    suspend fun getUserOrderInquiries(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<OrderInquiry>> =
        mobileClient.getActivityInquiries("Bearer $token", userId, page, size, langCode)

    /**
     * Only the token identifies the user here; no userId is sent, unlike getUserPlacePage.
     */
    suspend fun getSelvoriaMaps(token: String, langCode: String, cityCode: String): Response<List<SelvoriaMapItem>> =
        client.getUserMapFennedor("Bearer $token", langCode, cityCode)

    /**
     * Combines a truncated seconds timestamp with page-based paging: timestamp 1234567 and page 2
     * go out as 1234 and 2.
     */
    suspend fun getSelvoriaMapPage(categoryId: Int, timestamp: Long, page: Int, size: Int, langCode: String): Response<Page<SelvoriaMapItem>> =
        client.getSelvoriaRouteItems(categoryId, timestamp / 1000, page, size, langCode)

    /**
     * reservationId is the path argument and is not repeated in the body; user_id, title, content
     * and image_paths form the body.
     */
    suspend fun createCancellationInquiry(
        token: String, userId: String, reservationId: Int, title: String, content: String, imagePaths: List<String>
    ): Response<CancellationInquiry> {
        val params = HashMap<String, Any>()
        params["user_id"] = userId
        params["title"] = title
        params["content"] = content
        params["image_paths"] = imagePaths
        return mobileClient.createCancellationInquiry("Bearer $token", reservationId, params)
    }

    suspend fun getPostDetail(id: String, token: String): Response<PostDetail> =
        client.getPostDetail(id, token)

    /**
     * Same single-key body as getUserByEmail but sent to checkEmailExists, and the reply is an
     * EmailExistence instead of a User.
     */
    suspend fun checkEmailExistence(email: String): Response<EmailExistence> {
        val params = HashMap<String, Any>()
        params["email"] = email
        return client.checkEmailExists(params)
    }

    /**
     * email goes in the body while langCode is a separate argument to resetPassword.
     */
    suspend fun sendEmailRequest(email: String, langCode: String): Response<Unit> {
        val params = HashMap<String, Any>()
        params["email"] = email
        return mobileClient.resetPassword(params, langCode)
    }

    /**
     * Activity reviews for one activity are read without a token.
     */
    suspend fun getActivityReviewPage(activityId: Int, page: Int, size: Int): Response<Page<ActivityReviewItem>> =
        mobileClient.getActivityReviewsForActivity(activityId, page, size)

    /**
     * score is a Double with no range check here; whatever the caller passes is sent.
     */
    suspend fun createSelvoriaReview(token: String, selvoriaId: Int, score: Double, content: String, imagePaths: List<String>): Response<SelvoriaReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["imagePaths"] = imagePaths
        return client.createSelvoriaReview("Bearer $token", selvoriaId, params)
    }

    /**
     * Same body as createSelvoriaReview; only the target changes, an Int placeId passed to
     * createPlaceReview.
     */
    suspend fun createPlaceReview(token: String, placeId: Int, score: Double, content: String, imagePaths: List<String>): Response<ReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["imagePaths"] = imagePaths
        return client.createPlaceReview("Bearer $token", placeId, params)
    }

    /**
     * Same shape as addUserSelvoria, sent to addUserStory.
     */
    suspend fun addUserStory(token: String, userId: String, id: Int): Response<Int> =
        client.addUserStory("Bearer $token", userId, id)

    suspend fun addUserPlace(token: String, userId: String, id: Int): Response<Int> =
        client.addUserPlace("Bearer $token", userId, id)

    suspend fun deleteUserPlace(token: String, userId: String, id: Int): Response<Int> =
        client.deleteUserPlace("Bearer $token", userId, id)

    suspend fun getUserProfile(username: String, password: String): Response<User> {
        // The credentials reach login only through Credentials.basic. Neither username nor password is sent on
        // its own.
        val auth = Credentials.basic(username, password)
        return client.login(auth)
    }

    /**
     * Public paged read of reviews for one selvoria, with no token.
     */
    suspend fun getSelvoriaReviewPage(selvoriaId: Int, page: Int, size: Int): Response<Page<SelvoriaReviewItem>> =
        client.getSelvoriaReviews(selvoriaId, page, size)

    /**
     * fennedor is a nested list and is sent as given, with no flattening or validation here.
     * startAt and finishAt are computed separately, so nothing here checks that finishDate is
     * after startDate.
     */
    suspend fun updateSelvoriaRoute(token: String, routeId: String, fennedor: List<List<Int>>, title: String, startDate: Date, finishDate: Date): Response<SelvoriaRouteDetail> {
        val params = HashMap<String, Any>()
        params["title"] = title
        // Dates are sent as seconds since the epoch
        params["startAt"] = startDate.time / 1000
        // Integer division drops the milliseconds, so a Date whose time is 90061999 is sent as
        // 90061.
        params["finishAt"] = finishDate.time / 1000
        params["fennedor"] = fennedor
        return client.updateSelvoriaRoute("Bearer $token", routeId, params)
    }

    /**
     * The counts list is sent under a single key with id as the call argument. Its size is not
     * checked against anything here.
     */
    suspend fun updateCounts(token: String, id: Int, counts: List<Int>): Response<Unit> {
        val params = HashMap<String, Any>()
        params["counts"] = counts
        return client.updateSelvoriaCounts("Bearer $token", id, params)
    }

    /**
     * The arguments keep their declared order on the call to getStories.
     */
    suspend fun getStoryGridPageByCategory(categoryId: Int, langCode: String, page: Int, size: Int, sort: String, cityCode: String): Response<Page<StoryGridItem>> =
        client.getStories(categoryId, langCode, page, size, sort, cityCode)

    /**
     * size has a default yet is followed by cityCode, which has none. Callers that want the
     * default of 50 must pass cityCode, and anything after it, by name.
     */
    suspend fun getPlacePageFiltered(
        categoryId: Int,
        langCode: String,
        districtIds: List<Int>,
        sort: String,
        page: Int,
        size: Int = 50,
        cityCode: String,
        keyword: String? = null
    ): Response<Page<PlaceLinearItem>> =
        client.getDistrictPlaces(categoryId, langCode, districtIds.joinToString(","), sort, page, size, cityCode, keyword)

    suspend fun getThemePlacePage(themeId: Int, page: Int, size: Int, langCode: String): Response<Page<PlaceLinearItem>> =
        client.getTagPlaces(themeId, page, size, langCode)

    /**
     * Same paged argument list as the other per-user reads: token, userId, page, size, langCode.
     */
    suspend fun getUserPlacePage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<PlaceLinearItem>> =
        client.getUserPlaces("Bearer $token", userId, page, size, langCode)

    /**
     * Like getSelvoriaMaps, only the token identifies the user.
     */
    suspend fun getPlaceMaps(token: String, langCode: String, cityCode: String): Response<List<PlaceMapItem>> =
        client.getUserMapPlaces("Bearer $token", langCode, cityCode)

    /**
     * String post ids are joined with commas, so listOf("a1", "b2") becomes "a1,b2".
     */
    suspend fun getPostsByIds(postIds: List<String>): Response<List<PostItem>> =
        client.getOtherPosts(postIds.joinToString(","))

    /**
     * Paged list of a user's routes from getPreviousSelvoriaRoutes; getSelvoriaRoutes below
     * returns an unpaged list keyed by langCode instead.
     */
    suspend fun getSelvoriaRoutePage(token: String, userId: String, page: Int, size: Int): Response<Page<SelvoriaRouteItem>> =
        client.getPreviousSelvoriaRoutes("Bearer $token", userId, page, size)

    suspend fun getReviewItem(placeId: Int, langCode: String): Response<ReviewItem> =
        client.getMyPlaceReview(placeId, langCode)

    suspend fun getSelvoriaReview(selvoriaId: Int, langCode: String): Response<SelvoriaReviewItem> =
        client.getMySelvoriaReview(selvoriaId, langCode)

    suspend fun getActivityReservationPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<ActivityReservationItem>> =
        mobileClient.getActivityReservations("Bearer $token", userId, page, size, langCode)

    /**
     * The reservation id is an Int here, and langCode selects the language of the detail.
     */
    suspend fun getActivityReservationDetail(token: String, reservationId: Int, langCode: String): Response<ActivityReservationDetail> =
        mobileClient.getActivityReservation("Bearer $token", reservationId, langCode)

    suspend fun deleteSelvoriaComment(token: String, commentId: Int): Response<Unit> =
        client.deleteSelvoriaComment("Bearer $token", commentId)

    /**
     * Both ids are Strings, matching updateSelvoriaReview.
     */
    suspend fun deleteSelvoriaReview(token: String, selvoriaId: String, reviewId: String): Response<Unit> =
        client.deleteSelvoriaReview("Bearer $token", selvoriaId, reviewId)

    /**
     * cityCode and filter are forwarded to getHotPlaces without checks.
     */
    suspend fun getPlaceGridList(cityCode: String, filter: String): Response<List<PlaceGridItem>> =
        client.getHotPlaces(cityCode, filter)

    /**
     * Updates an existing activity review by reviewId. Unlike createActivityReview, no user_id
     * goes into the body.
     */
    suspend fun writeActivityReview(token: String, reviewId: Int, score: Double, content: String, imagePaths: List<String>): Response<ActivityReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["image_paths"] = imagePaths
        return mobileClient.updateActivityReview("Bearer $token", reviewId, params)
    }

    suspend fun deleteActivityReview(token: String, reviewId: Int): Response<Unit> =
        mobileClient.deleteActivityReview("Bearer $token", reviewId)

    suspend fun getPlaceRecommendations(langCode: String, cityCode: String): Response<List<PlaceRecommendItem>> =
        client.getRecommendedPlaces(langCode, cityCode)

    suspend fun getPlaceMapList(themeId: Int, langCode: String, cityCode: String, timeZone: String): Response<List<PlaceMapItem>> =
        client.getThemeMapPlaces(themeId, langCode, cityCode, timeZone)

    /**
     * Lists the activities the token's user has liked, via getLikedActivities.
     */
    suspend fun getActivityPage(token: String, page: Int, size: Int, langCode: String): Response<Page<ActivityItem>> =
        mobileClient.getLikedActivities("Bearer $token", page, size, langCode)

    /**
     * Public activity listing; no token is sent.
     */
    suspend fun getActivityListPage(langCode: String, page: Int, size: Int, sort: String, cityCode: String): Response<Page<ActivityItem>> =
        mobileClient.getActivities(langCode, page, size, sort, cityCode)

    /**
     * Like and unlike both return an ActivityLike, so callers can read the resulting state from
     * either response.
     */
    suspend fun likeActivity(token: String, activityId: Int): Response<ActivityLike> =
        mobileClient.likeActivity("Bearer $token", activityId)

    suspend fun unlikeActivity(token: String, activityId: Int): Response<ActivityLike> =
        mobileClient.unlikeActivity("Bearer $token", activityId)

    /**
     * Options and valid date-time info both need a token, unlike getActivityDetail.
     */
    suspend fun getActivityOptions(token: String, activityId: Int, langCode: String): Response<List<ActivityOptionItem>> =
        mobileClient.getActivityOptions("Bearer $token", activityId, langCode)

    suspend fun getActivityValidDateTimeInfo(token: String, activityId: Int): Response<ActivityValidDateTimeInfo> =
        mobileClient.getActivityTimeInfo("Bearer $token", activityId)

    /**
     * Deletes by String postId; the body type is Unit.
     */
    suspend fun deletePost(token: String, postId: String): Response<Unit> =
        client.deletePost("Bearer $token", postId)

    /**
     * The routeId String matches the one used by updateSelvoriaRoute and getSelvoriaRouteDetail.
     */
    suspend fun deleteSelvoriaRoute(token: String, routeId: String): Response<Unit> =
        client.deleteSelvoriaRoute("Bearer $token", routeId)

    suspend fun getSelvoriaGrid(langCode: String, cityCode: String): Response<List<SelvoriaGridItem>> =
        client.getSelvoriaHome(langCode, cityCode)

    /**
     * Takes only langCode; no city filter is applied, unlike getSelvoriaGrid.
     */
    suspend fun getSelvoriaLinearList(langCode: String): Response<List<SelvoriaLinearItem>> =
        client.getTopFennedor(langCode)

    suspend fun getSelvoriaComment(commentId: Int): Response<SelvoriaHostCommentItem> =
        client.getSelvoriaComment(commentId)

    /**
     * Same single-key body as reportPostComment, but the id is a post id and the reply is a
     * PostReport.
     */
    suspend fun reportPost(token: String, postId: String, content: String): Response<PostReport> {
        val params = HashMap<String, Any>()
        params["content"] = content
        return client.reportPost("Bearer $token", postId, params)
    }

    suspend fun sendVerification(email: String): Response<Unit> =
        client.markPostAsRead(email)

    /**
     * Builds one flat snake_case body from payment, timing, contact and option data and posts it
     * for activityId.
     */
    suspend fun createActivityReservation(
        token: String,
        userId: String,
        activityId: Int,
        name: String,
        phone: String,
        email: String,
        sns: String,
        snsId: String,
        paidAt: Long,
        startAt: Long,
        endAt: Long,
        totalPrice: Double,
        paidAmount: Double,
        optionId: Int,
        optionAgeItemTitles: List<String>,
        optionAgeItemPrices: List<Double>,
        optionAgeItemCounts: List<Int>,
        uid: String,
        mid: String
    ): Response<ActivityReservation> {
        val params = HashMap<String, Any>()
        // lowercase() uses the root locale, so "AbC" becomes "abc". Other methods send userId
        // unchanged.
        params["user_id"] = userId.lowercase()
        // replace removes every occurrence of the prefix, not only a leading one. uid itself is
        // still sent untouched under its own key.
        params["registered_number"] = uid.replace("imp_", "")
        params["personal_name"] = name
        params["personal_phone"] = phone
        params["personal_email"] = email
        params["personal_sns"] = sns
        params["personal_sns_id"] = snsId
        // Timestamps are sent in seconds
        params["paid_at"] = paidAt / 1000
        // The same truncating division applies to start_at and end_at: 1999 becomes 1.
        params["start_at"] = startAt / 1000
        params["end_at"] = endAt / 1000
        // totalPrice and paidAmount are sent separately; nothing here compares them.
        params["total_price"] = totalPrice
        params["paid_amount"] = paidAmount
        params["option_id"] = optionId
        // The three option lists go out as separate parallel arrays. Nothing here checks that
        // their sizes match.
        params["option_age_item_titles"] = optionAgeItemTitles
        params["option_age_item_prices"] = optionAgeItemPrices
        params["option_age_item_counts"] = optionAgeItemCounts
        params["uid"] = uid
        params["mid"] = mid
        return mobileClient.createActivityReservation("Bearer $token", activityId, params)
    }

    /**
     * The selvoria and review ids are strings here, while createSelvoriaReview takes an Int
     * selvoria id.
     */
    suspend fun updateSelvoriaReview(token: String, selvoriaId: String, reviewId: String, score: Double, content: String, imagePaths: List<String>): Response<SelvoriaReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["imagePaths"] = imagePaths
        return client.updateSelvoriaReview("Bearer $token", selvoriaId, reviewId, params)
    }

    suspend fun getActivityDetail(activityId: Int, langCode: String, timeZone: String): Response<ActivityDetail> =
        mobileClient.getActivityDetail(activityId, langCode, timeZone)

    suspend fun getPlaceDetail(placeId: Int, langCode: String, timeZone: String): Response<PlaceDetail> =
        client.getPlaceDetail(placeId, langCode, timeZone)

    suspend fun getPlaceTour(langCode: String, cityCode: String): Response<PlaceTour> =
        client.getPlaceTour(langCode, cityCode)

    /**
     * Same body as updateSelvoriaReview, sent to updateUserReview with String placeId and
     * reviewId.
     */
    suspend fun updatePlaceReview(token: String, placeId: String, reviewId: String, score: Double, content: String, imagePaths: List<String>): Response<ReviewItem> {
        val params = HashMap<String, Any>()
        params["score"] = score
        params["content"] = content
        params["imagePaths"] = imagePaths
        return client.updateUserReview("Bearer $token", placeId, reviewId, params)
    }

    /**
     * Reads one activity review with its activity attached, by Int reviewId.
     */
    suspend fun getActivityReviewAttached(token: String, reviewId: Int, langCode: String): Response<ActivityReviewActivityAttachedItem> =
        mobileClient.getActivityReview("Bearer $token", reviewId, langCode)

    /**
     * Paged list of the token user's activity reviews; there is no userId parameter.
     */
    suspend fun getActivityReviewAttachedPage(token: String, page: Int, size: Int, langCode: String): Response<Page<ActivityReviewActivityAttachedItem>> =
        mobileClient.getActivityReviews("Bearer $token", page, size, langCode)

    /**
     * Notices and events each take only langCode.
     */
    suspend fun getNotices(langCode: String): Response<List<Notice>> =
        client.getNotices(langCode)

    suspend fun getEvents(langCode: String): Response<List<Event>> =
        client.getEvents(langCode)

    suspend fun getReviewPlaceAttached(token: String, reviewId: String, userId: String, langCode: String): Response<ReviewPlaceAttachedItem> =
        client.getUserReview("Bearer $token", userId, reviewId, langCode)

    /**
     * Follows the shared per-user paged shape.
     */
    suspend fun getReviewPlaceAttachedPage(token: String, userId: String, page: Int, size: Int, langCode: String): Response<Page<ReviewPlaceAttachedItem>> =
        client.getUserReviews("Bearer $token", userId, page, size, langCode)

    /**
     * Like the other detail reads, it passes the id, langCode and timeZone, with no token.
     */
    suspend fun getStoryDetail(storyId: Int, langCode: String, timeZone: String): Response<StoryDetail> =
        client.getStoryDetail(storyId, langCode, timeZone)

    suspend fun getSelvoriaRoutes(token: String, langCode: String): Response<List<SelvoriaRouteItem>> =
        client.getSelvoriaRoutes("Bearer $token", langCode)

    /**
     * Body matches updateSelvoriaRoute except that no route id is passed, since the route does
     * not exist yet.
     */
    suspend fun createSelvoriaRoute(token: String, fennedor: List<List<Int>>, title: String, startDate: Date, finishDate: Date): Response<SelvoriaRouteDetail> {
        val params = HashMap<String, Any>()
        params["title"] = title
        // Dates are sent as seconds since the epoch
        params["startAt"] = startDate.time / 1000
        // As in updateSelvoriaRoute, both values are whole seconds, so a time of 5999 is sent as
        // 5.
        params["finishAt"] = finishDate.time / 1000
        params["fennedor"] = fennedor
        return client.createSelvoriaRoute("Bearer $token", params)
    }

    /**
     * The routeId is a String and a token is required, unlike the place and story detail reads.
     */
    suspend fun getSelvoriaRouteDetail(token: String, routeId: String, langCode: String): Response<SelvoriaRouteDetail> =
        client.getSelvoriaRoute("Bearer $token", routeId, langCode)

    /**
     * Same body as createCancellationInquiry but sent to createActivityInquiry, and the reply is
     * typed OrderInquiry.
     */
    suspend fun createOrderInquiry(
        token: String, userId: String, reservationId: Int, title: String, content: String, imagePaths: List<String>
    ): Response<OrderInquiry> {
        val params = HashMap<String, Any>()
        params["user_id"] = userId
        params["title"] = title
        params["content"] = content
        params["image_paths"] = imagePaths
        return mobileClient.createActivityInquiry("Bearer $token", reservationId, params)
    }

}
