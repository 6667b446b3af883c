/*
 * Holds one share item read from the launching intent and exposes its fields with fallbacks: empty
 * strings, id -1 and counts of 0, so the activity never handles null. createShareLink hands the
 * path prefix, the id and these fields to the link generator. The resulting Uri is delivered
 * asynchronously through the caller's completion.
 */
package com.io.startrip.ui.privivan.ui

import android.content.Intent
import android.net.Uri
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.DynamicLinkService
import app.core.UserPreferences

class ZenleLorDetailShareViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val linkGenerator: DynamicLinkService
) : ScopedViewModel(){

    /**
     * Builds the link from the `/privivan/` prefix and the id, title, address and first image.
     * `completion` gets a nullable Uri; callers treat null as failure.
     */
    fun createShareLink(completion: (Uri?) -> Unit) {
        // The id is passed as a string, so a missing item yields "-1". The third argument is
        // always an empty string.
        linkGenerator
            .createDynamicLink(
                "/privivan/", id.toString(), "", title, address, firstImagePath, completion
            )
    }

    private var item: ZenleLorShareItem? = null

    fun loadFromIntent(intent: Intent) {
        // The item stays null when the "detail" extra is absent, leaving every getter on its
        // default.
        item = intent.getParcelableExtra("detail")
    }

    val address
        get() = item?.address ?: ""

    val firstHashtag
        get() = item?.hashtags?.firstOrNull()?.tag ?: ""

    val id
        get() = item?.id ?: -1

    val firstImagePath
        get() = item?.imagePaths?.firstOrNull() ?: ""

    val likeCount
        get() = item?.likeCount ?: 0

    val reviewCount
        get() = item?.reviewCount ?: 0

    val title
        get() = item?.title ?: ""

    val titleKo
        get() = item?.titleKo ?: ""
}
