/*
 * Renders one activity row in an Epoxy list and keeps its heart icon and like count in step with a
 * shared like LiveData. All lateinit properties must be set before bind. Bind fills the holder's
 * views from activityItem and formats prices with currentLocale. It reads like state from
 * ActivityLikeService's cache when present, otherwise from the item. When the view context unwraps
 * to BaseActivity, an observer repaints the like views until unbind or the next rebind removes it.
 * Row and heart clicks are forwarded to onClickListener.
 */
package activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.title.listeners.TitleListener
import app.util.setGone
import app.util.setInvisible
import app.util.setStrikeThroughText
import app.util.setVisible
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Locale

abstract class ActivityItemModel : EpoxyModelWithHolder<ActivityItemModel.ActivityItemHolder>() {

    /**
     * Source data for the row; every bind reads it, and the click handlers capture it. The
     * JvmSynthetic setter hides the setter from Java callers.
     */
    @set:JvmSynthetic lateinit var activityItem: ActivityItem

    lateinit var onClickListener: TitleListener

    /**
     * Stream of like updates for this row; it may carry other activities' ids, which
     * onLikeStateChanged ignores.
     */
    @set:JvmSynthetic lateinit var likeState: LiveData<ActivityLike>

    /**
     * Chooses the currency form in TextFormatter.formatPrice: only exactly CHINESE, KOREAN or
     * JAPANESE get a suffix, and every other locale gets a leading "$ ".
     */
    @set:JvmSynthetic lateinit var currentLocale: Locale

    /**
     * Kept so unbind and the next rebind can remove the same observer instance; stays null until a
     * bind finds a BaseActivity.
     */
    private var likeObserver: Observer<ActivityLike>? = null

    /**
     * The service cache takes priority over the item's field, so a like toggled elsewhere shows
     * even when activityItem is stale.
     */
    private fun resolveLiked(activityId: Int): Boolean =
        if (ActivityLikeService.isCached(activityId)) ActivityLikeService.getLikeStatus(activityId)
        else activityItem.isLiked

    private fun resolveLikeCount(activityId: Int): Int =
        if (ActivityLikeService.isCached(activityId)) ActivityLikeService.getLikeCount(activityId)
        else activityItem.likeCount

    /**
     * Used both by bind and by live updates, so both paint the count and icon the same way: a
     * filled pink heart when liked, a white outline otherwise.
     */
    private fun bindLikeState(holder: ActivityItemHolder, liked: Boolean, count: Int) {
        holder.likeCountTextView.text = count.toString()
        val likeIcon =
            if (liked) R.drawable.ic_heart_filled_pink
            else R.drawable.ic_heart_line_white
        holder.likeButton.setImageDrawable(
            ContextCompat.getDrawable(holder.likeButton.context, likeIcon)
        )
    }

    private fun onLikeStateChanged(holder: ActivityItemHolder, like: ActivityLike) {
        // One LiveData can carry likes for any activity, so an update for another id must not
        // repaint this row.
        if (like.activityId != activityItem.id) return
        bindLikeState(holder, like.isLiked, like.count)
    }

