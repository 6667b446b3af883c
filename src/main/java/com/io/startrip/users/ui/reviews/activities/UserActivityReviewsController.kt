/*
 * Turns a paged list of activity reviews into Epoxy rows, one per review, keyed by its id and
 * rendered in the current locale. When the list is empty it adds a placeholder row, and changing
 * the locale rebuilds every row.
 */
package com.io.startrip.users.ui.reviews.activities

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import interfaces.OnActivityReviewOptionsClickListener
import app.ui.items.ContentEmptyPlaceholderModel
import app.review.ActivityAttachedReviewItemEpoxyModel
import app.ui.userreviews.UserActivityReviewsFragment
import java.util.Locale

class UserActivityReviewsController constructor(val fragment: UserActivityReviewsFragment) :
        PagedListEpoxyController<ActivityReviewActivityAttachedItem>() {

    /**
     * The fragment must implement this listener, otherwise construction fails with a
     * ClassCastException.
     */
    private var optionClickListener: OnActivityReviewOptionsClickListener = fragment as OnActivityReviewOptionsClickListener

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value

            // Rebuilds the models so existing rows pick up the new locale.
            requestModelBuild()
        }

    override fun buildItemModel(currentPosition: Int, item: ActivityReviewActivityAttachedItem?): EpoxyModel<*> {
        // Null items, such as paging placeholders, throw IllegalArgumentException here.
        requireNotNull(item)
        return ActivityAttachedReviewItemEpoxyModel()
                .setKey(item.id.toString())
                .setReviewItem(item)
                .setLocale(currentLocale)
                .setOptionClickListener(optionClickListener)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // With no attached context the placeholder is skipped, so an empty list shows nothing.
        fragment.context?.let { context ->
            if (models.isEmpty()) {
                val emptyModel = ContentEmptyPlaceholderModel().apply { id("Reviews Empty") }
                        .title(context.getString(R.string.reviews_empty))
                        .drawable(context.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                        .setTextStyle { _, _, _ ->
                            2
                        }

                add(emptyModel)
            }
        }

        super.addModels(models)
    }
}
