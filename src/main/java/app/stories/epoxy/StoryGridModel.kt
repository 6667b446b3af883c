/*
 * Renders a story card for an Epoxy grid with category, Glide thumbnail, title, subtitle and a
 * bookmark toggle, and reports taps through an ItemListener. The icon is first set from
 * isBookmarked and is then kept current by an observer on bookmarkState. Bind registers that
 * observer against the hosting activity, and unbind, or a rebind of the holder to a new model,
 * removes it. The observer is stored on the model that registered it, so removal has to go through
 * that model.
 */
package app.stories.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.callbacks.ItemListener

@EpoxyModelClass
abstract class StoryGridModel : EpoxyModelWithHolder<StoryGridModel.StoryGridHolder>() {
    class StoryGridHolder : BindingHolder() {
        val storyGridItemLayout by bindView<LinearLayout>(R.id.storyGridItemLayout)
        val categoryNameTextView by bindView<TextView>(R.id.categoryNameTextView)
        val bookmarkButton by bindView<ImageView>(R.id.bookmarkButton)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
    }
    @EpoxyAttribute
    lateinit var storyItem: StoryGridItem

    @EpoxyAttribute
    lateinit var onClickListener: ItemListener

    // The service's recorded state wins when it has one; otherwise the item's own flag is used
    private fun isBookmarked(id: Int): Boolean {
        return if (StoryBookmarkService.hasEntry(id))
            StoryBookmarkService.isLiked(id) else storyItem.isBookmarked
    }

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var bookmarkState: LiveData<StoryBookmark>

    /**
     * Holds the observer registered by the latest bind so it can be removed later. It stays null
     * when the context checks in bind fail, and removal then does nothing.
     */
    private var bookmarkObserver : Observer<StoryBookmark>? = null

    /**
     * Only events whose storyId matches this card's item redraw the icon; events for any other
     * story are dropped.
     */
    private fun onBookmarkChanged(item: StoryGridItem, holder: StoryGridHolder, bookmark: StoryBookmark) {
        if (bookmark.storyId != item.id) {
            return
        }

        setBookmarkIcon(holder, bookmark.isBookmarked)
    }

    private fun setBookmarkIcon(holder: StoryGridHolder, bookmarked: Boolean) {
        holder.bookmarkButton.setImageDrawable(holder.bookmarkButton.resources.getDrawable(
            if (bookmarked) R.drawable.ic_bookmark_filled_pink else R.drawable.ic_bookmark_line_white)
        )
    }

    /**
     * On a rebind, Epoxy passes the model that was previously bound to this holder. That model's
     * observer is detached first because it captured the old holder and item. The base call then
     * reaches bind(holder), which registers a new observer.
     */
    override fun bind(holder: StoryGridHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? StoryGridModel)?.let { prev ->
            prev.bookmarkObserver?.let { prev.bookmarkState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: StoryGridHolder) {
        super.bind(holder)

        val item = storyItem

        holder.categoryNameTextView.text = item.categoryName
        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .into(holder.thumbnailImageView)

        holder.titleTextView.text = item.title
        holder.subtitleTextView.text = item.subtitle

        setBookmarkIcon(holder, isBookmarked(item.id))

        holder.storyGridItemLayout.setOnClickListener {
            onItemClicked(it);
        }
        holder.bookmarkButton.setOnClickListener {
            onBookmarkClicked(item, it);
        }

        // Hilt wraps fragment contexts; bookmark changes are observed on the hosting activity
        (holder.storyGridItemLayout.context as? ViewComponentManager.FragmentContextWrapper)?.baseContext?.let { context ->
            (context as? BaseActivity)?.let { activity ->
                bookmarkObserver = Observer { onBookmarkChanged(item, holder, it) }
                // LiveData ties the registration to the activity's lifecycle, so the observer only
                // receives values while the activity is at least started and is dropped when the
                // activity is destroyed.
                bookmarkState.observe(activity, bookmarkObserver!!)
            }
        }
    }

    override fun unbind(holder: StoryGridHolder) {
        super.unbind(holder)

        bookmarkObserver?.let { bookmarkState.removeObserver(it) }
    }

    private fun onItemClicked(view: View) {
        onClickListener.onItemChanged(storyItem.id, storyItem)
    }

    /**
     * Sends the opposite of the current state as the requested state. With a service entry marked
     * liked it sends false, and with no entry and an unbookmarked item it sends true. The icon is
     * not changed here; it follows bookmarkState or the next bind.
     */
    private fun onBookmarkClicked(item: StoryGridItem, view: View) {
        onClickListener.onItemStateChanged(storyItem.id, !isBookmarked(item.id), storyItem)
    }
}
