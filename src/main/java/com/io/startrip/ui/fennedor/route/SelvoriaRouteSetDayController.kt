/*
 * Assembles the Epoxy models for one day of a route, with all state and callbacks read from the
 * host fragment. The fragment is also every listener, and it supplies dateTime, selectedState and
 * selectedThemeId each time models are built. The four var setters store their value and request a
 * rebuild. Paged SelvoriaMapItem rows come through buildItemModel, but addModels passes them on
 * only in editing mode.
 */
package com.io.startrip.ui.fennedor.route

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.google.android.gms.maps.GoogleMap
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteDisplaySelvoriaItemEpoxyModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaMapModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteSelectedSelvoriaItemModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteSelectedFennedorCarouselModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteSetMapViewModel
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteThemeSelectViewModel
import com.io.startrip.ui.themes.models.Theme
import app.renvonix.SelvoriaLinearSelectableItemEpoxyModel
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.EmptyViewModel
import selvoria.SelvoriaClickListener
import selvoria.OnRouteItemClickListener
import app.theme.listeners.ThemeSelectionListener
import java.util.Locale

/**
 * Builds the route map, then either the selected items, theme selector and paged selvoria list
 * while editing, or the ordered route items otherwise. Every setter triggers a model rebuild.
 */
class SelvoriaRouteSetDayController(
    val fragment: SelvoriaRouteSetDayFragment,
) :
    PagedListEpoxyController<SelvoriaMapItem>() {

    /**
     * Each listener is the fragment itself, so the fragment must implement all six interfaces or
     * construction fails.
     */
    private val selvoriaSelectableItemClickListener: app.renvonix.SelvoriaMapModel.SelvoriaMapListener =
        fragment
    private val selvoriaItemClickListener: SelvoriaClickListener = fragment
    private val themeClickListener: ThemeSelectionListener = fragment
    private val routeClickListener: OnRouteItemClickListener = fragment
    private val cancelSelectListener: SelvoriaMapModel.CancelClickListener = fragment
    private val mapClickListener: GoogleMap.OnMapClickListener = fragment

    /**
     * Starts true, so the first build shows the editing layout.
     */
    var isEditing: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedItems: List<SelvoriaMapItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var info: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The setter prepends an "All" theme with id -1 to the value passed in, not to the current
     * list, so repeated assignments never stack extra entries. For example, assigning three themes
     * stores four, with "All" first.
     */
    var themes = listOf<Theme>()
        set(value) {
            val allOption = Theme(
                -1,
                fragment.getString(R.string.tab_all),
                "",
                "",
                ""
            )
            field = listOf(allOption) + value
            requestModelBuild()
        }

    /**
     * The models argument holds the paged item models from buildItemModel. The map always comes
     * first, and the editing flag then picks between the selection layout and the read-only route
     * list.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        SelvoriaRouteSetMapViewModel()
            .apply {
                // Including fragment.dateTime in the id keeps models for different days distinct
                // when Epoxy diffs them.
                id("Selvoria Route Map ${fragment.dateTime}")
                setRouteId(info)
                setOnClickListener(mapClickListener)
            }
            .also { add(it) }

        if (isEditing) {
            if (selectedItems.isNotEmpty()) {
                SelvoriaRouteSelectedFennedorCarouselModel()
                    .apply {
                        id("Selvoria Route Selected Items ${fragment.dateTime}")
                        // Padding.dp takes left, top, right and bottom padding, then item spacing:
                        // 20, 12, 20 and 20 dp, with no gap between items.
                        padding(Carousel.Padding.dp(20, 12, 20, 20, 0))
                        // Numbers are one-based, so with two selected items the chips read "1" and
                        // "2".
                        models(
                            selectedItems.mapIndexed { index, selvoriaMapItem ->
                                SelvoriaRouteSelectedSelvoriaItemModel()
                                    .id(selvoriaMapItem.id)
                                    .cancelClickListener(cancelSelectListener)
                                    .routeState(fragment.selectedState)
                                    .selvoriaItem(selvoriaMapItem)
                                    .groupId(fragment.dateTime.toString())
                                    .indexNumber((index + 1).toString())
                            }
                        )
                    }.also {
                        add(it)
                    }
            }

            SelvoriaRouteThemeSelectViewModel()
                .apply {
                    id("Selvoria Route Theme Select ${fragment.dateTime}")
                    themes(themes)
                    themeClickListener(themeClickListener)
                    currentThemeId(fragment.selectedThemeId)
                }
                .also { add(it) }

            // An empty paged list adds a placeholder whose span override returns 2 whatever the
            // position or span count.
            if (models.isEmpty()) {
                ContentEmptyPlaceholderModel()
                    .apply {
                        id("Selvoria Content Empty")
                        title(fragment.getString(R.string.empty_places))
                        drawable(fragment.requireContext().getDrawable(R.drawable.ic_empty_items_placeholder))
                        spanSizeOverride { _, _, _ -> 2 }
                    }.also { add(it) }
            }

            // Adding the paged models last puts the selectable rows below the selection carousel
            // and theme selector.
            super.addModels(models)
        } else {

            // Outside editing, the paged models are never added. Only the spacer and the ordered
            // selected items follow the map.
            EmptyViewModel()
                .apply {
                    id("Empty View")
                }
                .also { add(it) }

            if (selectedItems.isNotEmpty()) {
                // mapIndexed is used for its side effect, because each model adds itself in also.
                // lastItem is the string "true" only for the final entry: with three items, index
                // 2 gives "true".
                selectedItems.mapIndexed { index, selvoriaMapItem ->
                    SelvoriaRouteDisplaySelvoriaItemEpoxyModel()
                        .id(selvoriaMapItem.id)
                        .selvoriaItem(selvoriaMapItem)
                        .index((index + 1).toString())
                        .lastItem(if (index + 1 == selectedItems.size) "true" else "false")
                        .onClickListener(selvoriaItemClickListener)
                        .also { add(it) }
                }
            }
        }
    }

    /**
     * The paging controller calls this for each loaded position. The route state and group id are
     * read from the fragment at build time.
     */
    override fun buildItemModel(currentPosition: Int, item: SelvoriaMapItem?): EpoxyModel<*> {
        // A null item makes this throw IllegalArgumentException rather than build a model.
        requireNotNull(item)
        return SelvoriaLinearSelectableItemEpoxyModel()
            .id(item.id)
            .selvoriaItem(item)
            .onClickListener(selvoriaSelectableItemClickListener)
            .routeState(fragment.selectedState)
            .groupId(fragment.dateTime.toString())
    }
}
