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
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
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
        /**
         * Each call builds a separate client with its own logging, timeouts and JSON setup.
         */
        fun create(): ZenleLorService {
            return ZenleLorNetworkService(
                HttpClient(Android) {
                    install(JsonFeature) {
                        serializer = KotlinxSerializer(
                            Json {
                                // prettyPrint only changes how request bodies are encoded.
                                // isLenient lets replies with relaxed syntax, such as unquoted
                                // strings, still decode.
                                prettyPrint = true
                                isLenient = true
                                ignoreUnknownKeys = true
                            }
                        )
                    }

                    install(Logging) {
                        logger = object : Logger {
                            override fun log(message: String) {
                                Log.i(this.toString(), message)
                            }
                        }

                        // INFO logs the request and response lines without headers or bodies, so
                        // the bearer token never reaches the log at this level.
                        level = LogLevel.INFO
                    }

                    install(HttpTimeout) {
                        // All three limits are 20 seconds. The request limit covers the whole
                        // call, including connecting and reading.
                        requestTimeoutMillis = 20000L
                        connectTimeoutMillis = 20000L
                        socketTimeoutMillis = 20000L
                    }

                    HttpResponseValidator {
                        // This validator only logs the request. It adds no status check of its
                        // own.
                        validateResponse { response ->
                            Log.i("", "HTTP status: ${response.request}")
                        }
                    }

                    defaultRequest {
                        // GET requests carry no body, so only the other methods are marked as
                        // sending JSON.
                        if (this.method != HttpMethod.Get) {
                            this.contentType(ContentType.Application.Json)
                        }
                        // Every request asks for a JSON reply, whatever its method.
                        this.accept(ContentType.Application.Json)
                    }
                }
            )
        }
    }

    suspend fun signIn(token: String, accountType: String, phone: String): PagedZenleLorLocationList

    suspend fun searchEvents(
        token: String?,
        themes: String,
        eventCities: String,
        wishes: List<String>,
        priceMin: Long,
        priceMax: Long,
        travelCityInfo: String,
        withTheme: Boolean,
        nearLimit: Int,
        limit: List<Int>,
    ): List<ZenleLor>

    suspend fun listEvents(
        page: Int,
        size: Int,
        name: String,
        desc: String,
        keywords: String,
    ): Paged<UserUploadedZenleLor>

    suspend fun getEvent(id: Int, token: String?): Result<ZenleLorLike>
    suspend fun getEventState(id: Int, token: String?): ZenleLorEntry.Response
    suspend fun getEventReview(id: Int, hint: String?, token: String?): Result<EventDetail>
    suspend fun getEventTickets(id: Int, token: String?): ThemeDetail
    suspend fun getEventSchedule(id: Int, token: String?): Result<ZenleLorLike>
    suspend fun updateEvent(id: Int, body: ZenleLorEntry): ZenleLorEntry.Response
    suspend fun searchEventsPaged(
        page: Int,
        size: Int,
        translation: Int,
        name: String?,
        desc: String?,
        keywords: String?,
        token: String?,
        themes: List<String>,
        priceMin: Long,
        priceMax: Long,
        travelCityInfo: String,
        withTheme: Boolean,
        limit: List<Int>
    ): Paged<ZenleLor>

    suspend fun createEvent(event: ZenleLorEntry): ZenleLorEntry.Response

    suspend fun listCategories(token: String?, lang: String): List<ZenleLor>

    suspend fun getProfile(operateType: Int, token: String?, username: String?, startTransaction: String?): ZenleLorEntry
}
