/*
 * Binds one story to the same grid cell layout as the padded variant, but applies no margins. The
 * bookmark icon starts from StoryBookmarkService or the item's own flag and then follows
 * bookmarkState through an observer owned by the hosting BaseActivity. Epoxy's bind, rebind and
 * unbind calls add and remove that observer so that a recycled view listens for only one model.
 */
package app.stories.epoxy

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.StoryBookmarkService
import com.io.startrip.ui.stories.models.StoryBookmark
import com.io.startrip.ui.stories.models.StoryGridItem
import app.callbacks.ItemListener
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

@EpoxyModelClass(layout = R.layout.item_story_grid_bookmark)
abstract class StoryGridBookmarkModel : EpoxyModelWithHolder<StoryGridBookmarkModel.StoryGridBookmarkHolder>() {

    //region Properties
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var storyItem: StoryGridItem

    /**
     * Not hashed, so a new listener alone does not cause a rebind.
     */
    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: ItemListener

    /**
     * Not hashed either; bind attaches the observer to whichever LiveData instance the model holds
     * at that moment.
     */
    @set:JvmSynthetic @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var bookmarkState: LiveData<StoryBookmark>

    private var bookmarkObserver: Observer<StoryBookmark>? = null

    /**
     * A service entry wins over storyItem's flag: a story loaded as bookmarked whose service entry
     * is not liked shows the outline icon.
     */
    private fun isBookmarked(storyId: Int) =
        if (StoryBookmarkService.hasEntry(storyId))
            StoryBookmarkService.isLiked(storyId) else storyItem.isBookmarked
    //endregion

    //region Functions
    override fun bind(holder: StoryGridBookmarkHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? StoryGridBookmarkModel)?.apply {
            // Runs on the previous model: its observer leaves its own LiveData, and the next line
            // clears its field so that model no longer refers to an observer that updates this
            // holder's views.
            bookmarkObserver?.let { bookmarkState.removeObserver(it) }
            bookmarkObserver = null
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: StoryGridBookmarkHolder) {
        super.bind(holder)
        val item = storyItem
        holder.categoryNameTextView.text = item.categoryName
        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .into(holder.thumbnailImageView)
        holder.titleTextView.text = item.title
        holder.subtitleTextView.text = item.subtitle
        // Initial icon state, which an emission for this story may replace.
        setBookmarkIcon(holder, isBookmarked(item.id))
        holder.storyGridItemLayout.setOnClickListener {
            onClickListener.onItemChanged(storyItem.id, storyItem)
        }
        holder.bookmarkButton.setOnClickListener {
            // Sends the requested state, the negation of the current lookup, so tapping an
            // unbookmarked story sends true; the icon waits for the LiveData.
            onClickListener.onItemStateChanged(storyItem.id, !isBookmarked(item.id), storyItem)
        }
        //observe
        (holder.storyGridItemLayout.context as? FragmentContextWrapper)?.baseContext.let {
            if (it is BaseActivity) {
                // Only emissions whose storyId equals this item's id change the icon; the others
                // are ignored.
                bookmarkObserver = Observer<StoryBookmark> { bookmark ->
                    if (bookmark.storyId == item.id) {
                        setBookmarkIcon(holder, bookmark.isBookmarked)
                    }
                }
                // Registered only when the view's context is a FragmentContextWrapper around a
                // BaseActivity, which then acts as lifecycle owner.
                bookmarkState.observe(it, bookmarkObserver!!)
            }
        }
    }

    override fun unbind(holder: StoryGridBookmarkHolder) {
        super.unbind(holder)
        // Stops updates for this model from reaching a holder that may be rebound to another
        // story.
        bookmarkObserver?.apply {
            bookmarkState.removeObserver(this)
        }
    }

    /**
     * Filled pink icon when liked, white outline otherwise.
     */
    private fun setBookmarkIcon(holder: StoryGridBookmarkHolder, isLiked: Boolean) {
        holder.bookmarkButton.setImageDrawable(
            holder.bookmarkButton.resources.getDrawable(if (isLiked)
                R.drawable.ic_bookmark_filled_pink
            else R.drawable.ic_bookmark_line_white)
        )
    }

    /**
     * View references in item_story_grid_bookmark, resolved by id through BindingHolder's
     * bindView.
     */
    class StoryGridBookmarkHolder : BindingHolder() {
        val storyGridItemLayout: LinearLayout by bindView(R.id.storyGridItemLayout)
        val categoryNameTextView: TextView by bindView(R.id.categoryNameTextView)
        val bookmarkButton: ImageView by bindView(R.id.bookmarkButton)
        val thumbnailImageView: ImageView by bindView(R.id.thumbnailImageView)
        val titleTextView: TextView by bindView(R.id.titleTextView)
        val subtitleTextView: TextView by bindView(R.id.subtitleTextView)
    }
    //endregion
}
