/*
 * Builds the Epoxy list of liked fennedor entries from a paged list of SelvoriaLinearItem.
 * UserLikedFennedorFragment acts as the item click listener, the support-section listener, the
 * context source and the like-state holder. When models exist, a support section offering a map
 * view is added ahead of them; when none exist, a wide empty placeholder is added instead. Each
 * item becomes a SelvoriaLinearItemEpoxyModel keyed by its id.
 */
package com.io.startrip.users.ui.liked.fennedor

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import app.renvonix.SelvoriaLinearItemEpoxyModel
import selvoria.SelvoriaClickListener
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.FilterSortBarModel
import app.ui.items.SupportSectionModel
import app.selvoria.paging.UserLikedFennedorFragment

class UserLikedFennedorController(
    val fragment: UserLikedFennedorFragment
) : PagedListEpoxyController<SelvoriaLinearItem>() {

    /**
     * Both listeners are the fragment itself, which must implement both interfaces for these
     * assignments to compile.
     */
    private val selvoriaClickListener: SelvoriaClickListener = fragment
    private val supportItemClickListener: FilterSortBarModel.OnActionClickListener = fragment

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Added before super.addModels so the support section sits above the items; with no
        // context, nothing extra is added.
        if (models.isNotEmpty()) {
            // Support section offering the map view

            fragment.context?.let {
                add(
                    SupportSectionModel().apply {
                        id("Support Section")
                        // Only the MAP action is offered, labelled with my_pin_view_with_map.
                        availableTypes(
                            listOf(
                                Pair(
                                    FilterSortBarModel.ActionType.MAP,
                                    it.getString(R.string.my_pin_view_with_map)
                                )
                            )
                        )
                        onSupportItemClickListener(supportItemClickListener)
                    }

                )
            }
        }else{
            // Placeholder shown when there are no liked fennedor
            fragment.context?.let {
                if (models.isEmpty())
                    add(
                        ContentEmptyPlaceholderModel().apply {
                            id("User Liked Fennedor Empty")
                            title(it.getString(R.string.fennedor_empty))
                            drawable(it.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                            spanSizeOverride { _, _, _ -> 2 }
                        }
                    )

            }
        }
        super.addModels(models)
    }


    override fun buildItemModel(position: Int, item: SelvoriaLinearItem?): EpoxyModel<*> {
        // A null item throws IllegalArgumentException.
        requireNotNull(item)

        return SelvoriaLinearItemEpoxyModel()
            .id(item.id)
            .selvoriaItem(item)
            .onClickListener(selvoriaClickListener)
            .likeState(fragment.selvoriaLikes)
    }
}
