/*
 * Turns paged ReviewItems into Epoxy review models, places a header before them showing the review
 * count, and passes the current locale to every item model.
 */
package com.io.startrip.ui.places.review

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.review.models.ReviewItem
import app.ui.items.SelvoriaReviewHeaderModel
import java.util.Locale
import reviews.PlaceReviewItemEpoxyModel_

class PlaceReviewsController(val activity: PlaceReviewsActivity) : PagedListEpoxyController<ReviewItem>() {

    /**
     * The setter triggers a model rebuild so that existing items pick up the new locale.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 0, 12,0)

    override fun addModels(models: List<EpoxyModel<*>>) {

        add(SelvoriaReviewHeaderModel().apply {
            id("Place Reviews")
            title(activity.getString(R.string.review_list))
            padding(titleHeaderPadding)
            // The count is the number of item models passed into this build and does not include
            // the header itself.
            count(models.size.toString())
        })
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: ReviewItem?): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws IllegalArgumentException here instead
        // of producing a model.
        requireNotNull(item)
        return PlaceReviewItemEpoxyModel_()
            .id(item.id.toString())
            .reviewItem(item)
            .locale(currentLocale)
    }
}
