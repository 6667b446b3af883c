/*
 * Sends a local file as a single multipart form part to the backend upload endpoint, with the
 * token as a Bearer header. The client's JSON feature decodes the reply into ImageResponse.
 */
package app.privivan

import com.io.startrip.app.AppConfig
import com.io.startrip.zenlelor.datasource.network.ImageResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File
import java.util.UUID

class CommonServiceImpl(private val httpClient: HttpClient) : CommonService {

    override suspend fun uploadImage(token: String, file: File): ImageResponse {
        return httpClient.post(AppConfig.backend("https://gateway.example") + "/api/v1/upload") {
            header(HttpHeaders.Authorization, "Bearer $token")
            body = MultiPartFormDataContent(
                formData {
                    // The whole file is read into memory before sending. The part name sent to the
                    // server is a random UUID that keeps only the extension, so photo.jpg is sent
                    // as <uuid>.jpg.
                    this.append("file", file.readBytes(), Headers.build {
                        this.append(HttpHeaders.ContentType, "multipart/form-data")
                        this.append(HttpHeaders.ContentDisposition, "filename=${UUID.randomUUID()}.${file.extension}")
                    })
                }
            )
        }
    }
}
