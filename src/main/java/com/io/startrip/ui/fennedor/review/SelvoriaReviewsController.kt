/*
 * Builds Epoxy models for the paged reviews, putting a header with a review count ahead of the
 * item models and rendering each item in the current locale.
 */
package com.io.startrip.ui.fennedor.review

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import app.ui.items.SelvoriaReviewHeaderModel
import app.selvoria.review.SelvoriaReviewItemEpoxyModel
import java.util.Locale

class SelvoriaReviewsController(val activity: SelvoriaReviewsActivity) :
    PagedListEpoxyController<SelvoriaReviewItem>() {

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 0, 12, 0)

    // Changing the locale rebuilds the models so every item is rendered with it.
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The header count is the number of item models passed in, so it reflects the loaded items,
     * not the server total.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        val headerModel = SelvoriaReviewHeaderModel()
        // A fixed id keeps the header as the same model across rebuilds.
        headerModel.id("Selvoria Reviews")
        headerModel.title(activity.getString(R.string.review_list))
        headerModel.padding(titleHeaderPadding)
        headerModel.count(models.size.toString())
        add(headerModel)

        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: SelvoriaReviewItem?): EpoxyModel<*> {
        // A null item, such as a placeholder for a position not yet loaded, makes model building
        // throw.
        if (item == null) {
            throw (IllegalArgumentException("Required value was null.".also {}))
        }
        return SelvoriaReviewItemEpoxyModel().id(item.id.toString()).item(item).locale(
            currentLocale
        )
    }
}
