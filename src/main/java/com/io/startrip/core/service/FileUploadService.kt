/*
 * Defines an image-upload service whose result wraps the server's message and URL, plus a factory
 * that builds the Ktor HTTP client behind it. createService sets up an OkHttp-backed client with
 * lenient JSON decoding, logcat logging, uniform timeouts and a per-response log line. It then
 * hands that client and the given FilePathFinder to FileUploadServiceImpl. ImageResponse also
 * holds two error code strings.
 */
package com.io.startrip.core.service

import android.util.Log
import androidx.annotation.Keep
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpTimeout
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.observer.ResponseObserver
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.core.FilePathFinder
import app.core.FileUploadServiceImpl

interface FileUploadService {

    suspend fun uploadImage(token: String, path: String): Result<ImageResponse>

    @Keep
    @Serializable
    data class ImageResponse(
        val message: String,
        val url: String
    ) {
        companion object {
            const val ERROR_UPLOAD_FAILED = "ERROR_UPLOAD_FAILED"
            const val ERROR_INVALID_FILE_PATH = "ERROR_INVALID_FILE_PATH"
        }
    }

    companion object Factory {

        fun createService(filePathFinder: FilePathFinder): FileUploadService {
            val httpClient =
                HttpClient(OkHttp) {
                    install(JsonFeature) {
                        serializer =
                            KotlinxSerializer(
                                Json {
                                    // Response fields other than message and url are skipped
                                    // instead of making decoding fail.
                                    ignoreUnknownKeys = true
                                },
                            )
                        // Also accept JSON answers sent as text/plain
                        receiveContentTypeMatchers +=
                            object : ContentTypeMatcher {
                                override fun contains(contentType: ContentType): Boolean =
                                    contentType == ContentType.Text.Plain
                            }
                    }
                    install(Logging) {
                        logger =
                            object : Logger {
                                override fun log(message: String) {
                                    // Inside the anonymous object, toString() is that Logger
                                    // object's own string, so it becomes the log tag.
                                    Log.i(toString(), message)
                                }
                            }
                        // INFO writes only the method, URL and status of each call to logcat.
                        level = LogLevel.INFO
                    }
                    install(HttpTimeout) {
                        // One 20000 ms value, which is 20 seconds, caps the connect phase, the
                        // whole request and any idle gap on the socket alike.
                        val timeout = 20000L
                        connectTimeoutMillis = timeout
                        requestTimeoutMillis = timeout
                        socketTimeoutMillis = timeout
                    }
                    install(ResponseObserver) {
                        // Runs for each response and logs the text of response.request under an
                        // empty tag.
                        onResponse { response ->
                            Log.i("",
                                "HTTP status: ${response.request}")
                        }
                    }
                }
            // Each call builds a new client, so two services never share one.
            return FileUploadServiceImpl(filePathFinder, httpClient)
        }
    }
}
