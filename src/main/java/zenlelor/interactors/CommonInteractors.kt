/*
 * Bundles the interactors shared across features, here a single image uploader; the Factory builds
 * it from an Android context, string resources and a newly created CommonService.
 */
package zenlelor.interactors

import android.content.Context
import app.core.StringResources
import app.privivan.CommonService

data class CommonInteractors(val uploadImage: ImageUploader) {
    companion object Factory {
        fun create(
            context: Context,
            resourceProvider: StringResources,
        ): CommonInteractors {
            val commonService = CommonService.create()
            return CommonInteractors(
                ImageUploader(context, commonService, resourceProvider),
            )
        }
    }
}
