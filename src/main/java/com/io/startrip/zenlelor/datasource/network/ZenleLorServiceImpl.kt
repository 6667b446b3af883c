/*
 * Implements ZenleLorService over a Ktor HttpClient. Each method builds its request from a URL
 * object in app.privivan, lets the client read the response body into a network DTO, and maps that
 * DTO to a domain type with the app.dto.mapper extensions. Methods handle failure in one of three
 * ways: some return an empty page or list, some wrap the failure in a Result carrying a
 * ResponseError built by getError, and the rest let the exception reach the caller. Every catch
 * block checks for coroutine cancellation before handling the error. Calls that send an
 * Authorization header build its value with bearerToken.
 */
package com.io.startrip.zenlelor.datasource.network

import app.dto.mapper.toEntryDto
import app.dto.mapper.toEntryResponse
import app.dto.mapper.toEventDetail
import app.dto.mapper.toEventEntry
import app.dto.mapper.toEventLike
import app.dto.mapper.toEventSummary
import app.dto.mapper.toEventSummaryList
import app.dto.mapper.toLocationPage
import app.dto.mapper.toPageMetadata
import app.dto.mapper.toResponseError
import app.dto.mapper.toThemeDetail
import app.dto.mapper.toUserUploadedZenleLor
import app.dto.mapper.toUserUploadsPageMetadata
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorEntry
import app.garlavan.ZenleLorLike
import app.garlavan.EventDetail
import app.garlavan.Paged
import app.garlavan.PagedZenleLorLocationList
import app.garlavan.ResponseError
import app.garlavan.ThemeDetail
import app.garlavan.UserUploadedZenleLor
import app.privivan.KakaoLocalKeywordSearchUrl
import app.privivan.ThemeDetailUrl
import app.privivan.ZenleLorDetailAltUrl
import app.privivan.ZenleLorDetailLocalizedUrl
import app.privivan.ZenleLorDetailUrl
import app.privivan.ZenleLorEntryUrl
import app.privivan.ZenleLorHomeItemsUrl
import app.privivan.ZenleLorLikeStatusUrl
import app.privivan.ZenleLorLikeUrl
import app.privivan.ZenleLorListUrl
import app.privivan.ZenleLorMapItemsUrl
import app.privivan.ZenleLorSearchUrl
import app.privivan.ZenleLorService
import app.privivan.ZenleLorUserItemsUrl
import json.JsonConverter
import com.google.gson.Gson
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorDetailDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorEntryDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorLikeDto
import com.io.startrip.zenlelor.datasource.network.models.ZenleLorListDto
import com.io.startrip.zenlelor.datasource.network.models.PagedZenleLorListDto
import com.io.startrip.zenlelor.datasource.network.models.PagedZenleLorLocationListDto
import com.io.startrip.zenlelor.datasource.network.models.PagedUserUploadedPriviVanDto
import com.io.startrip.zenlelor.datasource.network.models.ResponseErrorDto
import com.io.startrip.zenlelor.datasource.network.models.ThemeDetailDto
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The only state is the injected HttpClient, which every request shares. Turning a response body
 * into a typed DTO with get<T> or post<T> depends on the serialization feature installed on that
 * client.
 */
class ZenleLorServiceImpl(private val httpClient: HttpClient) : ZenleLorService {

    /**
     * Turns the exception into a ResponseError, using the error body of a failed response when it can be read
     * */
    private suspend fun getError(exception: Exception): ResponseError {

        // A missing exception message becomes an empty string, which is then the only entry in the
        // description list of the fallback error.
        val desc: String = exception.message ?: ""
        // Status code 0 in the fallback marks an error that did not come from a readable HTTP
        // error body. Both response branches return it when nothing can be parsed.
        val default = ResponseError(0, "", listOf(desc))

        val errorResponse = when (exception) {
            is ClientRequestException -> {

                // In Ktor, ClientRequestException is thrown for 4xx responses. readUTF8Line reads
                // the body only up to the first line break and returns null when the channel holds
                // no content.
                val errorResponseText = exception.response.content.readUTF8Line()

                if (errorResponseText != null) {
                    val errorResponseDto =
                        JsonConverter(Gson()).fromJson(
                            errorResponseText,
                            ResponseErrorDto::class.java,
                        )

                    // The status code comes from the HTTP response, not from the parsed body. For
                    // example, a 404 whose first body line parses gives a ResponseError built with
                    // 404. If the converter yields null, the fallback with code 0 is used.
                    errorResponseDto?.toResponseError(exception.response.status.value) ?: default
                } else default

            }

            is ServerResponseException -> {

                // The same handling is repeated for 5xx responses, which Ktor reports as
                // ServerResponseException.
                val errorResponseText = exception.response.content.readUTF8Line()

                if (errorResponseText != null) {
                    val errorResponseDto =
                        JsonConverter(Gson()).fromJson(
                            errorResponseText,
                            ResponseErrorDto::class.java,
                        )

                    errorResponseDto?.toResponseError(exception.response.status.value) ?: default
                } else default

            }

            else -> { default }
        }

        return errorResponse
    }

