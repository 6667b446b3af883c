/*
 * Turns each loaded review item from a paged list into an Epoxy row model. When there are no
 * models, it puts an empty-state placeholder in the list instead. The fragment passed in supplies
 * the context for the placeholder's string and drawable, and it is also the option listener handed
 * to every row. Setting currentLocale rebuilds all models so the rows pick up the new locale.
 */
package com.io.startrip.users.ui.reviews.fennedor

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.fennedor.SelvoriaOptionListener
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import app.selvoria.review.SelvoriaAttachedReviewItemModel
import reviews.UserSelvoriaReviewsFragment
import app.ui.items.ContentEmptyPlaceholderModel
import java.util.Locale

class UserSelvoriaReviewsController(
    val fragment: UserSelvoriaReviewsFragment
) : PagedListEpoxyController<SelvoriaReviewSelvoriaAttachedItem>() {

    /**
     * The cast runs at construction, so a fragment that does not implement SelvoriaOptionListener
     * throws ClassCastException here.
     */
    private var optionClickListener: SelvoriaOptionListener =
        fragment as SelvoriaOptionListener

    override fun buildItemModel(
        currentPosition: Int,
        item: SelvoriaReviewSelvoriaAttachedItem?
    ): EpoxyModel<*> {
        // A null item makes requireNotNull throw IllegalArgumentException instead of building a
        // row.
        requireNotNull(item)
        // The model id comes from the item id, so Epoxy diffing matches rows by review across
        // rebuilds.
        return SelvoriaAttachedReviewItemModel(
        ).id(item.id.toString()).item(item).locale(
            currentLocale
        )
            .optionClickListener((optionClickListener))
    }


    override fun addModels(models: List<EpoxyModel<*>>) {
        val context = fragment.context
        // The placeholder is only added while the fragment has a context; a detached fragment gets
        // an empty list with no placeholder.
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
     * Rows use English until the locale is set.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }
}
