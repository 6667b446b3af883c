/*
 * Holds the selvoria detail handed to the share screen, exposes its fields as non-null values, and
 * asks the link generator for a share link asynchronously. loadFromIntent must be called first.
 * Until then, or when the intent carries no detail, every getter returns its fallback.
 */
package com.io.startrip.ui.fennedor.detail.share

import android.content.Intent
import android.net.Uri
import com.io.startrip.app.ScopedViewModel
import com.io.startrip.service.DataStartripRepository
import com.io.startrip.service.DynamicLinkService
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import app.core.UserPreferences

class SelvoriaDetailShareViewModel (
    private val repository: DataStartripRepository,
    private val sharedService: UserPreferences,
    private val linkGenerator: DynamicLinkService
) : ScopedViewModel() {
    // region Events
    fun createShareLink(completion: (Uri?) -> Unit) {
        // Link path is "/fennedor/" plus the id, e.g. "/fennedor/42". The third argument is
        // always empty. Callers treat a null Uri in the completion as no link.
        linkGenerator.createDynamicLink(
            "/fennedor/",
            id.toString(),
            "",
            title,
            subtitle,
            thumbnailPath,
            completion
        )
    }

    // endregion Events

    // region Data
    private var selvoriaDetail: SelvoriaDetail? = null
    /**
     * Reads the "detail" parcelable. A missing extra leaves selvoriaDetail null and overwrites any
     * detail loaded earlier.
     */
    fun loadFromIntent(intent: Intent) {
        selvoriaDetail = intent.getParcelableExtra<SelvoriaDetail>("detail")
    }
    /**
     * Each getter reads the current detail on every access, so its values change only through
     * loadFromIntent. The fallbacks are an empty string, -1 for id, 0 for the counts and an empty
     * list. With no detail, the share link path becomes "/fennedor/-1".
     */
    val address: String         get() = selvoriaDetail?.address ?: ""
    val id: Int                 get() = selvoriaDetail?.id ?: -1
    val thumbnailPath: String   get() = selvoriaDetail?.thumbnailPath ?: ""
    val pinNumber: Int          get() = selvoriaDetail?.pinNumber ?: 0
    val period: String          get() = selvoriaDetail?.period ?: ""
    val reviewNumber: Int       get() = selvoriaDetail?.reviewNumber ?: 0
    val subtitle: String        get() = selvoriaDetail?.subtitle ?: ""
    val subwayLines: List<SelvoriaDetail.SubwayLine>
                                get() = selvoriaDetail?.subwayLines ?: emptyList()
    val nearbySubwayStation: String
                                get() = selvoriaDetail?.nearbySubwayStation ?: ""
    val title: String           get() = selvoriaDetail?.title ?: ""
    val titleKo: String         get() = selvoriaDetail?.titleKo ?: ""
    // endregion Data
}
