// Stand-in for the account servers: the users part of the main REST API (ApiService: sign-up,
// "Basic" login, profile, push token, marketing flag, withdrawal, and each user's likes, bookmarks,
// reviews and maps), its password reset mail (ActivityApi users/pwd/reset), and the Ktor
// UserService (paths "user/..." of UserServiceImpl, and "api/v1/users/..." of the app/network/*Url
// builders). Shapes follow the Gson model User and the kotlinx DTOs of
// com.io.startrip.user.datasource.models.
package backend

import kotlin.random.Random

private fun userJson(u: User, token: Token?) = mapOf(
    "id" to u.id, "name" to u.name, "email" to u.email, "imagePath" to u.imagePath, "gender" to u.gender,
    "registerType" to u.registerType, "isMarketingAgreed" to u.isMarketingAgreed,
    "token" to token?.let { mapOf("id" to it.id, "value" to it.value, "expiresAt" to iso(it.expiresAt), "isRevoked" to false) }
)

/** SignInResponseDto and SignUpResponseDto. */
private fun session(u: User, t: Token) = mapOf(
    "id" to u.id, "name" to u.name, "email" to u.email, "gender" to u.gender, "register_type" to u.registerType,
    "created_at" to sec(u.createdAt), "is_marketing_agreed" to u.isMarketingAgreed, "user_token" to t.value,
    "token_expire_at" to sec(t.expiresAt), "session_id" to t.sessionId
)

private fun Call.byEmail(email: String) = store.users.find { it.email.equals(email.trim(), ignoreCase = true) }

private fun Call.token() = store.tokens[headers.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()]

/** Mails a six-digit password reset code, which the reset calls then check. */
private fun Call.mailResetCode(user: User) {
    val code = "%06d".format(Random.nextInt(1_000_000))
    store.resetCodes[user.email.lowercase()] = code
    // Nothing is sent here: the code and the mail text only stay in the store, where the reset
    // calls and Backend.mail read them, whereas a real reset mail would leave the server.
    store.mails[user.email.lowercase()] = "Startrip password reset code for ${user.email}: $code"
}

private fun Call.signUp(u: User): User {
    if (u.email.isBlank() || byEmail(u.email) != null) throw HttpError(409, "this email is already registered")
    if (u.registerType == "email" && u.password.isBlank()) throw HttpError(400, "a password is required")
    u.id = store.uuid()
    u.createdAt = store.now()
    store.users += u
    return u
}

/** Email and password, or for Google, Facebook, Kakao and Apple accounts their unique id. */
private fun Call.signIn(email: String, secret: String, registerType: String = ""): User =
    byEmail(email)?.takeIf { u ->
        (registerType.isBlank() || registerType == u.registerType) &&
            secret.isNotEmpty() && (secret == u.password || secret == u.thirdPartyUniqueId)
    } ?: throw HttpError(401, "wrong email or password")

private fun Call.withdraw(user: User): Map<String, Any> {
    store.revokeTokens(user)
    store.users.remove(user)
    return mapOf("id" to user.id)
}

private fun Call.marketing(user: User): Map<String, Any> {
    user.isMarketingAgreed = query("checked")?.toBoolean() ?: json.bool("is_agreed")
    return mapOf("id" to user.id, "is_agreed" to user.isMarketingAgreed)
}

/** Adds or removes [id] in a user's list, and answers the new count of all likes. */
private fun Call.toggle(list: MutableList<Int>, id: Int, on: Boolean, count: () -> Int): Int {
    list.remove(id)
    if (on) list += id
    return count()
}

private fun Call.ownReview(kind: String, user: User): Review =
    store.reviews.find { it.kind == kind && it.id.equals(path("review"), ignoreCase = true) && it.userId == user.id }
        ?: throw HttpError(404, "no such review")

