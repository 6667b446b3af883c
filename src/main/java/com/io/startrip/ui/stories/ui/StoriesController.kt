/*
 * Builds the stories screen as one Epoxy grid. It places a full-width title header, a horizontal
 * category carousel, a sort selector and, when the paged list has no items, an empty placeholder
 * before the paged story cards. Setting storyCategories, storySort or checkedCategoryId requests a
 * rebuild. A category click writes checkedCategoryId before passing the category to the fragment,
 * so the checked state is redrawn. Story items come from the paged list through buildItemModel,
 * which turns the first into a large card and lays out the rest in two columns.
 */
package com.io.startrip.ui.stories.ui

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.places.epoxy.GridItemCarouselModel
import com.io.startrip.ui.stories.models.StoryCategory
import com.io.startrip.ui.stories.models.StoryGridItem
import app.ui.items.ContentEmptyPlaceholderModel
import app.ui.items.TitleHeaderModel
import app.stories.StorySort
import app.stories.epoxy.StorySortEpoxyModel
import app.stories.epoxy.StoryBigGridItemEpoxyModel
import app.stories.epoxy.StoryCategoryItemEpoxyModel
import app.stories.epoxy.StoryCategoryModel
import app.stories.epoxy.StoryGridItemEpoxyModel
import app.stories.epoxy.SortSelectModel
import app.callbacks.ItemListener

class StoriesController(
    val fragment: StoriesFragment
) : PagedListEpoxyController<StoryGridItem>() {

    /**
     * The fragment itself must implement all three listener interfaces; these fields hold it under
     * each role.
     */
    private var categoryClickListener: StoryCategoryModel.StoryCategoryClickListener = fragment
    private var storyClickListener: ItemListener = fragment
    private var sortClickListener: SortSelectModel.SortClickListener = fragment

    // Categories are only taken over while the fragment is attached to a context.
    var storyCategories: List<StoryCategory> = listOf()
        set(value) {
            // When the fragment is detached the new list is dropped, yet a rebuild is still
            // requested with the previous categories.
            fragment.context?.let {
                field = value
            }
            requestModelBuild()
        }

    var storySort: StorySort = StorySort.LATEST
        set(value) {
            field = value
            requestModelBuild()
        }

    var checkedCategoryId: Int = -1
        set(value) {
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun addModels(models: List<EpoxyModel<*>>) {
        TitleHeaderModel().also {
            it.id("Story Title")
            it.title(fragment.context?.resources?.getString(R.string.nav_item_story) ?: "")
            it.padding(titleHeaderPadding)
            // A span size of 2 makes the header cover both grid columns, as do the carousel, sort
            // and placeholder models below.
            it.spanSizeOverride { _, _, _ -> 2 }
            add(it)
        }
        val categoryModels = arrayListOf<EpoxyModel<*>>()
        // Each category is marked checked by comparing its id with checkedCategoryId; with the
        // default -1, none is checked unless a category has that id.
        storyCategories.forEach { category ->
            categoryModels.add(
                StoryCategoryItemEpoxyModel()
                    .setIds(category.id)
                    .setStoryCategory(category)
                    .setCategoryChecked(if (category.id == checkedCategoryId) "true" else "false")
                    .setOnClickListener(object : StoryCategoryModel.StoryCategoryClickListener {
                        override fun onCategorySelected(category: StoryCategory) {
                            // Writing checkedCategoryId triggers a rebuild, so the new selection
                            // shows as checked before the fragment handles the click.
                            checkedCategoryId = category.id
                            categoryClickListener.onCategorySelected(category)
                        }
                    })
            )
        }
        GridItemCarouselModel().also {
            it.id("Story Categories")
            it.padding(Carousel.Padding.dp(20, 12, 20, 12, 8))
            it.setModels(categoryModels)
            it.spanSizeOverride { _, _, _ -> 2 }
            add(it)
        }
        StorySortEpoxyModel().also {
            it.id("Story Sort")
            it.sort(storySort)
            it.onSortClickListener(sortClickListener)
            it.spanSizeOverride { _, _, _ -> 2 }
            add(it)
        }
        // models holds only the paged story models, so the placeholder appears when no story is
        // loaded; it is skipped while detached because it needs the context's resources.
        if (models.isEmpty()) {
            fragment.context?.let { context ->
                ContentEmptyPlaceholderModel().also {
                    it.id("Story Content Empty")
                    it.title(context.resources.getString(R.string.stories_empty))
                    it.drawable(context.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                    it.spanSizeOverride { _, _, _ -> 2 }
                    add(it)
                }
            }
        }
        // The paged story models are added last, so they always follow the header, categories and
        // sort selector.
        super.addModels(models)
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: StoryGridItem?
    ): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws IllegalArgumentException here.
        val storyItem = requireNotNull(item)
        // The first story spans the full row; the rest form two columns with mirrored padding.
        return if (currentPosition == 0) {
            StoryBigGridItemEpoxyModel()
                .ids(storyItem.id)
                .storyItem(storyItem)
                .onClickListener(storyClickListener)
                .bookmarkState(fragment.bookmarkLiveData)
                .spanSizeOverride { _, _, _ -> 2 }
        } else {
            // Odd positions get 20 dp on the left and 6 dp on the right, and even positions mirror
            // this. Position 1 sits in the left column, 2 in the right, 3 in the left again.
            StoryGridItemEpoxyModel()
                .setIds(storyItem.id)
                .setStoryItem(storyItem)
                .setOnClickListener(storyClickListener)
                .setBookmarkState(fragment.bookmarkLiveData)
                .setSpanSizeOverride { _, _, _ -> 1 }
                .setPadding(
                    if (currentPosition % 2 == 1) Carousel.Padding.dp(20, 12, 6, 12, 0)
                    else Carousel.Padding.dp(6, 12, 20, 12, 0)
                )
        }
    }
}
