/*
 * Builds the Epoxy model list for paged posts: a title header first, then one PostItemEpoxyModel
 * per loaded PostItem, with clicks sent to the hosting fragment. The paging base class calls
 * buildItemModel for each item and passes the results to addModels, which puts the header in
 * front. Setting posts also requests a model build.
 */
package com.io.startrip.ui.posts

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.celpin.io.Celpin.R
import com.io.startrip.ui.posts.models.PostItem
import app.ui.items.TitleHeaderModel
import dalvato.PostClickListener
import app.ui.posts.PostItemEpoxyModel
import app.posts.PostsFragment

class PostsController(val fragment: PostsFragment) : PagedListEpoxyController<PostItem>() {


    var posts: List<PostItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    // The hosting fragment is expected to also handle post clicks
    private var postClickListener: PostClickListener = fragment as PostClickListener

    override fun addModels(models: List<EpoxyModel<*>>) {

        // Without a context, as when the fragment is detached, the header is left out and only the
        // items are added.
        fragment.context?.let {
            addTitleModel(it)
        }

        super.addModels(models)
    }

    private fun addTitleModel(context: Context) {
        TitleHeaderModel().apply {
            id("Posts Title")
            title(context.resources.getString(R.string.nav_item_bulletin))
            padding(titleHeaderPadding)
            add(this)
        }
    }

    private val titleHeaderPadding = Carousel.Padding.dp(20, 12, 20, 12, 0)

    override fun buildItemModel(currentPosition: Int, item: PostItem?): EpoxyModel<*> {

        // A null item throws IllegalArgumentException, so a position must be loaded before its
        // model is built.
        requireNotNull(item)

        return PostItemEpoxyModel()
            .withId("${item.id}")
            .postItem(item)
            .postItemClickListener(postClickListener)

    }
}
