/*
 * Builds the Ktor client used for image uploads and exposes the upload call through the
 * CommonService interface. create() sets up an HttpClient on the OkHttp engine with a JSON feature
 * that decodes replies using kotlinx serialization. It then hands that client to
 * CommonServiceImpl, which performs the request, so callers get a working service only through
 * this factory.
 */
package app.privivan

import com.io.startrip.zenlelor.datasource.network.ImageResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlinx.serialization.json.Json
import java.io.File

interface CommonService {
    companion object CommonServiceFactory {
        fun create(): CommonService {
            return CommonServiceImpl(
                HttpClient(OkHttp) {
                    install(JsonFeature) {
                        serializer = KotlinxSerializer(
                            Json {
                                // Fields in the server reply that ImageResponse does not declare
                                // are skipped instead of failing the decode.
                                ignoreUnknownKeys = true
                            }
                        )
                        // Also deserialize text/plain responses as JSON.
                        receiveContentTypeMatchers = receiveContentTypeMatchers + object : ContentTypeMatcher {
                            // The new matcher is added to the existing ones, so JSON content types
                            // still decode as before.
                            override fun contains(contentType: ContentType): Boolean {
                                return contentType == ContentType("text", "plain")
                            }
                        }
                    }
                    HttpResponseValidator {
                        validateResponse { }
                    }
                }
            )
        }
    }

    suspend fun uploadImage(token: String, file: File): ImageResponse
}
