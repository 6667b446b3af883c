/*
 * Holds the ActivityDetail parceled into the launching intent and exposes null-safe getters, so
 * the screen renders defaults ("" text, -1 id, 0 counts, 0.0 price) when no detail is present.
 * generateLink asks DynamicLinkService for a link built from the same id, title, subtitle and
 * first image, and passes the caller's completion through unchanged.
 */
package com.io.startrip.ui.activities.detail.share

import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.DynamicLinkService
import com.io.startrip.ui.activities.models.ActivityDetail
import app.core.UserPreferences
import app.util.TextFormatter

class ActivityDetailShareViewModel @Inject constructor(
        private val repository: DataStartripRepository,
        private val sharedService: UserPreferences,
        private val linkGenerator: DynamicLinkService
) : ScopedViewModel() {
    /**
     * Null until readIntent runs, and it stays null if the intent has no "detail" extra.
     */
    private var activityDetail: ActivityDetail? = null

    fun generateLink(completion: (link: Uri?) -> Unit) {
        // For id 42 this passes "/activities/" and "42" as separate arguments.
        linkGenerator.createDynamicLink("/activities/", getId().toString(), "", getTitle(), getSubtitle(), getFirstImagePath(), completion)
    }

    fun readIntent(intent: Intent) {
        activityDetail = intent.getParcelableExtra("detail")
    }

    fun getAddress(): String {
        return activityDetail?.address ?: ""
    }

    fun getId(): Int {
        return activityDetail?.id ?: -1
    }

    fun getFirstImagePath(): String {
        // Only the first image is used; a null or empty list gives "".
        return activityDetail?.imagePaths?.firstOrNull() ?: ""
    }

    fun getLikeCount(): Int {
        return activityDetail?.likeCount ?: 0
    }

    fun getFormattedPrice(): String {
        // Formatted with the locale stored in user preferences; a missing detail formats 0.0.
        return TextFormatter.formatPrice(activityDetail?.price
                ?: 0.0, sharedService.locale)
    }

    fun getReviewCount(): Int {
        return activityDetail?.reviewCount ?: 0
    }

    fun getSubtitle(): String {
        return activityDetail?.subtitle ?: ""
    }

    fun getTitle(): String {
        return activityDetail?.title ?: ""
    }

    fun getTitleKo(): String {
        return activityDetail?.titleKo ?: ""
    }
}