fun Router.accountRoutes() {
    // Main REST API
    post("api/v1/users") {
        val user = signUp(User(
            name = json.str("name"), email = json.str("email").trim(), password = json.str("password"),
            registerType = json.str("registerType", "email"), gender = json.str("gender"), platform = json.str("platform"),
            userType = json.str("type", "normal"), isServiceTermsAgreed = json.bool("isServiceTermsAgreed"),
            isMarketingAgreed = json.bool("isMarketingAgreed")
        ).apply { if (registerType != "email") thirdPartyUniqueId = password })
        userJson(user, store.issueToken(user))
    }
    post("api/v2/users/login") {
        val (email, password) = basic()
        val user = signIn(email, password)
        userJson(user, store.issueToken(user))
    }
    post("api/v1/users/email") { userJson(byEmail(json.str("email")) ?: throw HttpError(404, "no such user"), null) }
    post("api/v1/users/contains/email") {
        val user = byEmail(json.str("email"))
        mapOf("isExist" to (user != null), "registerType" to user?.registerType.orEmpty())
    }
    get("api/v1/users/contains/name/{name}") { mapOf("isExist" to store.users.any { it.name.equals(path("name").trim(), ignoreCase = true) }) }
    put("api/v1/users/{user}/push") {
        val user = self()
        user.pushToken = query("token").orEmpty()
        mapOf("id" to user.id, "push_token" to user.pushToken)
    }
    put("api/v1/users/{user}/profile") {
        val user = self()
        if (json.has("name")) user.name = json.str("name")
        if (json.has("imagePath")) user.imagePath = json.str("imagePath")
        userJson(user, token())
    }
    put("api/v1/users/{user}/marketing") { marketing(self()) }
    delete("api/v1/users/{user}/withdraw") { withdraw(self()) }
    post("api/v1/users/pwd/reset") {
        byEmail(json.str("email"))?.let { mailResetCode(it) } ?: throw HttpError(404, "no such user")
        mapOf("email" to json.str("email"), "has_sent" to true)
    }

    // Each user's likes and bookmarks: the latest first. A change answers the new count.
    get("api/v1/users/{user}/places") { self().let { u -> page(u.likedPlaces.reversed().map { store.place(it) }) { placeLinear(it, u) } } }
    get("api/v1/users/{user}/map/places") { self().let { u -> u.likedPlaces.reversed().map { placeMap(store.place(it), u) } } }
    post("api/v1/users/{user}/places/{id}") { val p = store.place(id()); toggle(self().likedPlaces, p.id, true) { store.placePins(p) } }
    delete("api/v1/users/{user}/places/{id}") { val p = store.place(id()); toggle(self().likedPlaces, p.id, false) { store.placePins(p) } }
    get("api/v1/users/{user}/stories") { self().let { u -> page(u.bookmarkedStories.reversed().map { store.story(it) }) { storyGrid(it, u) } } }
    post("api/v1/users/{user}/stories/{id}") { val s = store.story(id()); toggle(self().bookmarkedStories, s.id, true) { store.storyBookmarks(s) } }
    delete("api/v1/users/{user}/stories/{id}") { val s = store.story(id()); toggle(self().bookmarkedStories, s.id, false) { store.storyBookmarks(s) } }
    get("api/v1/users/{user}/fennedor") { self().let { u -> page(u.likedSelvorias.reversed().map { store.selvoria(it) }) { selvoriaLinear(it, u) } } }
    get("api/v1/users/{user}/map/fennedor") { self().let { u -> u.likedSelvorias.reversed().map { selvoriaMap(store.selvoria(it), u) } } }
    post("api/v1/users/{user}/fennedor/{id}") { val s = store.selvoria(id()); toggle(self().likedSelvorias, s.id, true) { store.selvoriaPins(s) } }
    delete("api/v1/users/{user}/fennedor/{id}") { val s = store.selvoria(id()); toggle(self().likedSelvorias, s.id, false) { store.selvoriaPins(s) } }

    // Each user's reviews of places and selvorias
    get("api/v1/users/{user}/reviews") {
        val user = self()
        page(store.reviews.filter { it.kind == "place" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { placeReviewAttached(it) }
    }
    get("api/v1/users/{user}/reviews/{review}") { placeReviewAttached(ownReview("place", self())) }
    put("api/v1/users/{user}/reviews/{review}") { reviewJson(writeReview(ownReview("place", self()))) }
    delete("api/v1/users/{user}/reviews/{review}") { ownReview("place", self()).also { store.reviews.remove(it) }.let { mapOf("id" to it.id) } }
    get("api/v1/users/{user}/selvoriaReviews") {
        val user = self()
        page(store.reviews.filter { it.kind == "selvoria" && it.userId == user.id }.sortedByDescending { it.updatedAt }) { selvoriaReviewAttached(it) }
    }
    get("api/v1/users/{user}/selvoriaReviews/{review}") { selvoriaReviewAttached(ownReview("selvoria", self())) }
    put("api/v1/users/{user}/selvoriaReviews/{review}") { reviewJson(writeReview(ownReview("selvoria", self()))) }
    delete("api/v1/users/{user}/selvoriaReviews/{review}") { ownReview("selvoria", self()).also { store.reviews.remove(it) }.let { mapOf("id" to it.id) } }

    // Ktor UserService, at "user/..." and at the "api/v1/users/..." of the Url builders
    val signUpCall: Call.() -> Any? = {
        val user = signUp(User(
            name = json.str("name"), email = json.str("email").trim(), password = json.str("password"),
            thirdPartyUniqueId = json.str("third_party_unique_id"), gender = json.str("gender"),
            registerType = json.str("register_type", "email"), platform = json.str("platform"), userType = json.str("user_type", "normal"),
            isMarketingAgreed = json.bool("is_marketing_agreed"), isServiceTermsAgreed = json.bool("is_service_terms_agreed")
        ))
        session(user, store.issueToken(user))
    }
    val signInCall: Call.() -> Any? = {
        val user = signIn(json.str("email"), json.str("password").ifEmpty { json.str("third_party_unique_id") }, json.str("register_type"))
        session(user, store.issueToken(user))
    }
    val emailCheckCall: Call.() -> Any? = { mapOf("email" to json.str("email"), "is_exist" to (byEmail(json.str("email")) != null)) }
    val nameCheckCall: Call.() -> Any? = {
        mapOf("name" to json.str("name"), "is_exist" to store.users.any { it.name.equals(json.str("name").trim(), ignoreCase = true) })
    }
    val resetEmailCheckCall: Call.() -> Any? = {
        mapOf("email" to json.str("email"), "is_valid" to (byEmail(json.str("email"))?.registerType == "email"))
    }
    val resetSendCall: Call.() -> Any? = {
        val user = byEmail(json.str("email"))?.takeIf { it.registerType == "email" } ?: throw HttpError(404, "no email account for this address")
        mailResetCode(user)
        mapOf("email" to user.email, "has_sent" to true)
    }
    val resetVerifyCall: Call.() -> Any? = {
        val user = byEmail(json.str("email")) ?: throw HttpError(404, "no such user")
        val code = json.str("code")
        if (code.isEmpty() || store.resetCodes[user.email.lowercase()] != code) throw HttpError(400, "wrong code")
        mapOf("user_id" to user.id, "code" to code, "email" to user.email, "temp_token" to store.issueToken(user, temporary = true).value)
    }
    // Authorized by the reset's temporary token, with the mailed code again in the body (reset by mail), or by the
    // signed-in session's token, which sends no code (change from my page once the current password is verified).
    val resetCall: Call.() -> Any? = {
        val auth = token()?.takeIf { it.expiresAt > System.currentTimeMillis() } ?: throw HttpError(401, "a valid token is required")
        val user = store.user(path("user"))?.takeIf { it.id == auth.userId } ?: throw HttpError(403, "not your account")
        if (auth.temporary && store.resetCodes[user.email.lowercase()] != json.str("verification_code")) throw HttpError(400, "wrong code")
        if (json.str("password").isEmpty()) throw HttpError(400, "a password is required")
        user.password = json.str("password")
        store.resetCodes.remove(user.email.lowercase())
        store.revokeTokens(user)
        val t = store.issueToken(user)
        mapOf(
            "user_id" to user.id, "name" to user.name, "email" to user.email, "image_path" to user.imagePath, "gender" to user.gender,
            "register_type" to user.registerType, "is_marketing_agreed" to user.isMarketingAgreed, "user_token" to t.value,
            "token_expired_at" to sec(t.expiresAt), "session_id" to t.sessionId, "created_at" to sec(user.createdAt)
        )
    }
    val detailCall: Call.() -> Any? = {
        val u = self()
        mapOf(
            "user_id" to u.id, "name" to u.name, "email" to u.email, "image_path" to u.imagePath, "gender" to u.gender,
            "register_type" to u.registerType, "is_marketing_agreed" to u.isMarketingAgreed, "push_token" to u.pushToken,
            "created_at" to sec(u.createdAt)
        )
    }
    val editCall: Call.() -> Any? = {
        val u = self()
        if (json.has("name")) u.name = json.str("name")
        if (json.has("image_path")) u.imagePath = json.str("image_path")
        mapOf("user_id" to u.id, "name" to u.name, "image_path" to u.imagePath)
    }
    val renewCall: Call.() -> Any? = {
        val t = store.issueToken(self())
        mapOf("id" to t.userId, "user_token" to t.value, "token_expire_at" to sec(t.expiresAt), "session_id" to t.sessionId)
    }
    val verifyCall: Call.() -> Any? = {
        val u = self()
        if (json.str("password").isEmpty() || json.str("password") != u.password) throw HttpError(400, "wrong password")
        mapOf("user_id" to u.id)
    }

    post("user/signup", signUpCall); post("api/v1/users/signup", signUpCall)
    post("user/signin", signInCall); post("api/v1/users/signin", signInCall)
    post("user/email-check", emailCheckCall); post("api/v1/users/unique/email", emailCheckCall)
    post("user/name-check", nameCheckCall); post("api/v1/users/unique/name", nameCheckCall)
    post("user/password-reset/email-check", resetEmailCheckCall); post("api/v1/users/reset/valid/email", resetEmailCheckCall)
    post("user/password-reset", resetSendCall); post("api/v1/users/reset/send", resetSendCall)
    post("user/password-reset/verify", resetVerifyCall); post("api/v1/users/reset/verify", resetVerifyCall)
    post("user/{user}/password", resetCall); post("api/v1/users/{user}/reset", resetCall)
    get("user/{user}", detailCall); get("api/v1/users/{user}", detailCall)
    put("user/{user}", editCall); put("api/v1/users/{user}/edit", editCall)
    get("user/{user}/token", renewCall); get("api/v1/users/{user}/renew", renewCall)
    post("user/{user}/password-verify", verifyCall); post("api/v1/users/{user}/verify", verifyCall)
    put("user/{user}/marketing") { marketing(self()) }
    delete("user/{user}") { withdraw(self()) }
}
