/*
 * Declares suspend calls that return paged lists, plain lists, single details, Result-wrapped like
 * states and entry responses, and builds the HttpClient they run on. create() sets up an OkHttp
 * client with lenient JSON decoding, info-level logging to the Android log, 20-second timeouts and
 * JSON headers on every request. It then passes that client to ZenleLorServiceImpl. Callers obtain
 * the service only through this factory and must call its methods from a coroutine.
 */
package app.privivan

import android.util.Log
import app.garlavan.EventDetail
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorEntry
import app.garlavan.ZenleLorLike
import app.garlavan.Paged
import app.garlavan.PagedZenleLorLocationList
import app.garlavan.ThemeDetail
import app.garlavan.UserUploadedZenleLor
import com.io.startrip.zenlelor.datasource.network.ZenleLorServiceImpl
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

interface ZenleLorService {
    companion object ZenleLorServiceFactory {
        fun create(): ZenleLorService {
            return ZenleLorServiceImpl(
                HttpClient(OkHttp) {
                    install(JsonFeature) {
                        serializer = KotlinxSerializer(
                            Json {
                                prettyPrint = true
                                isLenient = true
                                // isLenient accepts relaxed JSON, and ignoreUnknownKeys drops
                                // extra server fields instead of failing. prettyPrint only affects
                                // how JSON is encoded.
                                ignoreUnknownKeys = true
                            }
                        )
                    }

                    install(Logging) {
                        logger = object : Logger {
                            override fun log(message: String) {
                                // The log tag is the anonymous logger's default toString, which is
                                // a class name plus a hash code rather than a fixed string.
                                Log.i(this.toString(), message)
                            }
                        }

                        level = LogLevel.INFO
                    }

                    install(HttpTimeout) {
                        // 20000 ms is 20 seconds, applied separately to the whole request, to
                        // connecting and to inactivity on the socket.
                        requestTimeoutMillis = 20000L
                        connectTimeoutMillis = 20000L
                        socketTimeoutMillis = 20000L
                    }

                    HttpResponseValidator {
                        // Runs on every received response and only logs its request at info level.
                        // It raises no error itself.
                        validateResponse { response ->
                            Log.i("", "HTTP status: ${response.request}")
                        }
                    }

                    defaultRequest {
                        // GET requests carry no body, so only other methods declare a JSON content
                        // type, while every request asks for JSON back.
                        if (this.method != HttpMethod.Get) {
                            this.contentType(ContentType.Application.Json)
                        }
                        this.accept(ContentType.Application.Json)
                    }
                }
            )
        }
    }

    suspend fun searchLocations(
        passport: String,
        data: String,
        token: String
    ): PagedZenleLorLocationList

    suspend fun getZenleLorMapItems(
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
    ): List<ZenleLor>

    suspend fun getUserUploadedPriviVan(
        page: Int,
        items: Int,
        body: String,
        kind: String,
        title: String,
    ): Paged<UserUploadedZenleLor>

    /**
     * The like, unlike and detail calls return Result, so callers must unwrap success or failure.
     * The other calls return their values directly.
     */
    suspend fun unlikeZenleLor(id: Int, origin: String): Result<ZenleLorLike>

    suspend fun deleteZenleLor(id: Int, token: String): ZenleLorEntry.Response

    suspend fun getZenleLorDetail(id: Int, origin: String, debit: String): Result<EventDetail>

    suspend fun getThemeDetail(code: Int, token: String): ThemeDetail

    suspend fun likeZenleLor(id: Int, token: String): Result<ZenleLorLike>

    suspend fun updateZenleLor(id: Int, data: ZenleLorEntry): ZenleLorEntry.Response

    /**
     * Takes the same filters as getZenleLorMapItems plus page, items and token, and returns one
     * page instead of a full list. flags is Int here but Long there, so callers must match the
     * type.
     */
    suspend fun getThemePriviVan(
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
    ): Paged<ZenleLor>

    suspend fun createZenleLor(data: ZenleLorEntry): ZenleLorEntry.Response

    suspend fun getHomePriviVan(
        origin: String,
        budget: String
    ): List<ZenleLor>

    suspend fun getUserUploadedZenleLorEntry(
        page: Int,
        kind: String,
        title: String,
        body: String
    ): ZenleLorEntry
}
