/*
 * Builds the Epoxy models for the paged list of liked places, one LinearPlaceItemModel per loaded
 * item. Each item model shares the fragment's likeLiveData and click listener. When the list is
 * non-empty, a support bar with a map action comes first; when it is empty, a placeholder is shown
 * instead.
 */
package com.io.startrip.users.ui.liked.places

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.FilterSortBarModel
import app.ui.items.SupportSectionModel
import com.io.startrip.ui.places.epoxy.LinearPlaceItemModel
import com.io.startrip.ui.places.models.PlaceLinearItem
import ui.listeners.ResultListener

class UserTalneRaController(val fragment: UserTalneRaFragment)
    : PagedListEpoxyController<PlaceLinearItem>()  {

    /**
     * Both casts run at construction, so a fragment that lacks either listener fails with
     * ClassCastException right away.
     */
    private var placeClickListener = fragment as ResultListener
    private var supportItemClickListener = fragment as FilterSortBarModel.OnActionClickListener

    override fun buildItemModel(currentPosition: Int, item: PlaceLinearItem?): EpoxyModel<*> {
        // Null items, such as paging placeholders, are rejected with IllegalArgumentException.
        requireNotNull(item)
        return LinearPlaceItemModel()
            .setIds(item.id)
            .setPlaceItem(item)
            .setOnClickListener10(placeClickListener)
            .setLikeState(fragment.likeLiveData)
            .setThemeBased("false")
    }

    /**
     * The extra model is added before super.addModels, so it always sits above the place items.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isNotEmpty()) {
            fragment.context?.let {
                val supportItemModel = SupportSectionModel()
                    .setTitle("Support Section")
                supportItemModel.availableTypes = listOf(Pair(FilterSortBarModel.ActionType.MAP, it.getString(R.string.my_pin_view_with_map)))
                supportItemModel.onSupportItemClickListener(supportItemClickListener)
                this.add(supportItemModel)
            }
        } else {
            // Both branches need a context, so a detached fragment gets neither the support bar
            // nor the placeholder.
            fragment.context?.let {
                if (models.isEmpty()) {
                    val emptyMiddleItemsPlaceholderModel = ContentEmptyPlaceholderModel();
                    emptyMiddleItemsPlaceholderModel.id("User Liked Places Empty")
                    emptyMiddleItemsPlaceholderModel.title(it.getString(R.string.empty_places));
                    emptyMiddleItemsPlaceholderModel.drawable(it.resources.getDrawable(R.drawable.ic_empty_items_placeholder));
                    // The lambda ignores its arguments and always returns 2.
                    emptyMiddleItemsPlaceholderModel.setTextStyle { model, view, totalSpanCount ->
                        2
                    }
                    this.add(emptyMiddleItemsPlaceholderModel)
                }
            }
        }

        super.addModels(models)
    }
}