    /**
     * Removes the previous model's observer from that model's own likeState before super.bind.
     * This stops the old observer from painting this recycled holder once the new model binds.
     */
    override fun bind(holder: ActivityItemHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? ActivityItemModel)?.let { prev ->
            prev.likeObserver?.let { prev.likeState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: ActivityItemHolder) {
        super.bind(holder)

        // Local copy that the click lambdas capture, so each handler reports the item this bind
        // used.
        val activityItem = activityItem
        val context = holder.shortAddressTextView.context

        holder.shortAddressTextView.text = activityItem.shortAddress

        // Number of themes beyond the first three. For example, 5 themes give 5 - 3 = 2, and 2
        // themes give 2 - 2 = 0.
        val themeCount = activityItem.themeNames.size - activityItem.themeNames.take(3).size
        val themeNames = activityItem.themeNames.take(3).joinToString(separator = " · ")
        val otherThemesMessage = context.getString(R.string.and_some_others)
        // and_some_others is used as a format string that takes the hidden-theme count.
        val otherThemes = String.format(otherThemesMessage, themeCount)
        if (activityItem.themeNames.isEmpty()) holder.themeNameLayout.setGone()
        else holder.themeNameLayout.setVisible()
        // With no extra themes only the dotted names show, such as "A · B". With 5 themes the text
        // is "A · B · C", a space, and the message formatted with 2.
        if (themeCount == 0) holder.themeNamesTextView.text = themeNames
        else holder.themeNamesTextView.text = themeNames + " " + otherThemes

        Glide.with(holder.thumbnailImageView.context).load(activityItem.thumbnailPath)
            .into(holder.thumbnailImageView)

        holder.titleTextView.text = activityItem.title
        holder.subtitleTextView.text = activityItem.subtitle
        holder.priceTextView.setStrikeThroughText(
            app.util.TextFormatter.formatPrice(
                activityItem.price, currentLocale
            )
        )
        holder.discountPriceTextView.text =
            app.util.TextFormatter.formatPrice(activityItem.discountPrice, currentLocale)
        // Percent saved, truncated toward zero. Price 20000.0 with discountPrice 15000.0 gives 100
        // - 75 = 25. A discountPrice of 15000.0 on a price of 22500.0 gives 33.33, shown as 33.
        val discountPercent = (100 - ((activityItem.discountPrice / activityItem.price) * 100)).toInt()
        // With no discount, the badge is hidden but keeps its space, and the struck-through
        // original price is removed from the layout.
        if (discountPercent <= 0) {
            holder.discountPercentCardView.setInvisible()
            holder.priceTextView.setGone()
        } else {
            holder.discountPercentCardView.setVisible()
            holder.priceTextView.setVisible()
        }
        holder.discountPercentTextView.text = "$discountPercent% OFF"

        // The initial like state comes from the service cache when it holds this id, otherwise
        // from the item.
        bindLikeState(
            holder,
            resolveLiked(activityItem.id),
            resolveLikeCount(activityItem.id)
        )
        holder.activityItemLayout.setOnClickListener { v -> onItemClicked(activityItem, v) }
        holder.likeButton.setOnClickListener { v -> onLikeClicked(activityItem, v) }

        // ── live like-state observation ────────────────────────────────────
        val ctx = holder.activityItemLayout.context
        // observe needs a LifecycleOwner. Only a Hilt FragmentContextWrapper whose base context is
        // BaseActivity qualifies; any other context leaves the row with only its bind-time like
        // state.
        val activity =
            ((ctx as? FragmentContextWrapper)?.baseContext) as? com.io.startrip.app.BaseActivity
        if (activity != null) {
            // The observer captures this holder, so it must be removed before the holder is reused
            // for another model.
            likeObserver = Observer { like -> onLikeStateChanged(holder, like) }
            likeState.observe(activity, likeObserver!!)
        }
    }

    override fun unbind(holder: ActivityItemHolder) {
        super.unbind(holder)
        // Stops a recycled holder from receiving this model's updates. The field keeps its
        // reference, and removing the same observer again on the next rebind has no effect.
        likeObserver?.let { likeState.removeObserver(it) }
    }

    private fun onItemClicked(activityItem: ActivityItem, itemView: View) {
        onClickListener.onTitleClicked(activityItem.id, activityItem)
    }

    /**
     * Sends the desired new state, which is the opposite of the resolved current state, so a
     * toggle already in the cache is not sent again.
     */
    private fun onLikeClicked(activityItem: ActivityItem, itemView: View) {
        onClickListener.onTitleUpdated(
            activityItem.id,
            !resolveLiked(activityItem.id),
            activityItem
        )
    }

    /**
     * Each property finds its view in the row layout by id through BindingHolder's bindView.
     */
    class ActivityItemHolder : com.io.startrip.app.BindingHolder() {
        val activityItemLayout by bindView<LinearLayout>(R.id.activityItemLayout)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val likeButton by bindView<ImageView>(R.id.likeButton)
        val shortAddressTextView by bindView<TextView>(R.id.shortAddressTextView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
        val themeNameLayout by bindView<LinearLayout>(R.id.theme_names_layout)
        val themeNamesTextView by bindView<TextView>(R.id.themeNamesTextView)
        val priceTextView by bindView<TextView>(R.id.priceTextView)
        val discountPercentCardView by bindView<CardView>(R.id.discountPercentCardView)
        val discountPriceTextView by bindView<TextView>(R.id.discountPriceTextView)
        val discountPercentTextView by bindView<TextView>(R.id.discountPercentTextView)
        val likeCountTextView by bindView<TextView>(R.id.likeCountTextView)
    }
}
