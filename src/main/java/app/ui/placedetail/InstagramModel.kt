/*
 * Fills a fixed grid of six image slots from a list of Instagram posts and sends taps to a
 * caller-supplied listener that opens URLs. bind loads each post's imageURL with Glide into the
 * matching slot, repeats the last post in leftover slots, and clears every slot when the list is
 * empty. A tap on a slot builds a post URL from that post's id, while the more-posts button passes
 * instagramPath through unchanged. posts, instagramPath and instagramClickListener must all be set
 * before bind runs.
 */
package app.ui.placedetail

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.material.button.MaterialButton
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.detail.models.InstagramPost

abstract class InstagramModel : EpoxyModelWithHolder<InstagramModel.InstagramHolder>() {
    private fun openInstagramPost(posts: List<InstagramPost>, i: Int, epoxyModel: InstagramModel, it: View) {
        val postUrl = "https://www.instagram.com/p/${posts[i].id}/"
        epoxyModel.instagramClickListener.openUrl(postUrl)
    }

    private fun openLastInstagramPost(posts: List<InstagramPost>, epoxyModel: InstagramModel, it: View) {
        val postUrl = "https://www.instagram.com/p/${posts.last().id}/"
        epoxyModel.instagramClickListener.openUrl(postUrl)
    }

    @EpoxyAttribute
    lateinit var posts: List<InstagramPost>

    @EpoxyAttribute
    lateinit var instagramPath: String

    /**
     * DoNotHash keeps the listener out of Epoxy's equality check, so a new listener instance alone
     * does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var instagramClickListener: InstagramClickListener

    override fun bind(holder: InstagramHolder) {
        super.bind(holder)

        // The click lambdas capture this local list, so each tap uses the posts seen at this bind.
        val posts = this.posts
        val views = listOf(
            holder.postImageView1,
            holder.postImageView2,
            holder.postImageView3,
            holder.postImageView4,
            holder.postImageView5,
            holder.postImageView6
        )
        val epoxyModel = this

        // Slots without a post of their own repeat the last post
        views.indices.forEach { i ->
            if (posts.size > i) {
                // With 2 posts, slots 1–2 show their own posts and slots 3–6 all show post 2. With
                // an empty list, every slot is cleared.
                val post = posts[i]
                Glide.with(views[i].context)
                    .load(post.imageURL)
                    .into(views[i])

                // i is captured per iteration, so each slot opens its own post rather than the
                // last index.
                views[i].setOnClickListener { openInstagramPost(posts, i, epoxyModel, it) }

            } else if (posts.isNotEmpty()) {
                Glide.with(views[i].context)
                    .load(posts.last().imageURL)
                    .into(views[i])

                views[i].setOnClickListener { openLastInstagramPost(posts, epoxyModel, it) }
            } else {
                // Clearing the Glide request cancels any pending load, so a recycled holder does
                // not keep showing an earlier post's image.
                Glide.with(views[i].context).clear(views[i])
                views[i].setOnClickListener(null)
            }
        }

        holder.moreInstagramPostsButton.setOnClickListener { openInstagramPage(epoxyModel, it) }
    }

    private fun openInstagramPage(epoxyModel: InstagramModel, it: View) {
        // instagramPath goes to the listener as-is, with no URL prefix added.
        epoxyModel.instagramClickListener.openUrl(epoxyModel.instagramPath)
    }

    interface InstagramClickListener {
        fun openUrl(url: String)
    }

    /**
     * The six image views are listed in this order in bind, so slot order follows these ids.
     */
    class InstagramHolder : BindingHolder() {
        val postImageView1 by bindView<ImageView>(R.id.postImageView1)
        val postImageView2 by bindView<ImageView>(R.id.postImageView2)
        val postImageView3 by bindView<ImageView>(R.id.postImageView3)
        val postImageView4 by bindView<ImageView>(R.id.postImageView4)
        val postImageView5 by bindView<ImageView>(R.id.postImageView5)
        val postImageView6 by bindView<ImageView>(R.id.postImageView6)
        val moreInstagramPostsButton by bindView<MaterialButton>(R.id.moreInstagramPostsButton)
    }
}
