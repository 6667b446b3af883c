/*
 * Turns the paged user posts into Epoxy models for the posts fragment. Each post becomes a
 * PostItemEpoxyModel keyed by its id, with click handling routed to the fragment. An empty list
 * shows a placeholder instead, but only while the fragment has a context.
 */
package com.io.startrip.users.ui.posts

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import dalvato.PostClickListener
import com.io.startrip.ui.posts.models.PostItem
import app.ui.posts.PostItemEpoxyModel
import app.ui.items.ContentEmptyPlaceholderModel

class UserPostsController(val fragment: UserPostsFragment) : PagedListEpoxyController<PostItem>() {

    /**
     * The cast fails when the controller is built if the fragment does not implement
     * PostClickListener.
     */
    private var postClickListener: PostClickListener = fragment as PostClickListener

    /**
     * Every assignment, even of an equal list, schedules a model rebuild.
     */
    var posts: List<PostItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun buildItemModel(currentPosition: Int, item: PostItem?): EpoxyModel<*> {
        // A null item, meaning a position that has not loaded yet, throws here instead of
        // producing a model.
        requireNotNull(item)
        return PostItemEpoxyModel()
            .withId(item.id.toString())
            .postItem(item)
            .postItemClickListener(postClickListener)
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // When the fragment is detached, context is null and no placeholder is added, so an empty
        // list shows nothing.
        fragment.context?.let {
            if (models.isEmpty()) {
                add(ContentEmptyPlaceholderModel().apply {
                    id("User Posts Empty")
                    title(it.getString(R.string.posts_empty))
                    drawable(it.resources.getDrawable(R.drawable.ic_empty_items_placeholder))
                    setTextStyle { _, _, _ -> 2 }
                })
            }
        }
        super.addModels(models)
    }
}