    override suspend fun searchLocations(
        passport: String,
        data: String,
        token: String
    ): PagedZenleLorLocationList {
        return try {
            httpClient.get<PagedZenleLorLocationListDto> {
                // The URL object is given the request builder itself (this@get) along with the
                // search text and both credential strings.
                url(KakaoLocalKeywordSearchUrl(data, this@get, passport, token))
            }.toLocationPage()
        } catch (e: Exception) {
            // ensureActive throws CancellationException if the coroutine was cancelled. This keeps
            // cancellation from being swallowed into an ordinary empty result.
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            // Any failure returns the page mapped from a default DTO, so the caller cannot tell an
            // error from a search with no matches.
            PagedZenleLorLocationListDto().toLocationPage()
        }
    }

    override suspend fun getZenleLorMapItems(
        title: String,
        kind: String,
        body: String,
        cost: MutableList<String>,
        bounds: Long,
        flags: Long,
        location: String,
        budget: Boolean,
        group: Int,
        state: MutableList<Int>
    ): List<ZenleLor> {
        // There is no try here, so network and HTTP errors reach the caller. Only the items list
        // of the response is mapped, and any other fields in the DTO are dropped.
        return httpClient.get<ZenleLorListDto> {
            url(
                ZenleLorMapItemsUrl(
                    this@get,
                    title,
                    kind,
                    body,
                    cost,
                    bounds,
                    flags,
                    location,
                    budget,
                    group,
                    state
                )
            )
        }.items.map {
            it.toEventSummary()
        }
    }

    override suspend fun getUserUploadedPriviVan(
        page: Int,
        items: Int,
        body: String,
        kind: String,
        title: String,
    ): Paged<UserUploadedZenleLor> {
        return try {
            val paged = httpClient.get<PagedUserUploadedPriviVanDto> {
                // Besides the request builder, the URL object receives this service instance.
                url(ZenleLorUserItemsUrl(this@get, page, items, body, kind, this@ZenleLorServiceImpl, title))
            }
            Paged(
                items = paged.items.map {
                    it.toUserUploadedZenleLor()
                },
                metadata = paged.metadata.toUserUploadsPageMetadata()
            )
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            // On failure the caller gets an empty Paged with no error details.
            Paged()
        }
    }

    override suspend fun unlikeZenleLor(id: Int, origin: String): Result<ZenleLorLike> {
        return try {
            httpClient.delete<ZenleLorLikeDto> {

                // Unliking sends DELETE to the like URL, while liking sends POST to the
                // like-status URL; both name like/privivan/{id}.
                url(ZenleLorLikeUrl(id))
                contentType(ContentType.Application.Json)
                // The origin parameter is sent as the bearer token for this call.
                header(HttpHeaders.Authorization, bearerToken(origin))

            }.toEventLike().let {
                Result.success(it)
            }

        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            // getError runs only after the cancellation check, so only failures that are not
            // cancellations become Result.failure. Because Result.failure takes a Throwable,
            // ResponseError must be one.
            Result.failure(getError(e))
        }
    }

