/*
 * Uploads a local image to the backend as a multipart form and wraps either the parsed reply or a
 * coded error in a Result. The path is screened first, then resolved through filePathFinder to a
 * filesystem path, then read fully into memory and posted with a bearer token. Each failure
 * returns a Throwable whose message is one of two codes: ERROR_INVALID_FILE_PATH for unusable
 * paths, or ERROR_UPLOAD_FAILED for anything thrown during reading or the request.
 */
package app.core

import android.net.Uri
import com.io.startrip.app.AppConfig
import com.io.startrip.core.service.FileUploadService
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import java.io.File
import java.util.UUID
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class FileUploadServiceImpl(
    private val filePathFinder: FilePathFinder,
    private val httpClient: HttpClient,
) : FileUploadService {
    override suspend fun uploadImage(
        token: String,
        path: String,
    ): Result<FileUploadService.ImageResponse> {
        if (path.isBlank() || path.startsWith("https://")) {
            return Result.failure(Throwable("ERROR_INVALID_FILE_PATH"))
        }

        // filePathFinder may give null or a blank string, and both end in the same invalid-path
        // failure as the screen above.
        Uri.parse(path)
            .let(filePathFinder::findPath)?.let {
                if (it.isNotBlank()) {
                    val file = File(it)
                    // Because let is inline, this return leaves uploadImage itself, not just the
                    // lambda.
                    return try {
                        val response =
                            httpClient.post<FileUploadService.ImageResponse> {
                                url {
                                    // takeFrom copies the host from AppConfig.backend, and the
                                    // assignment below replaces whatever path it copied.
                                    takeFrom(AppConfig.backend("https://api.example"))
                                    encodedPath = "api/v2/upload"
                                }
                                header(HttpHeaders.Authorization, "Bearer $token")
                                body =
                                    MultiPartFormDataContent(
                                        formData {
                                            // A missing or unreadable file throws here, inside the
                                            // try, so it surfaces as ERROR_UPLOAD_FAILED rather
                                            // than an invalid path.
                                            val bytes = file.readBytes()

                                            append(
                                                key = "file",
                                                value = bytes,
                                                headers =
                                                    Headers.build {
                                                        append(HttpHeaders.ContentType, "multipart/form-data")
                                                        // Each upload gets a random UUID name that keeps the
                                                        // extension, e.g. "photo.png" becomes "<uuid>.png";
                                                        // a file with no extension gives a name ending in a
                                                        // dot.
                                                        append(HttpHeaders.ContentDisposition, "filename=${UUID.randomUUID()}.${file.extension}")
                                                    },
                                            )
                                        },
                                    )
                            }
                        Result.success(response)
                    } catch (e: Exception) {
                        // If the coroutine was cancelled, this rethrows CancellationException, so
                        // cancellation is not turned into a failure Result.
                        currentCoroutineContext().ensureActive()
                        e.printStackTrace()
                        // The caught exception is only printed; callers see just the code string.
                        Result.failure(Throwable("ERROR_UPLOAD_FAILED"))
                    }
                } else {
                    return Result.failure(Throwable("ERROR_INVALID_FILE_PATH"))
                }
            } ?: return Result.failure(Throwable("ERROR_INVALID_FILE_PATH"))
    }

    companion object
}
