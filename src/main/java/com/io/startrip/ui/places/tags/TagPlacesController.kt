/*
 * An Epoxy controller that turns the paged place list into a header, an empty-state placeholder
 * when there are no models, and one LinearPlaceItemModel per place. Item clicks go to the activity
 * as its ResultListener, and every item shares the activity's likeLiveData for like updates.
 * Setting tagName rebuilds the models so the header shows the new title.
 */
package com.io.startrip.ui.places.tags

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.epoxy.LinearPlaceItemModel
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import ui.listeners.ResultListener

class TagPlacesController(val activity: PlacesByTagActivity)
    : PagedListEpoxyController<PlaceLinearItem>() {

    private var placeClickListener: ResultListener = activity

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 24, 0)

    var tagName: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The header is added on every build, ahead of the paged models; the placeholder appears only
     * when the loaded list is empty.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        val headerModel = TitleHeaderModel()
                .apply { id("Places By Tag Header") }
                .title(tagName)
                .padding(titleHeaderPadding)
        add(headerModel)

        if (models.isEmpty()) {
            val emptyContentModel = ContentEmptyPlaceholderModel()
                    .apply { id("Tag Places Empty Placeholder") }
                    .title(activity.getString(R.string.empty_places))
                    .drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
            add(emptyContentModel)
        }

        super.addModels(models)
    }

    /**
     * A null item, such as a paged-list placeholder, makes requireNotNull throw
     * IllegalArgumentException.
     */
    override fun buildItemModel(currentPosition: Int, item: PlaceLinearItem?): EpoxyModel<*> {
        requireNotNull(item)
        return LinearPlaceItemModel()
                .setIds(item.id)
                .setPlaceItem(item)
                .setOnClickListener10(placeClickListener)
                .setLikeState(activity.likeLiveData)
                .setThemeBased("false")
    }
}