    /**
     * There is no error handling, so a failed delete throws to the caller instead of returning a
     * Response.
     */
    override suspend fun deleteZenleLor(id: Int, token: String): ZenleLorEntry.Response {

        return httpClient.delete<ZenleLorEntryDto.ResponseDto> {
            url(ZenleLorDetailUrl(id))
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Authorization, bearerToken(token))
        }.toEntryResponse()
    }

    override suspend fun getZenleLorDetail(id: Int, origin: String, debit: String): Result<EventDetail> {

        return try {
            httpClient.get<ZenleLorDetailDto> {

                // The id, the request builder, debit and origin all go to the localized detail
                // URL. Errors come back as Result.failure in the same way as in unlikeZenleLor.
                url(ZenleLorDetailLocalizedUrl(id, this@get, debit, origin))

            }.toEventDetail().let {
                Result.success(it)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()

            e.printStackTrace()

            Result.failure(getError(e))
        }
    }

    override suspend fun getThemeDetail(code: Int, token: String): ThemeDetail {

        // The token is passed to the URL object rather than sent as an Authorization header. There
        // is no try, so failures propagate.
        return httpClient.get<ThemeDetailDto> {
            url(ThemeDetailUrl(code, this@get, token))
        }.toThemeDetail()
    }

    override suspend fun likeZenleLor(id: Int, token: String): Result<ZenleLorLike> {

        return try {
            httpClient.post<ZenleLorLikeDto> {

                // Liking is a POST to the like-status URL, the counterpart of the DELETE in
                // unlikeZenleLor.
                url(ZenleLorLikeStatusUrl(id))
                contentType(ContentType.Application.Json)
                header(HttpHeaders.Authorization, bearerToken(token))

            }.toEventLike().let {

                Result.success(it)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()

            Result.failure(getError(e))
        }
    }

    /**
     * Errors propagate to the caller, as in createZenleLor and deleteZenleLor.
     */
    override suspend fun updateZenleLor(id: Int, data: ZenleLorEntry): ZenleLorEntry.Response {

        return httpClient.put<ZenleLorEntryDto.ResponseDto> {
            url(ZenleLorDetailAltUrl(id))
            contentType(ContentType.Application.Json)
            // The domain entry is converted to its DTO before it is assigned as the body. The
            // client's serializer then writes it as JSON to match the content type set above.
            body = data.toEntryDto()
            // The Authorization token comes from the entry itself, so the entry must carry a userToken
            // when it is sent.
            header(HttpHeaders.Authorization, bearerToken(data.userToken))
        }.toEntryResponse()
    }

    override suspend fun getThemePriviVan(
        page: Int,
        items: Int,
        flags: Int,
        title: String,
        kind: String,
        body: String,
        token: String,
        cost: MutableList<String>,
        bounds: Long,
        score: Long,
        location: String,
        budget: Boolean,
        state: MutableList<Int>
    ): Paged<ZenleLor> {

        return try {
            httpClient.get<PagedZenleLorListDto> {
                url(
                    ZenleLorSearchUrl(
                        this@get,
                        page,
                        items,
                        flags,
                        title,
                        kind,
                        body,
                        token,
                        cost,
                        bounds,
                        score,
                        location,
                        budget,
                        state
                    )
                )
            }.let { paged ->

                Paged(
                    paged.items.map {
                        // Search results use the same toEventSummary mapping as the map items,
                        // while the page metadata goes through toPageMetadata.
                        it.toEventSummary()
                    },
                    paged.metadata.toPageMetadata()
                )

            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            // Any failure returns an empty Paged, just as getUserUploadedPriviVan does.
            Paged()
        }
    }

    override suspend fun createZenleLor(data: ZenleLorEntry): ZenleLorEntry.Response {

        return httpClient.post<ZenleLorEntryDto.ResponseDto> {
            url(ZenleLorListUrl)
            contentType(ContentType.Application.Json)
            body = data.toEntryDto()
            // The literal "Authorization" is the same header name as HttpHeaders.Authorization
            // used by the other methods. The token again comes from the entry being sent.
            header("Authorization", bearerToken(data.userToken))
        }.toEntryResponse()

    }

    override suspend fun getHomePriviVan(
        origin: String,
        budget: String
    ): List<ZenleLor> {
        return try {

            // Here the whole list DTO is mapped by toEventSummaryList, whereas getZenleLorMapItems
            // maps each item itself.
            httpClient.get<ZenleLorListDto> {
                url(ZenleLorHomeItemsUrl(this@get, budget, origin))
            }.toEventSummaryList()

        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            e.printStackTrace()
            // On failure the home screen gets an empty list and no error details.
            emptyList()
        }
    }

    override suspend fun getUserUploadedZenleLorEntry(
        page: Int,
        kind: String,
        title: String,
        body: String
    ): ZenleLorEntry {

        // There is no try, so errors propagate. The URL object receives this service instance and
        // the request builder along with the page and filter strings.
        return httpClient.get<ZenleLorEntryDto> {
            url(ZenleLorEntryUrl(page, this@get, body, title, this@ZenleLorServiceImpl, kind))
        }.toEventEntry()
    }

    internal fun bearerToken(token: String): String {
        // Prefixes the Bearer scheme with one space. For example, "abc" becomes "Bearer abc", and
        // an empty token gives "Bearer " with nothing after it.
        return "Bearer $token"
    }

}
