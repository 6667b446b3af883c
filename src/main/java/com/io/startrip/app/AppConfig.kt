package com.io.startrip.app

import app.attrs.BuildFlags

object AppConfig {
    // 앱 설정값
    val baseUrl: String
        get() = if (BuildFlags.IS_DEBUG_MODE) "https://gateway.app.example" else "https://gateway.app.example"
    /**
     * Path segments, without slashes.
     */
    val postsPath = "posts"
    val reviewsPath = "reviews"
    val usersPath = "users"
    val videosPath = "videos"
    val imagesPath = "images"
}
