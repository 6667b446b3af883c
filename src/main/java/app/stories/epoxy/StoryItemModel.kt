/*
 * Renders a compact story tile in an Epoxy list: a Glide-loaded thumbnail that reports taps, and a
 * bookmark button whose icon tracks bookmarkState. Bind picks the initial icon. It registers an
 * observer on the hosting activity only when the view's context is a Hilt fragment wrapper around
 * a BaseActivity. Unbind, or a rebind of the holder to a new model, detaches that observer.
 */
package app.stories.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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

@EpoxyModelClass()
abstract class StoryItemModel : EpoxyModelWithHolder<StoryItemModel.StoryItemHolder>() {
    class StoryItemHolder : BindingHolder() {
        val storyItemLayout by bindView<LinearLayout>(R.id.storyItemLayout)
        val bookmarkButton by bindView<ImageView>(R.id.bookmarkButton)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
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

    /**
     * DoNotHash keeps the LiveData out of Epoxy's model hash, so a new LiveData instance alone
     * does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var bookmarkState: LiveData<StoryBookmark>

    private var bookmarkObserver : Observer<StoryBookmark>? = null

    /**
     * Filters by story id so that a change to another story never repaints this tile's button.
     */
    private fun onBookmarkChanged(item: StoryGridItem, holder: StoryItemHolder, bookmark: StoryBookmark) {
        if (bookmark.storyId != item.id) {
            return
        }

        setBookmarkIcon(holder, bookmark.isBookmarked)
    }

    private fun setBookmarkIcon(holder: StoryItemHolder, bookmarked: Boolean) {
        holder.bookmarkButton.setImageDrawable(holder.bookmarkButton.resources.getDrawable(
            if (bookmarked) R.drawable.ic_bookmark_filled_pink else R.drawable.ic_bookmark_line_white)
        )
    }

    /**
     * Detaches the outgoing model's observer before the base call runs bind(holder). Without this,
     * the old observer, which still holds this reused holder, could overwrite the icon with the
     * previous story's state.
     */
    override fun bind(holder: StoryItemHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? StoryItemModel)?.let { prev ->
            prev.bookmarkObserver?.let { prev.bookmarkState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: StoryItemHolder) {
        super.bind(holder)

        val item = storyItem

        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .into(holder.thumbnailImageView)

        // Taps are taken on the thumbnail rather than on storyItemLayout, whose context is used
        // only to find the activity.
        holder.thumbnailImageView.setOnClickListener {
            onItemClicked(item, it)
        }

        setBookmarkIcon(holder, isBookmarked(item.id))

        holder.bookmarkButton.setOnClickListener {
            onBookmarkClicked(item, it)
        }

        // Hilt wraps fragment contexts; bookmark changes are observed on the hosting activity
        (holder.storyItemLayout.context as? ViewComponentManager.FragmentContextWrapper)?.baseContext?.let { context ->
            (context as? BaseActivity)?.let { activity ->
                bookmarkObserver = Observer { onBookmarkChanged(item, holder, it) }
                bookmarkState.observe(activity, bookmarkObserver!!)
            }
        }
    }

    override fun unbind(holder: StoryItemHolder) {
        super.unbind(holder)

        // Does nothing when bind never registered an observer, for example when the context was
        // not a Hilt fragment wrapper.
        bookmarkObserver?.let { bookmarkState.removeObserver(it) }
    }

    private fun onItemClicked(item: StoryGridItem, view: View) {
        onClickListener.onItemChanged(item.id, storyItem)
    }

    /**
     * Requests the toggled state: if isBookmarked returns true, the listener receives false
     * together with the item.
     */
    private fun onBookmarkClicked(item: StoryGridItem, view: View) {
        onClickListener.onItemStateChanged(storyItem.id, !isBookmarked(item.id), storyItem)
    }

}
