/*
 * Builds the Epoxy models for a paged list of one theme's places. A support section with sort and
 * map actions comes first. An empty placeholder follows when there are no item models, and then
 * one linear place row appears per item. The owning ThemePlacesFragment acts as both click
 * listener and source of like state. Assigning places or placeSort requests a rebuild, so the
 * header reflects the current sort label.
 */
package com.io.startrip.ui.themes.ui.detail

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.epoxy.EmptyPlaceholderModel
import com.io.startrip.ui.places.epoxy.LinearPlaceItemModel
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.ui.items.FilterSortBarModel
import app.ui.items.SupportSectionModel
import ui.listeners.ResultListener
import sort.SortOrder

class ThemePlacesController(
    val fragment: ThemePlacesFragment
) : PagedListEpoxyController<PlaceLinearItem>() {
    /**
     * Both listeners are the owning fragment, so it must implement
     * FilterSortBarModel.OnActionClickListener and ResultListener.
     */
    private var supportItemClickListener: FilterSortBarModel.OnActionClickListener = fragment

    private var placeClickListener: ResultListener = fragment
    var places: List<PlaceLinearItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * The support section's sort label comes from placeSort.descriptorRes, so changing the sort
     * rebuilds the header with the new label.
     */
    var placeSort: SortOrder = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {

        // Sort and map actions above the list
        fragment.context?.let { context ->
            add(
                SupportSectionModel().apply {
                    setTitle("Support Section")
                    availableTypes(
                        listOf(
                            Pair(
                                FilterSortBarModel.ActionType.SORT,
                                context.resources.getString(placeSort.descriptorRes)
                            ),
                            Pair(
                                FilterSortBarModel.ActionType.MAP,
                                context.resources.getString(R.string.my_pin_view_with_map)
                            )
                        )
                    )
                    onSupportItemClickListener(supportItemClickListener)
                }
            )
        }
        // models holds the rows built from paged items, so an empty page shows the placeholder
        // under the support section.
        if (models.isEmpty()) add(
            EmptyPlaceholderModel().apply {
                setTitle("PlaceHolder")
            }
        )
        // super adds the item models last, so the order is always support section, then the
        // optional placeholder, then the places.
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: PlaceLinearItem?): EpoxyModel<*> {
        // A null item throws IllegalArgumentException; the paging controller passes null for
        // positions whose data has not loaded.
        requireNotNull(item)
        // Each row is keyed by place id, and it shares the fragment's likeLiveData for its like
        // state.
        return LinearPlaceItemModel()
            .setIds(item.id)
            .setPlaceItem(item)
            .setOnClickListener10(placeClickListener)
            .setLikeState(fragment.likeLiveData)
            .setThemeBased("true")
    }


}
