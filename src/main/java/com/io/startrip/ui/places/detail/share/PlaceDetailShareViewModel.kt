/*
 * Holds the place passed to the share screen and exposes its fields with fallbacks. It also asks
 * the dynamic link service for a share URL. loadDetailFromIntent must run first: before it runs,
 * or when the intent lacks a "detail" extra, every getter returns -1, 0 or an empty string.
 */
package com.io.startrip.ui.places.detail.share

import android.content.Intent
import android.net.Uri
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.DynamicLinkService
import com.io.startrip.ui.places.detail.models.PlaceDetail
import app.core.UserPreferences

class PlaceDetailShareViewModel(
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val linkGenerator: DynamicLinkService
) : ScopedViewModel() {
    /**
     * Null until loadDetailFromIntent runs. Every getter reads it on each call, so a reload
     * changes all of them.
     */
    private var placeDetail: PlaceDetail? = null

    val placeId: Int
        get() = placeDetail?.id ?: -1

    val thumbnailPath: String
        get() = placeDetail?.thumbnailPath ?: ""

    val title: String
        get() = placeDetail?.title ?: ""

    val titleKo: String
        get() = placeDetail?.titleKo ?: ""

    val subtitle: String
        get() = placeDetail?.subtitle ?: ""

    val themeName: String
        get() = placeDetail?.themeName ?: ""

    val pinNumber: Int
        get() = placeDetail?.pinNumber ?: 0

    val reviewNumber: Int
        get() = placeDetail?.reviewNumber ?: 0

    val address: String
        get() = placeDetail?.address ?: ""

    fun loadDetailFromIntent(intent: Intent) {
        placeDetail = intent.getParcelableExtra("detail")
    }

    /**
     * Sends the "/places/" path, the place id as text (e.g. "42") and an empty query. The
     * completion receives the service's Uri or null, and callers treat null as failure.
     */
    fun generateShareLink(completion: (Uri?) -> Unit) {
        linkGenerator.createDynamicLink(
            path = "/places/",
            id = placeId.toString(),
            query = "",
            title = title,
            description = subtitle,
            imagePath = thumbnailPath,
            completion
        )
    }
}
