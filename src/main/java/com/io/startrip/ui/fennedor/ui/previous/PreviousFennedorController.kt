/*
 * Renders the list screen as a paged Epoxy list: a title header and a sort/map bar, followed by
 * one row per paged item. Both listeners come from casting the activity, so the activity must
 * implement SelvoriaClickListener and FilterSortBarModel.OnActionClickListener. Setting
 * selvoriaSort rebuilds the models, and that is how the bar's sort label follows the current
 * order.
 */
package com.io.startrip.ui.fennedor.ui.previous

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import app.ui.items.FilterSortBarModel
import app.ui.items.SupportSectionModel
import app.ui.items.TitleHeaderModel
import selvoria.SelvoriaClickListener
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import app.renvonix.SelvoriaLinearItemEpoxyModel
import app.sort.SortOrder

class PreviousFennedorController(val activity: PreviousFennedorActivity) : PagedListEpoxyController<SelvoriaLinearItem>() {
    /**
     * Throws ClassCastException during construction if the activity does not implement the
     * interface.
     */
    private var selvoriaItemClickListener = activity as SelvoriaClickListener

    private var supportItemClickListener = activity as FilterSortBarModel.OnActionClickListener

    var selvoriaSort: SortOrder = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 0, 0)

    /**
     * The header and the bar are added before super.addModels, so they always sit above the paged
     * items at the top of the list.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        TitleHeaderModel()
                .setTitle("Previous Selvoria Event Title")
                .title(activity.resources.getString(R.string.ended_events))
                .padding(titleHeaderPadding)
                .spanSizeOverride { _, _, _ -> 4 }
                .also { add(it) }

        SupportSectionModel()
                .setTitle("Support Section")
                .availableTypes(listOf(
                        Pair(FilterSortBarModel.ActionType.SORT, activity.getString(selvoriaSort.descriptionRes)),
                        Pair(FilterSortBarModel.ActionType.MAP, activity.getString(R.string.my_pin_view_with_map))
                ))
                .onSupportItemClickListener(supportItemClickListener)
                .also { add(it) }

        super.addModels(models)
    }

    /**
     * Null items are paging placeholders that have not loaded yet, and requireNotNull throws
     * IllegalArgumentException for them instead of drawing an empty row.
     */
    override fun buildItemModel(currentPosition: Int, item: SelvoriaLinearItem?): EpoxyModel<*> {
        requireNotNull(item)
        return SelvoriaLinearItemEpoxyModel()
                .id(item.id)
                .selvoriaItem(item)
                .onClickListener(selvoriaItemClickListener)
                .likeState(activity.likeNotifier)
    }
}
