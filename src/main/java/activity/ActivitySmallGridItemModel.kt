/*
 * Renders one activity card in an Epoxy list. bind fills the address, thumbnail, title, prices and
 * discount badge from activityItem, and takes the starting like state from the ActivityLikeService
 * cache or, if the cache has nothing, from the item. Card taps and heart taps go to
 * onClickListener. When the view sits in a Hilt fragment of a BaseActivity, the model also
 * observes likeState so later like changes repaint the heart and count. That observer is removed
 * in unbind and whenever Epoxy rebinds the holder to another model.
 */
package activity

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.title.listeners.TitleListener
import app.util.TextFormatter
import app.util.setStrikeThroughText
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Locale

abstract class ActivitySmallGridItemModel: EpoxyModelWithHolder<ActivitySmallGridItemModel.ActivityItemHolder>() {
    /**
     * activityItem, likeState and currentLocale must all be set before bind, because reading a
     * lateinit property that was never set throws; JvmSynthetic hides their setters from Java.
     */
    @set:JvmSynthetic lateinit var activityItem: ActivityItem
    lateinit var onClickListener: TitleListener
    @set:JvmSynthetic lateinit var likeState: LiveData<ActivityLike>
    @set:JvmSynthetic lateinit var currentLocale: Locale

    /**
     * Kept so the same observer instance can be removed later, either by unbind or by the next
     * model's diff bind.
     */
    private var likeObserver: Observer<ActivityLike>? = null

    /**
     * Epoxy calls this overload when it reuses a holder for a new model. The old model's observer
     * still writes into this same holder, so it is detached first so its updates cannot repaint
     * the new item's views.
     */
    override fun bind(holder: ActivityItemHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? ActivitySmallGridItemModel)?.let { prev ->
            prev.likeObserver?.also { prev.likeState.removeObserver(it) }
        }
        // Epoxy's default implementation forwards to bind(holder), so the full bind below still
        // runs.
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: ActivityItemHolder) {
        super.bind(holder)
        holder.shortAddressTextView.text = activityItem.shortAddress
        Glide.with(holder.thumbnailImageView.context).load(activityItem.thumbnailPath)
            .into(holder.thumbnailImageView)
        holder.titleTextView.text = activityItem.title
        holder.subtitleTextView.text = activityItem.subtitle
        holder.priceTextView.setStrikeThroughText(
            TextFormatter.formatPrice(activityItem.price, currentLocale)
        )
        holder.discountPriceTextView.text =
            TextFormatter.formatPrice(activityItem.discountPrice, currentLocale)
        // Gives the percentage taken off price. toInt truncates rather than rounds, so 33.9 shows
        // as "33% OFF".
        val discountPercent = 100.0 - ((activityItem.discountPrice / activityItem.price) * 100.0)
        holder.discountPercentTextView.text = "${discountPercent.toInt()}% OFF"
        holder.likeCountTextView.text = activityItem.likeCount.toString()
        // Replaces the count written on the line above whenever the service has a cached value for
        // this id.
        updateLikeViews(holder, isLikedFor(activityItem.id), likeCountFor(activityItem.id))

        holder.activityItemLayout.setOnClickListener {
            onClickListener.onTitleClicked(activityItem.id, activityItem)
        }

        // Sends the opposite of the currently known like state. The heart itself changes only when
        // likeState later emits a matching id.
        holder.likeButton.setOnClickListener {
            onClickListener.onTitleUpdated(
                activityItem.id,
                !isLikedFor(activityItem.id),
                activityItem
            )
        }

        // Like updates are observed only when the view sits in a Hilt fragment of a BaseActivity
        val base = holder.activityItemLayout.context.let {
            // Only a FragmentContextWrapper is unwrapped; any other context yields null, and then
            // no observer is registered.
            when (it) {
                is FragmentContextWrapper -> it.baseContext
                else -> null
            }
        }

        if (base is BaseActivity) {
            likeObserver =
                Observer<ActivityLike> {
                    // likeState can carry likes for other activities, so only emissions whose id
                    // matches this item are applied.
                    if (it.activityId == activityItem.id) {
                        updateLikeViews(holder, it.isLiked, it.count)
                    }
                }
            // LiveData delivers its latest value at once if the activity is active, so a stale
            // emission for this id can override the cached state shown above.
            likeState.observe(base, likeObserver!!)
        }
    }

    override fun unbind(holder: ActivityItemHolder) {
        super.unbind(holder)
        likeObserver?.also {
            likeState.removeObserver(it)
        }
    }

    /**
     * The cache wins over activityItem, so likes made elsewhere show even when the item data is
     * older.
     */
    private fun likeCountFor(activityId: Int): Int =
        if (ActivityLikeService.isCached(activityId)) {
            ActivityLikeService.getLikeCount(activityId)
        } else {
            activityItem.likeCount
        }

    private fun isLikedFor(activityId: Int): Boolean =
        if (ActivityLikeService.isCached(activityId)) {
            ActivityLikeService.getLikeStatus(activityId)
        } else {
            activityItem.isLiked
        }

    /**
     * Count and icon are updated together so the number and the heart always describe the same
     * state.
     */
    private fun updateLikeViews(holder: ActivityItemHolder, isLiked: Boolean, count: Int) {
        holder.likeCountTextView.text = count.toString()
        val likeDrawable: Drawable? =
            ContextCompat.getDrawable(
                holder.likeButton.context,
                if (isLiked) {
                    R.drawable.ic_heart_filled_pink
                } else {
                    R.drawable.ic_heart_line_white
                }
            )
        holder.likeButton.setImageDrawable(likeDrawable)
    }

    class ActivityItemHolder : BindingHolder() {
        val activityItemLayout: LinearLayout by bindView(R.id.activityItemLayout)
        val thumbnailImageView: ImageView by bindView(R.id.thumbnailImageView)
        val likeButton: ImageView by bindView(R.id.likeButton)
        val shortAddressTextView: TextView by bindView(R.id.shortAddressTextView)
        val titleTextView: TextView by bindView(R.id.titleTextView)
        val subtitleTextView: TextView by bindView(R.id.subtitleTextView)
        val priceTextView: TextView by bindView(R.id.priceTextView)
        val discountPriceTextView: TextView by bindView(R.id.discountPriceTextView)
        val discountPercentTextView: TextView by bindView(R.id.discountPercentTextView)
        val likeCountTextView: TextView by bindView(R.id.likeCountTextView)
    }
}
