// Stand-in for the app's servers, which can't be had here: the main REST API (ApiService, base
// AppConfig.baseUrl), the tours API (ActivityApi, "gateway" in app/di/NetworkModule.kt), the Ktor
// UserService and ZenleLorService, the two upload endpoints (CommonService, FileUploadService) and
// Kakao's Local keyword search (the fan event form's address search).
// One HTTP server on loopback, built on the JDK's com.sun.net.httpserver, over the in-memory Store
// seeded from seed.json. This file holds the server, the routing and the helpers shared by the
// route files (paging, sorting, JSON, dates, authorization).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend private constructor(private val server: HttpServer, private val executor: ExecutorService, val store: Store) {

    /** For example "http://127.0.0.1:8123", without a trailing slash. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** The last mail sent to [email] (the password reset code), as the user's mail box would show it. */
    fun mail(email: String): String? = synchronized(store) { store.mails[email.lowercase()] }

    companion object {
        /** Starts on 127.0.0.1; port 0 takes any free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): Backend {
            val seed = Backend::class.java.getResourceAsStream("/seed.json")
                ?: throw IllegalStateException("seed.json is not on the class path")
            val store = InputStreamReader(seed, Charsets.UTF_8).use { gson.fromJson(it, Store::class.java) }
            store.rebase(System.currentTimeMillis())
            val router = Router().apply {
                catalogRoutes()
                selvoriaRoutes()
                accountRoutes()
                postRoutes()
                tourRoutes()
                fanEventRoutes()
                uploadRoutes()
            }
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
            server.executor = executor
            server.createContext("/") { router.serve(it, store) }
            server.start()
            return Backend(server, executor, store)
        }
    }
}

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** Ends a call with an error status; the body is the servers' error shape {"errors": [...], "status": "..."}. */
class HttpError(val code: Int, message: String) : Exception(message)

/** A reply other than JSON with status 200. */
class Reply(val code: Int, val body: ByteArray, val contentType: String)

class Router {
    private class Route(val method: String, val parts: List<String>, val handle: Call.() -> Any?) {
        val literals = parts.count { !it.startsWith("{") }
    }

    private val routes = mutableListOf<Route>()

    fun get(path: String, handle: Call.() -> Any?) = add("GET", path, handle)
    fun post(path: String, handle: Call.() -> Any?) = add("POST", path, handle)
    fun put(path: String, handle: Call.() -> Any?) = add("PUT", path, handle)
    fun delete(path: String, handle: Call.() -> Any?) = add("DELETE", path, handle)

    private fun add(method: String, path: String, handle: Call.() -> Any?) {
        routes += Route(method, path.split('/'), handle)
    }

    fun serve(exchange: HttpExchange, store: Store) {
        val reply = try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            // Of the routes that match, the one with the most literal segments wins, so
            // "places/search" goes before "places/{id}".
            val (route, params) = routes.filter { it.method == exchange.requestMethod && it.parts.size == segments.size }
                .mapNotNull { route -> match(route.parts, segments)?.let { route to it } }
                .maxByOrNull { it.first.literals }
                ?: throw HttpError(404, "no route for ${exchange.requestMethod} /${segments.joinToString("/")}")
            val call = Call(
                store, "http://127.0.0.1:${exchange.localAddress.port}", params, parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders, exchange.requestBody.readBytes()
            )
            when (val result = synchronized(store) { route.handle(call) }) {
                is Reply -> result
                else -> json(200, result ?: emptyMap<String, Any>())
            }
        } catch (e: HttpError) {
            json(e.code, mapOf("errors" to listOf(e.message ?: ""), "status" to statusName(e.code)))
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, mapOf("errors" to listOf(e.toString()), "status" to statusName(500)))
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun match(parts: List<String>, segments: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        parts.forEachIndexed { i, part ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return null
        }
        return params
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = if ('=' in it) it.substringAfter('=') else ""
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    private fun json(code: Int, body: Any) =
        Reply(code, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun statusName(code: Int) = when (code) {
        400 -> "bad_request"
        401 -> "unauthorized"
        403 -> "forbidden"
        404 -> "not_found"
        409 -> "conflict"
        else -> "internal_server_error"
    }
}

/** One request: its path parameters, query, headers and body, and the store it works on. */
class Call(
    val store: Store,
    val baseUrl: String,
    private val params: Map<String, String>,
    private val query: Map<String, String>,
    val headers: Headers,
    val body: ByteArray
) {
    /** The language code of the reply's texts: "ko" gives the Korean ones. */
    val lang: String
        get() = query["language"]?.takeIf { it.isNotBlank() } ?: "en"

    fun query(name: String): String? = query[name]?.takeIf { it.isNotBlank() }
    fun int(name: String, default: Int = 0) = query(name)?.toIntOrNull() ?: default
    fun long(name: String, default: Long = 0) = query(name)?.toDoubleOrNull()?.toLong() ?: default
    fun flag(name: String) = query(name).toBoolean()

    /** A comma-joined query value as a list, e.g. "3,7" gives ["3", "7"]. */
    fun list(name: String): List<String> = query(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: listOf()

    fun path(name: String): String = params.getValue(name)
    fun id(name: String = "id"): Int = path(name).toIntOrNull() ?: throw HttpError(404, "no such $name ${path(name)}")

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }

    /** The user of a valid "Bearer" token; 401 without one. */
    fun user(): User {
        val value = headers.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        val token = store.tokens[value]?.takeIf { !it.temporary && it.expiresAt > System.currentTimeMillis() }
            ?: throw HttpError(401, "a valid token is required")
        return store.users.find { it.id == token.userId } ?: throw HttpError(401, "the token's user is gone")
    }

    /** As [user], and the user must be the one named in the path (parameter "user"). */
    fun self(): User = user().also {
        if (!it.id.equals(path("user"), ignoreCase = true)) throw HttpError(403, "not your account")
    }

    /** The user that a query value (u, id) names, for the per-user flags of a read; null when none. */
    fun viewer(name: String = "u"): User? = query(name)?.let { id -> store.users.find { it.id.equals(id, ignoreCase = true) } }

    /** Email and password of a "Basic" Authorization header. */
    fun basic(): Pair<String, String> {
        val raw = headers.getFirst("Authorization")?.removePrefix("Basic")?.trim().orEmpty()
        val text = runCatching { String(Base64.getDecoder().decode(raw), Charsets.ISO_8859_1) }.getOrDefault("")
        return text.substringBefore(':') to text.substringAfter(':', "")
    }

    /** Page-number paging (page from 1, per items) into {"items", "metadata": {page, per, total}}. */
    fun <T> page(items: List<T>, render: (T) -> Any?): Map<String, Any> {
        val page = int("page", 1).coerceAtLeast(1)
        val per = int("per", 20).let { if (it < 1) 20 else it }
        return mapOf(
            "items" to items.drop((page - 1) * per).take(per).map(render),
            "metadata" to mapOf("page" to page, "per" to per, "total" to items.size)
        )
    }

    /**
     * Time-cursor paging: of the items created before "time" (seconds), the newest "per", oldest
     * first, so the first item is the next cursor; metadata.last is the oldest item's time of all,
     * where the paging ends.
     */
    fun <T> timePage(items: List<T>, createdAt: (T) -> Long, render: (T) -> Any?): Map<String, Any> {
        val time = query("time")?.toDoubleOrNull() ?: 0.0
        val per = int("per", 20).let { if (it < 1) 20 else it }
        val cut = if (time > 0) (time * 1000).toLong() else Long.MAX_VALUE
        val page = items.filter { createdAt(it) < cut }.sortedByDescending(createdAt).take(per).reversed()
        val last = items.minOfOrNull(createdAt)?.let { it / 1000.0 } ?: 0.0
        return mapOf("items" to page.map(render), "metadata" to mapOf("time" to time, "per" to per, "last" to last))
    }

    fun text(en: String, ko: String) = if (lang == "ko" && ko.isNotBlank()) ko else en
}

/** "latest" sorts newest first, "popular" most liked first; any other value sorts as "latest". */
fun <T> List<T>.sortedAs(sort: String?, createdAt: (T) -> Long, likes: (T) -> Int): List<T> =
    if (sort == "popular") sortedWith(compareByDescending<T>(likes).thenByDescending(createdAt))
    else sortedByDescending(createdAt)

/** Case-insensitive containment of a search query in any of the texts. */
fun matches(q: String?, vararg texts: String?): Boolean =
    !q.isNullOrBlank() && texts.any { it != null && it.contains(q.trim(), ignoreCase = true) }

/** ISO 8601 text, which Gson reads into the app's Date fields. */
fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

fun sec(ms: Long): Long = ms / 1000

fun JsonObject.str(key: String, default: String = ""): String =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: default

fun JsonObject.num(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()

fun JsonObject.bool(key: String, default: Boolean = false): Boolean =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toBooleanStrictOrNull() ?: default

fun JsonObject.strs(key: String): List<String> = array(key).map { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.ints(key: String): List<Int> = array(key).mapNotNull { it.asString.toDoubleOrNull()?.toInt() }

fun JsonObject.array(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: listOf()
