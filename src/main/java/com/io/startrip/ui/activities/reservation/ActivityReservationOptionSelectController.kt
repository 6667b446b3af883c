/*
 * Builds the option list for an Epoxy RecyclerView. It always shows a header and one checkable row
 * per option. Once an option is selected, a second header and one count row per age group follow.
 * Setting options, currentLocale or selectedId asks for a rebuild. Clicks go to the activity, and
 * count changes are first written into selectedAgeItems, which the activity reads when the user
 * taps next.
 */
package com.io.startrip.ui.activities.reservation

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityOptionItem
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo.AgeOptionItem
import activity.epoxy.ActivityReservationAgeGroupItemEpoxyModel
import activity.epoxy.AgeGroupModel
import activity.epoxy.OptionModel
import activity.epoxy.ReservationOptionItemModel
import app.ui.items.SectionHeaderSmallModel
import app.util.BinaryFlag
import java.util.Locale

class ActivityReservationOptionSelectController constructor(val activity: ActivityReservationOptionSelectActivity) :
    AsyncEpoxyController() {

    /**
     * Every assignment triggers a rebuild, even when the list is the same.
     */
    var options: List<ActivityOptionItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    private var optionClickListener: OptionModel.OnOptionClickListener = activity
    private var ageCountChangeClickListener: AgeGroupModel.OnCountChangeListener =
        activity

    var currentLocale: Locale = Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * This looks up the option in the current options, so it only works after the options have
     * loaded. An id that is not found, or an option without age groups, leaves the age list empty
     * and hides its section. For example, an option with Adult and Child groups gives two items
     * with count 0.
     */
    var selectedId = 0
        set(value) {
            field = value
            selectedAgeItems = mutableListOf()
            val option = options.find { it.id == field }
            option?.ageGroups?.map {
                AgeOptionItem(
                    it.title,
                    it.price,
                    0
                )
            }?.forEach {
                selectedAgeItems.add(
                    it
                )
            }
            requestModelBuild()
        }

    /**
     * This list is replaced, not cleared, on each selection. Items are swapped for copies when a
     * count changes, so reads always get the latest values.
     */
    var selectedAgeItems = mutableListOf<AgeOptionItem>()

    override fun buildModels() {
        val title = SectionHeaderSmallModel().apply {
            id("Choose Activity Option")
            title(activity.getString(R.string.option_items))
            padding(Carousel.Padding.dp(20, 20, 20, 12, 0))
        }
        add(title)

        options.forEach {
            val item = ReservationOptionItemModel().apply {
                id(it.id)
                optionItem(it)
                // Only the row whose id equals selectedId is checked, so at most one row shows as
                // selected.
                checked(if (selectedId == it.id) BinaryFlag.TRUE else BinaryFlag.FALSE)
                onClickListener(optionClickListener)
                currentLocale(this@ActivityReservationOptionSelectController.currentLocale)
            }
            add(item)
        }
        if (selectedAgeItems.isNotEmpty()) {
            val title = SectionHeaderSmallModel().apply {
                id("Choose Activity Option Age Group")
                title(activity.getString(R.string.choose_age_group))
                padding(Carousel.Padding.dp(20, 20, 20, 12, 12))
            }
            add(title)
            selectedAgeItems.forEachIndexed { index, ageOptionItem ->
                val ageGroupItem = ActivityReservationAgeGroupItemEpoxyModel().apply {
                    // Row ids are based on position, so the same index keeps its id across
                    // rebuilds.
                    id("Age Group Item ${index}")
                    setAgeItem(ageOptionItem)
                    setAgeGroupCountChangeListener(object :
                        AgeGroupModel.OnCountChangeListener {
                        override fun onAgeGroupCountChanged(count: Int, ageItem: AgeOptionItem) {
                            // Finds the stored item by equality and replaces it with a copy that
                            // carries the new count. This happens before the activity is notified,
                            // so the activity's enable check sees the update.
                            val index = selectedAgeItems.indexOf(ageItem)
                            selectedAgeItems[index] = selectedAgeItems[index].copy(
                                count = count
                            )
                            ageCountChangeClickListener.onAgeGroupCountChanged(count, ageItem)
                        }
                    })
                    setCurrentLocale(this@ActivityReservationOptionSelectController.currentLocale)
                }
                add(ageGroupItem)
            }
        }
    }

}
