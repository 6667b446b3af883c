/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which a Retrofit instance
 * generates the client that callers use. Every member is a suspend function returning Response, so
 * a non-2xx status comes back as a value to inspect, while connection failures still throw. Many
 * read calls carry a language query and often the u query. List calls return either a plain List
 * or a Page driven by page and per. Writes send a free-form HashMap body that the configured
 * converter serializes. The interface holds no state, so every token, user id and paging value
 * must come from the caller on each call.
 */
package com.io.startrip.service

import com.io.startrip.model.EmailExistence
import com.io.startrip.model.Existence
import com.io.startrip.model.Page
import com.io.startrip.model.User
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.models.SelvoriaBanner
import com.io.startrip.ui.fennedor.models.SelvoriaGridItem
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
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
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.models.StoryDetail
import com.io.startrip.ui.stories.models.StoryGridItem
import com.io.startrip.ui.themes.models.Theme
import com.io.startrip.users.models.Event
import com.io.startrip.users.ui.inquiry.models.ServiceInquiry
import com.io.startrip.users.ui.notices.Notice
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's own path; for
 * example, a base ending in /x/ turns api/v1/banners into /x/api/v1/banners, whereas a leading
 * slash would drop the /x/ prefix.
 */
interface ApiService {

    /**
     * A non-2xx reply does not throw here: body() is then null and the server's payload sits in
     * errorBody(), so callers must check isSuccessful before using the list.
     */
    @GET("api/v1/banners")
    suspend fun getBanners(
        @Query("language") language: String
    ): Response<List<Banner>>

    @GET("api/v1/banners/lines")
    suspend fun getLineBanners(
        @Query("language") language: String
    ): Response<List<LineBanner>>

    /**
     * type is forwarded untouched; nothing in this interface limits it to a fixed set of values,
     * so only the server decides which strings it accepts.
     */
    @GET("api/v1/themes")
    suspend fun getThemes(
        @Query("type") type: String,
        @Query("language") language: String
    ): Response<List<Theme>>

    /**
     * ids is one pre-built string sent as a single ids parameter; Retrofit neither splits nor
     * joins it, so any list must be formatted by the caller before the call.
     */
    @GET("api/v1/themes/favorite")
    suspend fun getFavoriteThemes(
        @Query("ids") ids: String,
        @Query("language") language: String
    ): Response<List<Theme>>

    @GET("api/v1/themes/search")
    suspend fun searchThemes(
        @Query("q") query: String,
        @Query("language") language: String
    ): Response<List<Theme>>

