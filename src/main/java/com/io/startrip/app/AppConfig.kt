package com.io.startrip.app

import app.attrs.BuildFlags

object AppConfig {
    // 앱 설정값
    /**
     * Every base URL and host of the app comes through here. The Java system property
     * startrip.backend (e.g. http://127.0.0.1:8123) points them all at that one server; when it is
     * unset, each keeps the URL given at its call.
     */
    fun backend(url: String): String = System.getProperty("startrip.backend") ?: url

    val baseUrl: String
        get() = backend(if (BuildFlags.IS_DEBUG_MODE) "https://gateway.app.example" else "https://gateway.app.example")
    /**
     * Path segments, without slashes.
     */
    val postsPath = "posts"
    val reviewsPath = "reviews"
    val usersPath = "users"
    val videosPath = "videos"
    val imagesPath = "images"
}
