/*
 * Turns the paged bookmarked stories into Epoxy models for a two-column grid. It builds one
 * StoryGridItemEpoxyModel per story, or a single full-width placeholder when the list is empty.
 */
package com.io.startrip.users.ui.bookmarked

import app.stories.epoxy.StoryGridItemEpoxyModel
import app.ui.items.ContentEmptyPlaceholderModel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.stories.models.StoryGridItem

/**
 * The bookmarked stories in two columns, or a placeholder when there are none.
 */
class UserBookmarkedStoriesController(val activity: UserBookmarkedStoriesActivity) :
    PagedListEpoxyController<StoryGridItem>() {

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The placeholder spans both columns, and super.addModels still runs with the empty list.
        if (models.isEmpty()) {
            ContentEmptyPlaceholderModel().also {
                it.id("Bookmarked Stories Empty")
                it.title(activity.getString(R.string.user_bookmarked_stories_empty))
                it.drawable(activity.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                it.spanSizeOverride { _, _, _ -> 2 }
                add(it)
            }
        }
        super.addModels(models)
    }

    override fun buildItemModel(currentPosition: Int, item: StoryGridItem?): EpoxyModel<*> {
        // requireNotNull throws on a null placeholder item, but the data source's initial result
        // carries no total count, so the list holds no placeholders.
        val storyItem = requireNotNull(item)
        // Even positions sit in the left column with 20dp outside and 6dp inside padding, and odd
        // positions mirror that; for example, position 3 gets 6dp left and 20dp right.
        return StoryGridItemEpoxyModel()
            .setIds(storyItem.id)
            .setStoryItem(storyItem)
            .setOnClickListener(activity)
            .setBookmarkState(activity.bookmarkLiveData)
            .setSpanSizeOverride { _, _, _ -> 1 }
            .setPadding(
                if (currentPosition % 2 == 0) Carousel.Padding.dp(20, 12, 6, 12, 0)
                else Carousel.Padding.dp(6, 12, 20, 12, 0)
            )
    }
}
