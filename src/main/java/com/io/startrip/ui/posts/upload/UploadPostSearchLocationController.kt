package com.io.startrip.ui.posts.upload

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import selvoria.SelvoriaClickListener
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import com.io.startrip.ui.places.epoxy.PlaceSearchItemEpoxyModel
import ui.listeners.ResultListener
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.renvonix.SelvoriaSearchItemEpoxyModel
import app.ui.items.ContentEmptyPlaceholderModel

/**
 * Epoxy controller that lists place results, then selvoria results, or only an empty-state
 * placeholder when both lists are empty. The activity is assigned to both click listener fields,
 * so it must implement both interfaces.
 */
class UploadPostSearchLocationController(val activity: UploadPostSearchLocationActivity) : AsyncEpoxyController() {
    private val placeClickListener: ResultListener
    private val selvoriaClickListener: SelvoriaClickListener
    private val headerPadding: Carousel.Padding = Carousel.Padding.dp(6, 12, 6, 12, 0)
    private val sectionHeaderPadding: Carousel.Padding = Carousel.Padding.dp(6, 16, 6, 12, 0)

    /**
     * Only assigning a new list triggers a rebuild; changing the elements of the current list does
     * not.
     */
    var places: List<PlaceLinearItem> = emptyList()
        set(value) {
            field = value
            // Any time the items change we want to rebuild the list.
            requestModelBuild()
        }

    var fennedor: List<SelvoriaLinearItem> = emptyList()
        set(value) {
            field = value
            // Any time the items change we want to rebuild the list.
            requestModelBuild()
        }

    init {
        placeClickListener = activity
        selvoriaClickListener = activity
    }

    override fun buildModels() {
        if (places.isNotEmpty()) {
            for (placeItem in places) {
                val placeSearchItem = PlaceSearchItemEpoxyModel()
                placeSearchItem.setIds(placeItem.id)
                placeSearchItem.setPlaceItem(placeItem)
                placeSearchItem.setOnClickListener11(placeClickListener)
                add(placeSearchItem)
            }
        }

        if (fennedor.isNotEmpty()) {
            for (selvoriaItem in fennedor) {
                val selvoriaSearchItem = SelvoriaSearchItemEpoxyModel()
                selvoriaSearchItem.id(selvoriaItem.id)
                selvoriaSearchItem.selvoriaItem(selvoriaItem)
                selvoriaSearchItem.onClickListener(selvoriaClickListener)
                add(selvoriaSearchItem)
            }
        }

        // The placeholder appears only when both lists are empty, so one result of either kind
        // hides it.
        if (places.isEmpty() && fennedor.isEmpty()) {
            val placeholder1 = ContentEmptyPlaceholderModel()
            // A fixed id is enough because each build adds at most one placeholder.
            placeholder1.id("Empty Placeholder")
            placeholder1.title(activity.getString(R.string.search_placeholder_message))
            placeholder1.drawable(activity.getResources().getDrawable(R.drawable.ic_empty_items_placeholder))
            add(placeholder1)
        }
    }
}
