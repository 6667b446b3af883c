/*
 * Turns the paged reservation list into Epoxy models for the reservations screen. A title header
 * always comes first. An empty-state placeholder follows when there are no item models, and then
 * one row per reservation. Each row carries the activity as click listener and the current locale.
 * Changing currentLocale requests a full model rebuild, so rows pick up the new locale.
 */
package com.io.startrip.users.ui.reservations

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityReservationItem
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import epoxy.UserReservationItemEpoxyModel
import epoxy.UserReservationItemEpoxyModel_
import java.util.Locale

class UserReservationsController(val activity: UserReservationsActivity) :
    PagedListEpoxyController<ActivityReservationItem>() {

    private var itemClickListener: UserReservationItemEpoxyModel.OnReservationItemClickListener = activity
    private val titleHeaderPadding: Carousel.Padding = Carousel.Padding.dp(20, 12, 20, 24, 0)

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        val titleHeader = TitleHeaderModel()
            .apply {
                id("User Reservation Items Header")
                title(activity.getString(R.string.my_reservations_history))
                padding(titleHeaderPadding)
            }
        add(titleHeader)

        // The placeholder is added in front of the paged models rather than replacing them; in
        // this case there are none to add.
        if (models.isEmpty()) {
            val emptyPlaceholder = ContentEmptyPlaceholderModel()
                .apply {
                    id("Tag Places Empty Placeholder")
                    title(activity.getString(R.string.empty_bookings))
                    drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                }
            add(emptyPlaceholder)
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: ActivityReservationItem?): EpoxyModel<*> {
        // requireNotNull throws IllegalArgumentException for a null slot, so every built row has a
        // reservation behind it.
        requireNotNull(item)

        // The reservation id serves as the Epoxy model id. This keeps each row's identity stable
        // across rebuilds, such as a locale change.
        return UserReservationItemEpoxyModel_()
            .id(item.id)
            .item(item)
            .onItemClickListener(itemClickListener)
            .locale(currentLocale)
    }
}
