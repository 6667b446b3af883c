/*
 * A Retrofit GET whose whole relative path is the tag, returning the raw response body.
 */
package com.io.startrip.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface TagApi {
    @GET("{tag}")
    suspend fun fetchTag(@Path("tag") tag: String): ResponseBody
}
