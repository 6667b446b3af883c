// Stand-in for the two upload endpoints: CommonService.uploadImage (POST api/v1/upload) and
// FileUploadServiceImpl (POST api/v2/upload). Each takes a multipart "file" with a bearer token,
// keeps its bytes and answers ImageResponse {message, url}; the url then serves the file.
package backend

private val types = mapOf(
    "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif", "webp" to "image/webp",
    "mp4" to "video/mp4", "mov" to "video/quicktime"
)

/** The name and bytes of the multipart part "file" (or of the first part with a file name). */
private fun Call.filePart(): Pair<String, ByteArray> {
    val boundary = headers.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").substringBefore(';').trim('"')
    if (boundary.isEmpty()) throw HttpError(400, "a multipart body is required")
    // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the split.
    val text = String(body, Charsets.ISO_8859_1)
    for (part in text.split("--$boundary").drop(1)) {
        if (part.startsWith("--")) break
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("(?<!file)name=\"?([^\";\r\n]+)").find(head)?.groupValues?.get(1)
        val fileName = Regex("filename=\"?([^\";\r\n]+)").find(head)?.groupValues?.get(1).orEmpty()
        if (name == "file" || fileName.isNotEmpty()) {
            return fileName to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }
    throw HttpError(400, "no part \"file\"")
}

fun Router.uploadRoutes() {
    val upload: Call.() -> Any? = {
        user()
        val (fileName, bytes) = filePart()
        if (bytes.isEmpty()) throw HttpError(400, "the file is empty")
        val extension = fileName.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }
        val name = store.uuid() + if (extension.isEmpty()) "" else ".$extension"
        store.uploads[name] = Upload(types[extension] ?: "application/octet-stream", bytes)
        mapOf("message" to "success", "url" to "$baseUrl/uploads/$name")
    }
    post("api/v1/upload", upload)
    post("api/v2/upload", upload)
    get("uploads/{name}") {
        val file = store.uploads[path("name")] ?: throw HttpError(404, "no such file")
        Reply(200, file.bytes, file.contentType)
    }
}
