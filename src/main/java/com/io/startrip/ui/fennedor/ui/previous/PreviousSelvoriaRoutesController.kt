/*
 * Turns the paged route list into Epoxy rows. A title header always comes first, then an
 * empty-state placeholder when there are no item models, then one linear row per route. Each route
 * row gets the controller's currentLocale and reports clicks to the activity.
 */
package com.io.startrip.ui.fennedor.ui.previous

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.fennedor.route.epoxy.SelvoriaRouteLinearItemModel
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import selvoria.OnRouteItemClickListener
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import java.util.Locale

class PreviousSelvoriaRoutesController(val activity: PreviousSelvoriaRoutesActivity)
    : PagedListEpoxyController<SelvoriaRouteItem>() {
    private var onRouteItemClickListener: OnRouteItemClickListener = activity
    /**
     * Rebuilds the models on every assignment, so rows are recreated with the new locale; it stays
     * English until the activity sets it.
     */
    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }
    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 24, 0)

    override fun addModels(models: List<EpoxyModel<*>>) {
        TitleHeaderModel().apply {
            id("Previous Selvoria Routes")
            title(activity.getString(R.string.previous_tours))
            padding(titleHeaderPadding)
            add(this)
        }

        // models is empty both when no routes exist and before any list has been submitted, so the
        // placeholder also shows in that early state.
        if(models.isEmpty()) {
            ContentEmptyPlaceholderModel().apply {
                id("Tag Fennedor Empty Placeholder")
                title(activity.getString(R.string.fennedor_empty))
                drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                add(this)
            }
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: SelvoriaRouteItem?): EpoxyModel<*> {
        // A null item, such as a paged-list placeholder for a row that hasn't loaded yet, makes
        // this throw IllegalArgumentException.
        requireNotNull(item)
        // The route id as text is the model id, which lets Epoxy match rows across rebuilds; two
        // routes with the same id would share an id.
        return SelvoriaRouteLinearItemModel()
                .id(item.id.toString())
                .routeItem(item)
                .onClickListener(onRouteItemClickListener)
                .currentLocale(currentLocale)
    }
}
