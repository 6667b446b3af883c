/*
 * Builds the Epoxy grid of liked activities from a paged list of ActivityItem. The owning
 * LikedActivitiesFragment serves as the click listener, the context source and the like-state
 * holder. Each loaded item becomes an ActivitySmallGridItemEpoxyModel, and when nothing is loaded
 * a wide empty placeholder is added first. Changing currentLocale triggers a rebuild, so every
 * model picks up the new locale.
 */
package com.io.startrip.users.ui.liked.activities

import activity.ActivitySmallGridItemEpoxyModel
import app.title.listeners.TitleListener
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.activities.models.ActivityItem
import app.ui.items.ContentEmptyPlaceholderModel
import ui.liked.LikedActivitiesFragment
import java.util.Locale

class UserLikedActivitiesController(
    val fragment: LikedActivitiesFragment
) : PagedListEpoxyController<ActivityItem>() {

    private val activityClickListener: TitleListener = fragment
    /**
     * Defaults to English; each assignment calls requestModelBuild so the models are rebuilt with
     * the new locale.
     */
    var currentLocale: Locale =
        Locale.ENGLISH
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun addModels(models: List<EpoxyModel<*>>) {
        if (models.isEmpty()) {
            // Placeholder shown when there are no liked activities

            fragment.context?.let {
                if (models.isEmpty())
                    add(
                        ContentEmptyPlaceholderModel().apply {
                            id("User Liked Activities Empty")
                            title(it.getString(R.string.activities_empty))
                            drawable(it.resources.getDrawable(R.drawable.ic_empty_items_placeholder))

                            // The span size is fixed at 2 whatever the total span count.
                            spanSizeOverride { _, _, _ -> 2 }
                        }
                    )

            }

        }
        super.addModels(models)
    }


    override fun buildItemModel(position: Int, item: ActivityItem?): EpoxyModel<*> {
        // Paging placeholders are not handled, so a null item throws IllegalArgumentException.
        requireNotNull(item)

        return ActivitySmallGridItemEpoxyModel()
            .setIds(item.id)
            .setActivityItem(item)
            .setActivityClickListener(activityClickListener)
            .setCurrentLocale(currentLocale)
            .setLikeState(fragment.likeLiveData)

    }
}
