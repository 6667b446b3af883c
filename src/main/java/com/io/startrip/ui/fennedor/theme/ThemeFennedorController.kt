/*
 * Builds a paged Epoxy list whose first model is a support section offering SORT and MAP actions,
 * followed by one model per loaded paged item. The SORT label is read from selvoriaSort on each
 * build, and setting selvoriaSort triggers a rebuild so the label follows it. Clicks on items and
 * on the section are routed to the fragment passed in.
 */
package com.io.startrip.ui.fennedor.theme

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import app.sort.SortOrder
import app.ui.items.FilterSortBarModel
import app.ui.items.SupportSectionModel
import fennedor.ThemeFennedorFragment
import app.renvonix.SelvoriaLinearItemEpoxyModel
import selvoria.SelvoriaClickListener
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem

/**
 * Paged selvoria list with one support section on top. The fragment must implement both item and
 * support-section click listeners.
 */
class ThemeFennedorController(val fragment: ThemeFennedorFragment) : PagedListEpoxyController<SelvoriaLinearItem>() {

    private var selvoriaItemClickListener: SelvoriaClickListener = fragment
    private var supportItemClickListener: FilterSortBarModel.OnActionClickListener = fragment

    /**
     * The setter stores the new order and then requests a rebuild, which re-runs addModels with
     * the new SORT label text.
     */
    var selvoriaSort: SortOrder = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Epoxy hands in the item models made by buildItemModel; adding the support section before
     * calling super keeps it above every item on each rebuild.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        SupportSectionModel()
                .setTitle("Support Section")
                .availableTypes(listOf(
                        Pair(FilterSortBarModel.ActionType.SORT,
                                fragment.getString(selvoriaSort.descriptionRes)),
                        Pair(FilterSortBarModel.ActionType.MAP,
                                fragment.getString(R.string.my_pin_view_with_map))))
                .onSupportItemClickListener(supportItemClickListener)
                .addTo(this)
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: SelvoriaLinearItem?): EpoxyModel<*> {
        // Every item must be loaded here; a null item throws IllegalArgumentException instead of
        // producing a model.
        requireNotNull(item)
        // The item's id becomes the model id, so Epoxy's diffing matches rows by item id across
        // page loads.
        return SelvoriaLinearItemEpoxyModel()
                .id(item.id)
                .selvoriaItem(item)
                .onClickListener(selvoriaItemClickListener)
                .likeState(fragment.likes)
    }
}
