/*
 * Binds one story to a grid cell: texts, a thumbnail, a bookmark toggle, and outer margins taken
 * from a carousel padding value. The first bookmark icon comes from a lookup that prefers
 * StoryBookmarkService over the item's own flag. After that, the icon follows bookmarkState
 * through an observer tied to the hosting BaseActivity. That observer is added in bind, and it is
 * removed in unbind or when Epoxy rebinds the same view with a changed model.
 */
package app.stories.epoxy

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.Carousel
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem
import app.callbacks.ItemListener
import android.view.ViewGroupStyleApplier
import com.airbnb.paris.proxies.ViewGroupProxy
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import ui.binding.setLayoutMarginBottomDp
import ui.binding.setLayoutMarginEndDp
import ui.binding.setLayoutMarginStartDp
import ui.binding.setLayoutMarginTopDp

@EpoxyModelClass(layout = R.layout.item_story_grid_bookmark)
abstract class PaddedStoryGridBookmarkModel : EpoxyModelWithHolder<PaddedStoryGridBookmarkModel.PaddedStoryGridBookmarkHolder>() {

    //region Properties
    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var padding: Carousel.Padding

    /**
     * Of the attributes here, only this one takes part in Epoxy's equals and hashCode, so a
     * changed story item triggers a rebind but a change to padding, the listener or the LiveData
     * alone does not.
     */
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var storyItem: StoryGridItem

    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: ItemListener

    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var bookmarkState: LiveData<StoryBookmark>

    /**
     * Set only when bind finds a BaseActivity behind the view's context; without it the icon
     * changes only on the next bind.
     */
    private var bookmarkObserver: Observer<StoryBookmark>? = null

    /**
     * A service entry, when present, overrides the flag in storyItem: an item loaded with
     * isBookmarked true whose service entry has isLiked false shows as not bookmarked.
     */
    private fun isBookmarked(storyId: Int) =
        if (StoryBookmarkService.hasEntry(storyId))
            StoryBookmarkService.isLiked(storyId) else storyItem.isBookmarked
    //endregion

    //region Functions
    override fun bind(holder: PaddedStoryGridBookmarkHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? PaddedStoryGridBookmarkModel)?.apply {
            // Inside apply the receiver is the previous model, so this takes the old observer off
            // the old model's LiveData before super.bind leads to bind(holder), which registers
            // the new one.
            bookmarkObserver?.let { bookmarkState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: PaddedStoryGridBookmarkHolder) {
        super.bind(holder)
        val item = storyItem
        holder.categoryNameTextView.text = item.categoryName
        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .into(holder.thumbnailImageView)
        holder.titleTextView.text = item.title
        holder.subtitleTextView.text = item.subtitle
        // Initial icon state, which the observer below may replace.
        setBookmarkIcon(holder, isBookmarked(item.id))
        // apply the padding values as layout margins of the item layout
        val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> =
            ViewGroupStyleApplier(holder.storyGridItemLayout)
        val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
        // Each padding side becomes the matching layout margin in dp, with left mapped to start
        // and right to end; padding left 8 and top 4 gives an 8dp start margin and a 4dp top
        // margin.
        styleBuilder.setLayoutMarginStartDp(padding.left)
        styleBuilder.setLayoutMarginEndDp(padding.right)
        styleBuilder.setLayoutMarginTopDp(padding.top)
        styleBuilder.setLayoutMarginBottomDp(padding.bottom)
        styleApplier.apply(styleBuilder.build())
        holder.storyGridItemLayout.setOnClickListener {
            onClickListener.onItemChanged(storyItem.id, storyItem)
        }
        holder.bookmarkButton.setOnClickListener {
            // Sends the requested state, the negation of the state looked up at click time, so
            // tapping a bookmarked story sends false; the icon is not changed here.
            onClickListener.onItemStateChanged(storyItem.id, !isBookmarked(item.id), storyItem)
        }
        //observe
        (holder.storyGridItemLayout.context as? FragmentContextWrapper)?.baseContext.let {
            if (it is BaseActivity) {
                // The LiveData holds one StoryBookmark at a time, so only emissions whose storyId
                // matches this item update the icon; with item id 42, a bookmark for story 17 is
                // ignored.
                bookmarkObserver = Observer<StoryBookmark> { bookmark ->
                    if (bookmark.storyId == item.id) {
                        setBookmarkIcon(holder, bookmark.isBookmarked)
                    }
                }
                // With the activity as lifecycle owner, updates arrive only while it is active,
                // and once active the observer also receives the LiveData's current value if one
                // is set.
                bookmarkState.observe(it, bookmarkObserver!!)
            }
        }
    }

    override fun unbind(holder: PaddedStoryGridBookmarkHolder) {
        super.unbind(holder)
        // Keeps updates from reaching a recycled view; the field still holds the removed observer
        // until the next bind replaces it.
        bookmarkObserver?.apply {
            bookmarkState.removeObserver(this)
        }
    }

    /**
     * Filled pink icon for a bookmarked story, white outline otherwise.
     */
    private fun setBookmarkIcon(holder: PaddedStoryGridBookmarkHolder, isLiked: Boolean) {
        holder.bookmarkButton.setImageDrawable(
            holder.bookmarkButton.resources.getDrawable(if (isLiked)
                R.drawable.ic_bookmark_filled_pink
            else R.drawable.ic_bookmark_line_white)
        )
    }

    /**
     * View references in item_story_grid_bookmark, each delegated to BindingHolder's bindView with
     * its id.
     */
    class PaddedStoryGridBookmarkHolder : BindingHolder() {
        val storyGridItemLayout: LinearLayout by bindView(R.id.storyGridItemLayout)
        val categoryNameTextView: TextView by bindView(R.id.categoryNameTextView)
        val bookmarkButton: ImageView by bindView(R.id.bookmarkButton)
        val thumbnailImageView: ImageView by bindView(R.id.thumbnailImageView)
        val titleTextView: TextView by bindView(R.id.titleTextView)
        val subtitleTextView: TextView by bindView(R.id.subtitleTextView)
    }
    //endregion
}
