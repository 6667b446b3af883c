/*
 * Puts an Epoxy list of paged activity items on screen, with a title header and a sort control
 * above them. The owning fragment supplies the click listeners, the like events and the context.
 * The view model (or whatever drives this controller) sets currentLocale and activitySort, and
 * each assignment triggers a model rebuild. The paging base class calls buildItemModel for each
 * loaded item and then passes the resulting models to addModels.
 */
package com.io.startrip.ui.activities.ui

import activities.ActivitiesFragment
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityItem
import activity.ActivityItemEpoxyModel
import activity.SortActivityModel
import activity.SortSelectModel
import app.ui.items.TitleHeaderModel
import app.title.listeners.TitleListener
import sort.SortOrder
import java.util.Locale

class ActivitiesController(val fragment: ActivitiesFragment) :
    PagedListEpoxyController<ActivityItem>() {

    /**
     * The fragment must implement both TitleListener and SortClickListener. Otherwise these casts
     * throw ClassCastException when the controller is constructed.
     */
    private var activityClickListener: TitleListener = fragment as TitleListener
    private var sortClickListener: SortSelectModel.SortClickListener =
        fragment as SortSelectModel.SortClickListener

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var activitySort: SortOrder = SortOrder.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The values are in dp, in the order left, top, right, bottom and item spacing, so the header
     * gets 20 on the left and 12 above and below.
     */
    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 0, 12, 0)

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The header is skipped while the fragment has no context, for example when it is
        // detached, because the title string cannot be resolved then.
        fragment.context?.let {
            TitleHeaderModel().apply {
                id("Activities Title")
                title(it.getString(R.string.nav_item_activity))
                padding(titleHeaderPadding)
                addTo(this@ActivitiesController)
            }
        }

        SortActivityModel().apply {
            id("Activity Sort")
            setSort(activitySort)
            setClickCallback(sortClickListener)
            addTo(this@ActivitiesController)
        }

        // The header and sort models are added first, so they always sit above the paged items.
        super.addModels(models)

    }

    override fun buildItemModel(currentPosition: Int, item: ActivityItem?): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws IllegalArgumentException here instead
        // of producing an empty row.
        val item = requireNotNull(item)
        return ActivityItemEpoxyModel()
            .setIds(item.id)
            .setActivityItem(item)
            .setOnClickListener2(activityClickListener)
            .setLikeState(fragment.likeEvents)
            .setCurrentLocale(currentLocale)
    }
}
