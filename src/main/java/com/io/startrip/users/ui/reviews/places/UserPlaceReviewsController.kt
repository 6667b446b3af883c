/*
 * Builds Epoxy rows from a paged list of place review items. When there are no models, it shows an
 * empty-state placeholder instead. The fragment provides the context for the placeholder's
 * resources and also acts as the ValueListener given to each row. Changing currentLocale triggers
 * a full model rebuild.
 */
package com.io.startrip.users.ui.reviews.places

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import ui.listeners.ValueListener
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import app.ui.items.ContentEmptyPlaceholderModel
import placeitems.PlaceAttachedReviewItemEpoxyModel_
import fragment.hilt.UserPlaceReviewsFragment
import java.util.Locale

class UserPlaceReviewsController(
    val fragment: UserPlaceReviewsFragment
) : PagedListEpoxyController<ReviewPlaceAttachedItem>() {

    /**
     * This cast fails with ClassCastException at construction if the fragment does not implement
     * ValueListener.
     */
    private var optionClickListener: ValueListener =
        fragment as ValueListener

    override fun buildItemModel(
        currentPosition: Int,
        item: ReviewPlaceAttachedItem?
    ): EpoxyModel<*> {
        // A null item throws IllegalArgumentException rather than producing a row.
        requireNotNull(item)
        // Ids taken from the item id let Epoxy keep each review's row identity across rebuilds.
        return PlaceAttachedReviewItemEpoxyModel_()
            .id(item.id.toString()).item(item).locale(
                currentLocale
            )
            .optionClickListener((optionClickListener))
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        val context = fragment.context
        // Without a context, because the fragment is detached, no placeholder is added even for an
        // empty list.
        if (context != null && models.isEmpty()) {
            val placeholderModel = ContentEmptyPlaceholderModel().apply {
                id("Reviews Empty")
                title(context.getString(R.string.reviews_empty))
                drawable(
                    context.resources.getDrawable(
                        R.drawable.ic_empty_items_placeholder
                    )
                )
                // The placeholder spans two grid columns
                spanSizeOverride { _, _, _ -> 2 }
            }

            add(placeholderModel)
        }
        super.addModels(models)
    }


    /**
     * The default is English until the locale is set.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }
}
