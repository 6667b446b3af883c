/*
 * Declares the Retrofit HTTP interface for activities, their reviews, reservations, inquiries and
 * likes, plus the privivan feed, its comments and reports. Every method is a suspend call that
 * returns a Retrofit Response, so callers check the status code and read a nullable body
 * themselves, since an HTTP error status does not throw. Paths are relative, so the base URL comes
 * from whichever Retrofit instance builds the implementation. Authenticated calls take the
 * Authorization header value as a parameter and send it as given. Write calls send an untyped
 * HashMap body that the Retrofit instance's converter serializes.
 */
package com.io.startrip.service

import com.io.startrip.model.Page
import com.io.startrip.model.TimePage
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
import com.io.startrip.ui.fennedor.models.ZenleLorList
import com.io.startrip.ui.posts.models.PostCommentItem
import com.io.startrip.ui.posts.models.PostItem
import com.io.startrip.ui.posts.models.PostUserReport
import com.io.startrip.users.ui.inquiry.models.CancellationInquiry
import com.io.startrip.users.ui.inquiry.models.OrderInquiry
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityApi {

    /**
     * reviewId fills the path segment and language goes out as a query parameter, e.g.
     * reviews/5?language=en for reviewId 5.
     */
    @GET("api/v1/activities/reviews/{reviewId}")
    suspend fun getActivityReview(
        @Header("Authorization") token: String,
        @Path("reviewId") reviewId: Int,
        @Query("language") language: String
    ): Response<ActivityReviewActivityAttachedItem>

    /**
     * Offset paging: page and per are sent as given, and no default is applied when a caller
     * passes zero or a negative value.
     */
    @GET("api/v1/activities/reviews")
    suspend fun getActivityReviews(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String
    ): Response<Page<ActivityReviewActivityAttachedItem>>

    /**
     * The map is serialized whole as the request body, so its keys must match the field names the
     * server reads; nothing here checks them.
     */
    @PUT("api/v1/activities/reviews/{reviewId}")
    suspend fun updateActivityReview(
        @Header("Authorization") token: String,
        @Path("reviewId") reviewId: Int,
        @Body reservation: HashMap<String, Any>
    ): Response<ActivityReviewItem>

    /**
     * With Response<Unit> no body is read, so success is known only from the status code.
     */
    @DELETE("api/v1/activities/reviews/{reviewId}")
    suspend fun deleteActivityReview(
        @Header("Authorization") token: String,
        @Path("reviewId") reviewId: Int
    ): Response<Unit>

    @GET("api/v1/like/activities")
    suspend fun getLikedActivities(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String
    ): Response<Page<ActivityItem>>

    /**
     * The id filter here is a String query value, unlike the Int path ids used elsewhere. It is
     * sent alongside page, per and language.
     */
    @GET("api/v1/activities/reservations")
    suspend fun getActivityReservations(
        @Header("Authorization") token: String,
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String
    ): Response<Page<ActivityReservationItem>>

    /**
     * activityId goes out under the query name id, so an empty string still adds an id parameter
     * with no value.
     */
    @GET("api/v1/activities/inquiries")
    suspend fun getActivityInquiries(
        @Header("Authorization") token: String,
        @Query("id") activityId: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String
    ): Response<Page<OrderInquiry>>

    @GET("api/v1/activities/cancelInquiries")
    suspend fun getCancellationInquiries(
        @Header("Authorization") token: String,
        @Query("id") activityId: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String
    ): Response<Page<CancellationInquiry>>

    /**
     * The activity is named in the path, and the inquiry fields travel in the body map.
     */
    @POST("api/v1/activities/{id}/cancelInquiries")
    suspend fun createCancellationInquiry(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int,
        @Body inquiry: HashMap<String, Any>
    ): Response<CancellationInquiry>

    /**
     * No Authorization header, so this listing can be requested without a token. provinceId is
     * sent under the query name id.
     */
    @GET("api/v1/activities")
    suspend fun getActivities(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("per") perPage: Int,
        @Query("language") language: String,
        @Query("id") provinceId: String
    ): Response<Page<ActivityItem>>

    /**
     * The path id carries the activity and a separate query named id carries userId, giving
     * activities/{activityId}?language=…&id={userId}.
     */
    @GET("api/v1/activities/{id}")
    suspend fun getActivityDetail(
        @Path("id") activityId: Int,
        @Query("language") language: String,
        @Query("id") userId: String
    ): Response<ActivityDetail>

    @POST("api/v1/activities/{id}/inquiries")
    suspend fun createActivityInquiry(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int,
        @Body inquiry: HashMap<String, Any>
    ): Response<OrderInquiry>

    /**
     * A reservation is created under its activity's path, but the update below addresses the
     * reservation by its own id.
     */
    @POST("api/v1/activities/{id}/reservations")
    suspend fun createActivityReservation(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int,
        @Body reservation: HashMap<String, Any>
    ): Response<ActivityReservation>

    /**
     * Unlike the create call, an update returns ActivityReservationTicketConfirmation rather than
     * ActivityReservation.
     */
    @PUT("api/v1/activities/reservations/{id}")
    suspend fun updateActivityReservation(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body reservation: HashMap<String, Any>
    ): Response<ActivityReservationTicketConfirmation>

    /**
     * Needs no token and sends no language parameter, only the activity id and paging values.
     */
    @GET("api/v1/activities/{id}/reviews")
    suspend fun getActivityReviewsForActivity(
        @Path("id") activityId: Int,
        @Query("page") page: Int,
        @Query("per") perPage: Int
    ): Response<Page<ActivityReviewItem>>

    @POST("api/v1/activities/{id}/reviews")
    suspend fun createActivityReview(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int,
        @Body reservation: HashMap<String, Any>
    ): Response<ActivityReviewItem>

    /**
     * The response is a bare JSON list rather than a Page wrapper.
     */
    @GET("api/v1/activities/{id}/options")
    suspend fun getActivityOptions(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("language") language: String
    ): Response<List<ActivityOptionItem>>

    /**
     * Sends no language parameter, unlike the other per-activity reads.
     */
    @GET("api/v1/activities/{id}/timeInfo")
    suspend fun getActivityTimeInfo(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int
    ): Response<ActivityValidDateTimeInfo>

    @POST("api/v1/privivan/users/report")
    suspend fun reportZenleLorUser(
        @Header("Authorization") token: String,
        @Body report: HashMap<String, Any>
    ): Response<PostUserReport>

    /**
     * Time-based paging: time is a Double cursor and per is the batch size, with no page number.
     * The result is a TimePage.
     */
    @GET("api/v1/privivan")
    suspend fun getPriviVan(
        @Query("time") time: Double,
        @Query("per") perPage: Int
    ): Response<TimePage<PostItem>>

    @GET("api/v1/privivan/preview/items")
    suspend fun getZenleLorPreviewItems(
        @Query("theme_id") themeId: Int,
        @Query("language") language: String
    ): Response<ZenleLorList>

    /**
     * postId is a String path segment here, and comments page by time the same way as the feed.
     */
    @GET("api/v1/privivan/{id}/comments")
    suspend fun getZenleLorComments(
        @Path("id") postId: String,
        @Query("time") time: Double,
        @Query("per") perPage: Int
    ): Response<TimePage<PostCommentItem>>

    /**
     * Like and unlike share one path and differ only in POST versus DELETE. Both return
     * ActivityLike, whose count ActivityLikeService caches.
     */
    @POST("api/v1/like/activities/{id}")
    suspend fun likeActivity(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int
    ): Response<ActivityLike>

    @DELETE("api/v1/like/activities/{id}")
    suspend fun unlikeActivity(
        @Header("Authorization") token: String,
        @Path("id") activityId: Int
    ): Response<ActivityLike>

    /**
     * reservationId is the reservation's own id, the same one updateActivityReservation takes.
     */
    @GET("api/v1/activities/reservations/{id}")
    suspend fun getActivityReservation(
        @Header("Authorization") token: String,
        @Path("id") reservationId: Int,
        @Query("language") language: String
    ): Response<ActivityReservationDetail>

    //commons
    @POST("api/v1/users/pwd/reset")
    suspend fun resetPassword(
        @Body resetInfo: HashMap<String, Any>,
        @Query("language") language: String
    ): Response<Unit>
}
