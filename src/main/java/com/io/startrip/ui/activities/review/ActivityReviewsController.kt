/*
 * Turns a PagedList of review items into Epoxy models and puts one header model before them. The
 * header shows a title and the number of models it receives.
 */
package com.io.startrip.ui.activities.review

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import app.ui.items.SelvoriaReviewHeaderModel
import app.review.ActivityReviewItemEpoxyModel
import java.util.Locale

class ActivityReviewsController(val activity: ActivityReviewsActivity) : PagedListEpoxyController<ActivityReviewItem>() {

    /**
     * The setter calls requestModelBuild so models that are already built get redrawn with the new
     * locale.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildItemModel(position: Int, item: ActivityReviewItem?): EpoxyModel<*> {
        // A null item, such as a placeholder, throws IllegalArgumentException instead of producing
        // a model.
        requireNotNull(item)
        return ActivityReviewItemEpoxyModel()
                .setKey(item.id.toString())
                .setReviewItem(item)
                .setLocale(currentLocale)
    }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 0, 12, 0)

    override fun addModels(models: List<EpoxyModel<*>>) {
        SelvoriaReviewHeaderModel().apply {
            // A fixed id keeps the header as the same model across rebuilds.
            id("Place Reviews")
            title(activity.getString(R.string.review_list))
            padding(titleHeaderPadding)
            // Counts the models passed in, so with 50 built review models the header shows "50".
            count(models.size.toString())
        }.also { add(it) }
        super.addModels(models)
    }
}