    /**
     * Doubles are written with their string form, so latitude 37.5 goes out as lat=37.5; the query
     * keys lat and lng come from the annotations, so renaming the Kotlin parameters leaves the
     * request unchanged.
     */
    @GET("api/v1/places/around")
    suspend fun getNearbyPlaces(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<PlaceGridItem>>

    @GET("api/v1/places/hot")
    suspend fun getHotPlaces(
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<PlaceGridItem>>

    @GET("api/v1/places/recommend")
    suspend fun getRecommendedPlaces(
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<PlaceRecommendItem>>

    /**
     * The Int id fills the {id} segment, so id 42 produces api/v1/places/42, followed by language
     * and u as query parameters.
     */
    @GET("api/v1/places/{id}")
    suspend fun getPlaceDetail(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<PlaceDetail>

    /**
     * Unlike the neighbouring place calls, it sends no language or u, so the request depends only
     * on the place id.
     */
    @GET("api/v1/places/{id}/blogs")
    suspend fun getPlaceBlogs(
        @Path("id") id: Int
    ): Response<List<PlaceBlog>>

    @GET("api/v1/places/{id}/stories")
    suspend fun getPlaceStories(
        @Path("id") placeId: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<StoryGridItem>>

    /**
     * The search text goes into q and is URL-encoded by Retrofit, so spaces and non-ASCII
     * characters can be passed as typed.
     */
    @GET("api/v1/places/search")
    suspend fun searchPlaces(
        @Query("q") query: String,
        @Query("language") language: String
    ): Response<List<PlaceLinearItem>>

    @GET("api/v1/stories/random")
    suspend fun getRandomStories(
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<StoryGridItem>>

    /**
     * The user id is a String and is URL-encoded into its path segment, so a slash in it becomes
     * %2F and cannot add a segment; page and per go out as plain numbers, for example
     * page=2&per=20, and whether page counts from zero or one is left to the server.
     */
    @GET("api/v1/users/{id}/places")
    suspend fun getUserPlaces(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<PlaceLinearItem>>

    @GET("api/v1/fennedor/top")
    suspend fun getTopFennedor(
        @Query("language") language: String
    ): Response<List<SelvoriaLinearItem>>

    @GET("api/v1/fennedor/home")
    suspend fun getSelvoriaHome(
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<SelvoriaGridItem>>

    /**
     * prev is sent as the text true or false, and themeId is a query value here, whereas
     * getThemeMapPlaces puts the theme id into the path.
     */
    @GET("api/v1/fennedor/map")
    suspend fun getSelvoriaMap(
        @Query("themeId") themeId: Int,
        @Query("language") language: String,
        @Query("u") u: String,
        @Query("prev") prev: Boolean
    ): Response<List<SelvoriaMapItem>>

    @GET("api/v1/notices")
    suspend fun getNotices(
        @Query("language") language: String
    ): Response<List<Notice>>

    @GET("api/v1/events")
    suspend fun getEvents(
        @Query("language") language: String
    ): Response<List<Event>>

    /**
     * The body is converted to an Int only on success; a 401 or 404 still returns normally with
     * body() null, so the Int is meaningful only when isSuccessful is true.
     */
    @DELETE("api/v1/users/{id}/stories/{storyId}")
    suspend fun deleteUserStory(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("storyId") storyId: Int
    ): Response<Int>

    @DELETE("api/v1/users/{id}/places/{placeId}")
    suspend fun deleteUserPlace(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("placeId") placeId: Int
    ): Response<Int>

    @GET("api/v1/stories/search")
    suspend fun searchStories(
        @Query("q") query: String,
        @Query("language") language: String
    ): Response<List<StoryGridItem>>

    /**
     * per defaults to 50 and u to null. Because per comes before the required language, a caller
     * who wants the default must name the later arguments, e.g. getTagPlaces(tagId = 3, page = 1,
     * language = lang). A null u is left out of the query entirely.
     */
    @GET("api/v1/tags/{id}/places")
    suspend fun getTagPlaces(
        @Path("id") tagId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int = 50,
        @Query("language") language: String,
        @Query("u") u: String? = null
    ): Response<Page<PlaceLinearItem>>

    /**
     * Unlike getTagPlaces, every parameter here is required, including u; type, sort, page and per
     * are all forwarded verbatim as query values.
     */
    @GET("api/v1/themes/{id}/places")
    suspend fun getThemePlaces(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<Page<PlaceLinearItem>>

    @GET("api/v1/fennedor/themes")
    suspend fun getSelvoriaThemes(
        @Query("language") language: String,
        @Query("prev") prev: Boolean
    ): Response<List<Theme>>

    /**
     * time is a Long sent as its decimal digits; getSelvoriaRouteThemes takes the same time query
     * next to language, and this call pages its items with page and per.
     */
    @GET("api/v1/fennedor/routes/items")
    suspend fun getSelvoriaRouteItems(
        @Query("themeId") themeId: Int,
        @Query("time") time: Long,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<SelvoriaMapItem>>

    /**
     * POST without a body: both ids travel in the path, and deleteUserSelvoria addresses the same
     * path with DELETE, so the same userId and selvoriaId pair must be used there.
     */
    @POST("api/v1/users/{id}/fennedor/{selvoriaId}")
    suspend fun addUserSelvoria(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("selvoriaId") selvoriaId: Int
    ): Response<Int>

    /**
     * Uses the same path as deleteUserPlace but with POST; the Int result is read only from a
     * successful response.
     */
    @POST("api/v1/users/{id}/places/{placeId}")
    suspend fun addUserPlace(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("placeId") placeId: Int
    ): Response<Int>

    @POST("api/v1/users/{id}/stories/{storyId}")
    suspend fun addUserStory(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("storyId") storyId: Int
    ): Response<Int>

    @DELETE("api/v1/users/{id}/fennedor/{selvoriaId}")
    suspend fun deleteUserSelvoria(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("selvoriaId") selvoriaId: Int
    ): Response<Int>

    /**
     * The route id is a String path value here, while the fennedor ids elsewhere are Int.
     * Response<Unit> discards any body, so the result is read from the status code alone.
     */
    @DELETE("api/v1/fennedor/routes/{id}")
    suspend fun deleteSelvoriaRoute(
        @Header("Authorization") token: String,
        @Path("id") routeId: String
    ): Response<Unit>

    /**
     * Paged with page and per, unlike getSelvoriaRoutes, which returns its whole list in one
     * response.
     */
    @GET("api/v1/users/{id}/fennedor/routes/previous")
    suspend fun getPreviousSelvoriaRoutes(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Response<Page<SelvoriaRouteItem>>

    /**
     * Shares api/v1/fennedor/routes/{id} with deleteSelvoriaRoute and updateSelvoriaRoute; only
     * the HTTP method tells the server what to do with that route.
     */
    @GET("api/v1/fennedor/routes/{id}")
    suspend fun getSelvoriaRoute(
        @Header("Authorization") token: String,
        @Path("id") routeId: String,
        @Query("language") language: String
    ): Response<SelvoriaRouteDetail>

    /**
     * Both userId and reviewId are Strings and are each URL-encoded into their own path segment,
     * followed by the language query.
     */
    @GET("api/v1/users/{id}/selvoriaReviews/{reviewId}")
    suspend fun getSelvoriaReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String,
        @Query("language") language: String
    ): Response<SelvoriaReviewSelvoriaAttachedItem>

    /**
     * No Authorization header is sent here, unlike getUserReviews, which lists one user's reviews
     * and requires the token.
     */
    @GET("api/v1/places/{id}/reviews")
    suspend fun getPlaceReviews(
        @Path("id") placeId: Int,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Response<Page<ReviewItem>>

    /**
     * All seven query values are required, including u and prev, so callers must pass u here even
     * though getTagPlaces lets it be null; sort is a free string passed as given.
     */
    @GET("api/v1/fennedor")
    suspend fun getFennedor(
        @Query("themeId") themeId: Int,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String,
        @Query("u") u: String,
        @Query("prev") prev: Boolean
    ): Response<Page<SelvoriaLinearItem>>

    @GET("api/v1/fennedor/banners")
    suspend fun getSelvoriaBanners(
        @Query("language") language: String
    ): Response<List<SelvoriaBanner>>

    @GET("api/v1/fennedor/search")
    suspend fun searchFennedor(
        @Query("q") query: String,
        @Query("language") language: String
    ): Response<List<SelvoriaLinearItem>>

    @GET("api/v1/fennedor/{id}/reviews")
    suspend fun getSelvoriaReviews(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Response<Page<SelvoriaReviewItem>>

    /**
     * Paged like getSelvoriaReviews on the same fennedor id, with the same page and per pair and
     * no language or u.
     */
    @GET("api/v1/fennedor/{id}/comments")
    suspend fun getSelvoriaComments(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Response<Page<SelvoriaHostCommentItem>>

    /**
     * The literal segment first after comments sets it apart from the paged getSelvoriaComments on
     * the same base path; getSelvoriaComment, by contrast, addresses a single comment by its own
     * id under fennedor/comments.
     */
    @GET("api/v1/fennedor/{id}/comments/first")
    suspend fun getFirstSelvoriaComment(
        @Path("id") id: Int
    ): Response<SelvoriaHostCommentItem>

    @GET("api/v1/fennedor/{id}")
    suspend fun getSelvoriaDetail(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<SelvoriaDetail>

    @GET("api/v1/stories/categories")
    suspend fun getStoryCategories(
        @Query("language") language: String
    ): Response<List<StoryCategory>>

    @GET("api/v1/districts")
    suspend fun getDistricts(
        @Query("language") language: String
    ): Response<List<DistrictItem>>

    /**
     * u is nullable but has no default, so callers must pass it explicitly; a null value drops u
     * from the URL. ids is again a single string formatted by the caller.
     */
    @GET("api/v1/districts/{id}/places")
    suspend fun getDistrictPlaces(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Query("ids") ids: String,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String,
        @Query("u") u: String?
    ): Response<Page<PlaceLinearItem>>

    @GET("api/v1/districts/{id}/themes")
    suspend fun getDistrictThemes(
        @Path("id") id: Int,
        @Query("type") type: String,
        @Query("language") language: String
    ): Response<List<Theme>>

    /**
     * Here the theme id is a path segment, and type, language and u follow as queries.
     */
    @GET("api/v1/themes/{id}/map/places")
    suspend fun getThemeMapPlaces(
        @Path("id") themeId: Int,
        @Query("type") type: String,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<PlaceMapItem>>

    /**
     * The query key is category while the Kotlin parameter is categoryId; the annotation, not the
     * parameter name, decides what is sent.
     */
    @GET("api/v1/stories")
    suspend fun getStories(
        @Query("category") categoryId: Int,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<Page<StoryGridItem>>

    @GET("api/v1/stories/{id}")
    suspend fun getStoryDetail(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<StoryDetail>

    @GET("api/v1/stories/{id}/places")
    suspend fun getStoryPlaces(
        @Path("id") id: Int,
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<List<PlaceGridItem>>

    /**
     * Only ids is sent, with no user header or language, so the same string always yields the same
     * request.
     */
    @GET("api/v1/posts/others")
    suspend fun getOtherPosts(
        @Query("ids") ids: String
    ): Response<List<PostItem>>

    /**
     * The user is identified only by the Authorization value; unlike the users/{id} endpoints,
     * there is no user id in the path.
     */
    @GET("api/v1/posts/user")
    suspend fun getUserPosts(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Response<Page<PostItem>>

    /**
     * The post id is a String here, unlike the Int ids of places and fennedor, and it is
     * URL-encoded into the path.
     */
    @GET("api/v1/posts/{id}")
    suspend fun getPostDetail(
        @Path("id") id: String,
        @Query("u") u: String
    ): Response<PostDetail>

    @GET("api/v1/users/{id}/map/fennedor")
    suspend fun getUserMapFennedor(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("language") language: String
    ): Response<List<SelvoriaMapItem>>

    @GET("api/v1/users/{id}/map/places")
    suspend fun getUserMapPlaces(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("language") language: String
    ): Response<List<PlaceMapItem>>

    /**
     * Sends a GET to the read sub-path of a post without an Authorization header; Response<Unit>
     * discards any reply body, so only the status is available.
     */
    @GET("api/v1/posts/{id}/read")
    suspend fun markPostAsRead(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * Paged list of one user's fennedor entries; it needs the Authorization value, the user id in
     * the path, and page, per and language.
     */
    @GET("api/v1/users/{id}/fennedor")
    suspend fun getUserFennedor(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<SelvoriaLinearItem>>

    @GET("api/v1/users/{id}/selvoriaReviews")
    suspend fun getUserSelvoriaReviews(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<SelvoriaReviewSelvoriaAttachedItem>>

    @GET("api/v1/users/{id}/reviews")
    suspend fun getUserReviews(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<ReviewPlaceAttachedItem>>

    @GET("api/v1/users/{id}/stories")
    suspend fun getUserStories(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<StoryGridItem>>

    /**
     * The v2 prefix lives in the relative path, so one base URL serves both v1 and v2 calls;
     * changing the version means editing this string only.
     */
    @GET("api/v2/users/{id}/fennedor/routes")
    suspend fun getSelvoriaRoutes(
        @Header("Authorization") token: String,
        @Path("id") userId: String
    ): Response<List<SelvoriaRouteItem>>

    /**
     * Also on the v2 prefix, and paged with page and per like the v1 user lists.
     */
    @GET("api/v2/users/{id}/inquiries")
    suspend fun getServiceInquiries(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int,
        @Query("language") language: String
    ): Response<Page<ServiceInquiry>>

    /**
     * Returns a single PlaceTour object rather than a list, selected only by language and u.
     */
    @GET("api/v1/places/tour")
    suspend fun getPlaceTour(
        @Query("language") language: String,
        @Query("u") u: String
    ): Response<PlaceTour>

    @GET("api/v1/users/{id}/reviews/{reviewId}")
    suspend fun getUserReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String,
        @Query("language") language: String
    ): Response<ReviewPlaceAttachedItem>

    /**
     * Returns one ReviewItem rather than a Page. The only caller-specific input is u, and no
     * Authorization header is sent.
     */
    @GET("api/v1/places/{id}/review")
    suspend fun getMyPlaceReview(
        @Path("id") placeId: Int,
        @Query("u") u: String
    ): Response<ReviewItem>

    @GET("api/v1/fennedor/{id}/review")
    suspend fun getMySelvoriaReview(
        @Path("id") id: Int,
        @Query("u") u: String
    ): Response<SelvoriaReviewItem>

    @GET("api/v1/fennedor/comments/{id}")
    suspend fun getSelvoriaComment(
        @Path("id") id: Int
    ): Response<SelvoriaHostCommentItem>

    @GET("api/v1/fennedor/routes/themes")
    suspend fun getSelvoriaRouteThemes(
        @Query("time") time: Long,
        @Query("language") language: String
    ): Response<List<Theme>>

    /**
     * The lookup value travels in the request body rather than the URL, so it does not appear in
     * the query string; the map's keys and values are serialized by the Retrofit converter without
     * any checks here.
     */
    @POST("api/v1/users/email")
    suspend fun findUserByEmail(
        @Body body: HashMap<String, Any>
    ): Response<User>

    /**
     * No body parameter is declared, so the request carries only the Authorization value and the
     * static Content-Type header, and the returned User is read from a successful response.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/users/login")
    suspend fun login(
        @Header("Authorization") token: String
    ): Response<User>

    /**
     * Creates a user from whatever keys the caller puts in the map; nothing here checks which
     * fields are present.
     */
    @POST("api/v1/users")
    suspend fun createUser(
        @Body body: HashMap<String, Any>
    ): Response<User>

    /**
     * Same body-based pattern as findUserByEmail, but the reply is an EmailExistence rather than a
     * User.
     */
    @POST("api/v1/users/contains/email")
    suspend fun checkEmailExists(
        @Body body: HashMap<String, Any>
    ): Response<EmailExistence>

    /**
     * Unlike the email check, the name goes into the path, so it is URL-encoded; a name with a
     * space is sent as %20 inside that segment.
     */
    @GET("api/v1/users/contains/name/{name}")
    suspend fun checkNameExists(
        @Path("name") name: String
    ): Response<Existence>

    /**
     * Two different tokens are involved: the Authorization header value, and pushToken, which is
     * sent as the query key token.
     */
    @PUT("api/v1/users/{id}/push")
    suspend fun updatePushToken(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("token") pushToken: String
    ): Response<Unit>

    @PUT("api/v1/users/{id}/profile")
    suspend fun updateUserProfile(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<User>

    /**
     * checked is sent as the text true or false in the query, with no body.
     */
    @PUT("api/v1/users/{id}/marketing")
    suspend fun updateMarketingConsent(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Query("checked") checked: Boolean
    ): Response<Unit>

    /**
     * DELETE on the withdraw sub-path; Response<Unit> means success is judged by the status code
     * alone.
     */
    @DELETE("api/v1/users/{id}/withdraw")
    suspend fun withdrawUser(
        @Header("Authorization") token: String,
        @Path("id") userId: String
    ): Response<Unit>

    /**
     * PUT sends the whole map as the body and returns the review as the server stores it, so
     * callers can replace their local copy with body().
     */
    @PUT("api/v1/users/{id}/selvoriaReviews/{reviewId}")
    suspend fun updateSelvoriaReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaReviewItem>

    @PUT("api/v1/users/{id}/reviews/{reviewId}")
    suspend fun updateUserReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String,
        @Body body: HashMap<String, Any>
    ): Response<ReviewItem>

    /**
     * PUT to one route id, while createSelvoriaRoute POSTs to the collection path; both return
     * SelvoriaRouteDetail.
     */
    @PUT("api/v1/fennedor/routes/{id}")
    suspend fun updateSelvoriaRoute(
        @Header("Authorization") token: String,
        @Path("id") routeId: String,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaRouteDetail>

    @POST("api/v1/fennedor/routes")
    suspend fun createSelvoriaRoute(
        @Header("Authorization") token: String,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaRouteDetail>

    /**
     * The inquiry fields go in the map body, and the created ServiceInquiry comes back in the
     * response.
     */
    @POST("api/v1/inquiries")
    suspend fun createInquiry(
        @Header("Authorization") token: String,
        @Body body: HashMap<String, Any>
    ): Response<ServiceInquiry>

    @POST("api/v1/posts")
    suspend fun createPost(
        @Header("Authorization") token: String,
        @Body body: HashMap<String, Any>
    ): Response<PostDetail>

    /**
     * The literal comments segment routes this to a comment's report endpoint, whereas reportPost
     * uses posts/{id}/report for the post itself.
     */
    @POST("api/v1/posts/comments/{id}/report")
    suspend fun reportPostComment(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<PostCommentReport>

    @POST("api/v1/posts/{id}/report")
    suspend fun reportPost(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<PostReport>

    /**
     * The post id in the path picks the parent post, and the map body carries the comment content.
     */
    @POST("api/v1/posts/{id}/comments")
    suspend fun createPostComment(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<PostCommentItem>

    @POST("api/v1/places/{id}/reviews")
    suspend fun createPlaceReview(
        @Header("Authorization") token: String,
        @Path("id") placeId: Int,
        @Body body: HashMap<String, Any>
    ): Response<ReviewItem>

    @POST("api/v1/fennedor/{id}/reviews")
    suspend fun createSelvoriaReview(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaReviewItem>

    @POST("api/v1/fennedor/{id}/comments")
    suspend fun createSelvoriaComment(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaHostCommentItem>

    @PUT("api/v1/posts/{id}")
    suspend fun updatePost(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<PostDetail>

    @PUT("api/v1/posts/comments/{id}")
    suspend fun updatePostComment(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<PostCommentItem>

    /**
     * Updates counts on one fennedor entry from the map body; Response<Unit> carries no result, so
     * callers learn only whether the status was successful.
     */
    @PUT("api/v1/fennedor/{id}/counts")
    suspend fun updateSelvoriaCounts(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body body: HashMap<String, Any>
    ): Response<Unit>

    @PUT("api/v1/fennedor/comments/{id}")
    suspend fun updateSelvoriaComment(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body body: HashMap<String, Any>
    ): Response<SelvoriaHostCommentItem>

    @DELETE("api/v1/posts/{id}")
    suspend fun deletePost(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<Unit>

    /**
     * Declared as Response<Any>, unlike the Unit deletes around it, so any reply body is handed to
     * the converter and must be parseable by it.
     */
    @DELETE("api/v1/posts/comments/{id}")
    suspend fun deletePostComment(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<Any>

    @DELETE("api/v1/fennedor/comments/{id}")
    suspend fun deleteSelvoriaComment(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Response<Unit>

    @DELETE("api/v1/users/{id}/selvoriaReviews/{reviewId}")
    suspend fun deleteSelvoriaReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String
    ): Response<Unit>

    /**
     * Mirrors deleteSelvoriaReview for place reviews: same user id and String review id in the
     * path, with a status-only result.
     */
    @DELETE("api/v1/users/{id}/reviews/{reviewId}")
    suspend fun deleteUserReview(
        @Header("Authorization") token: String,
        @Path("id") userId: String,
        @Path("reviewId") reviewId: String
    ): Response<Unit>

}
