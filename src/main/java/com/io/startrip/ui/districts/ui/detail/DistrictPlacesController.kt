/*
 * Builds the Epoxy list for one district places tab: a filter/sort section above paged place rows,
 * or a placeholder when there are no rows. The owning fragment serves as both click listeners and
 * supplies resources and the like state. Setting places, themeType or placeSort requests a model
 * rebuild.
 */
package com.io.startrip.ui.districts.ui.detail

import zenlelor.category.ThemeType
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.io.startrip.ui.places.epoxy.EmptyPlaceholderModel
import com.io.startrip.ui.places.epoxy.LinearPlaceItemModel
import com.io.startrip.ui.places.models.PlaceLinearItem
import app.ui.items.FilterSortBarModel.ActionType
import app.ui.items.FilterSortBarModel.OnActionClickListener
import app.ui.items.SupportSectionModel
import ui.listeners.ResultListener
import sort.SortOrder

class DistrictPlacesController(fragment: DistrictPlacesFragment) : PagedListEpoxyController<PlaceLinearItem>() {
    val fragment = fragment

    private var placeClickListener: ResultListener = fragment
    private var supportItemClickListener: OnActionClickListener = fragment

    var places: List<PlaceLinearItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var themeType = ThemeType.UNKNOWN
        set(value) {
            field = value
            requestModelBuild()
        }
    var placeSort = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Resources and getString need an attached fragment, so a detached one gets no models at
        // all.
        if (!fragment.isAdded) {
            return
        }
        // The filter/sort section is only shown above a non-empty list
        if (models.isNotEmpty()) {
            // The UNKNOWN tab gets no filter entry; for example, DRAMA with LATEST gives a FILTER
            // pair with the drama tab title, then a SORT pair with the LATEST descriptor.
            val themeFilter = if (themeType != ThemeType.UNKNOWN) {
                listOf(
                    Pair(ActionType.FILTER,  themeType.getTabTitle(fragment.resources))
                )
            } else emptyList()

            SupportSectionModel()
                .setTitle("Support Section")
                .availableTypes(themeFilter + listOf(
                    Pair(ActionType.SORT, fragment.getString(placeSort.descriptorRes))
                ))
                .onSupportItemClickListener(supportItemClickListener)
                .addTo(this)
            super.addModels(models)
        } else {
            // A fixed id keeps the placeholder recognised as the same model across rebuilds.
            EmptyPlaceholderModel()
                .id("Placeholder")
                .addTo(this)
        }
    }

    override fun buildItemModel(position: Int, item: PlaceLinearItem?): EpoxyModel<*> {
        // A null item throws IllegalArgumentException, so every position handed in must already be
        // loaded.
        requireNotNull(item)
        return LinearPlaceItemModel()
            .setIds(item.id)
            .setPlaceItem(item)
            .setOnClickListener10(placeClickListener)
            .setLikeState(fragment.placeLikeLiveData)
            .setThemeBased("false")
    }
}
