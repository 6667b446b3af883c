/*
 * Lists related activities with title, themes, prices, a discount badge and a like button. Each
 * holder takes its initial like state from the ActivityLikeService cache when that holds the id,
 * otherwise from the list item. It then observes a shared LiveData<ActivityLike>, so a later
 * toggle repaints only the row whose id matches. Taps go to TitleListener: the card reports a
 * click, and the heart reports the requested new liked state. Observers are tied to the hosting
 * BaseActivity's lifecycle and replaced on each rebind.
 */
package com.io.startrip.ui.activities.detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.service.ActivityLikeService
import com.io.startrip.ui.activities.models.ActivityItem
import com.io.startrip.ui.activities.models.ActivityLike
import app.ui.binding.ItemActivityDetailOtherActivityBinding
import app.title.listeners.TitleListener
import app.util.TextFormatter
import app.util.setGone
import app.util.setInvisible
import app.util.setStrikeThroughText
import app.util.setVisible
import java.util.Locale

class ActivityItemAdapter(
    private val activities: List<ActivityItem>,
    private val currentLocale: Locale,
    private val likeState: LiveData<ActivityLike>,
    private val onActivityItemClickListener: TitleListener

) : RecyclerView.Adapter<ActivityItemAdapter.ActivityItemViewHolder>() {

    inner class ActivityItemViewHolder(private val binding: ItemActivityDetailOtherActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is kept so a rebind can remove the previous observer; without it a recycled holder
         * would pile up observers for rows it no longer shows.
         */
        private var likeObserver: Observer<ActivityLike>? = null

        /**
         * The cache wins when it holds the id, so a toggle made after the list loaded overrides
         * the list's older value.
         */
        private fun isItemLiked(position: Int, itemId: Int): Boolean {
            return if (ActivityLikeService.isCached(itemId)) {
                ActivityLikeService.getLikeStatus(itemId)
            } else {
                activities[position].isLiked
            }
        }

        /**
         * Sets the count text and picks the filled pink heart or the white outline heart.
         */
        private fun updateLikeUi(isLiked: Boolean, updatedLikeCount: Int) {
            binding.likeCountTextView.text = updatedLikeCount.toString()
            val icon = ContextCompat.getDrawable(
                binding.likeButton.context,
                if (isLiked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
            )

            binding.likeButton.setImageDrawable(icon)
        }

        fun bind(position: Int) {
            val activityItem = activities[position]

            binding.shortAddressTextView.text = activityItem.shortAddress

            // Example: five themes give remaining 2, so the first three are joined by a middle dot
            // and followed by and_some_others formatted with 2. Three or fewer themes give 0 and
            // no suffix.
            val remaining = activityItem.themeNames.size - activityItem.themeNames.take(3).size
            val themes = activityItem.themeNames.take(3).joinToString(" \u00b7 ")
            val moreThemes =
                binding.root.context.getString(R.string.and_some_others).format(remaining)

            // An empty theme list hides the whole row; the text below is still set, to an empty
            // string.
            if (activityItem.themeNames.isEmpty()) {
                binding.themeNamesLayout.setGone()
            } else {
                binding.themeNamesLayout.setVisible()
            }

            if (remaining == 0) {
                binding.themeNamesTextView.text = themes
            } else {
                binding.themeNamesTextView.text = "$themes $moreThemes"
            }

            Glide.with(binding.thumbnailImageView.context)
                .load(activityItem.thumbnailPath)
                .into(binding.thumbnailImageView)

            binding.titleTextView.text = activityItem.title
            binding.subtitleTextView.text = activityItem.subtitle
            binding.priceTextView.setStrikeThroughText(
                TextFormatter.formatPrice(activityItem.price, currentLocale)
            )
            binding.discountPriceTextView.text =
                TextFormatter.formatPrice(activityItem.discountPrice, currentLocale)

            // The rate is 100 minus the discount-to-list ratio in percent, so a ratio of 0.8 gives
            // 20. A result of zero or below hides the badge with setInvisible and the struck list
            // price with setGone.
            val discountRate = 100 - (activityItem.discountPrice / activityItem.price) * 100
            val discountPercent = discountRate.toInt()
            if (discountPercent <= 0) {
                binding.discountPercentCardView.setInvisible()
                binding.priceTextView.setGone()
            } else {
                binding.discountPercentCardView.setVisible()
                binding.priceTextView.setVisible()
            }

            binding.discountPercentTextView.text = "$discountPercent% OFF"

            binding.likeCountTextView.text = activityItem.likeCount.toString()

            // The initial heart and count come from the cache when it holds the id, so a cached toggle
            // wins over the list.
            updateLikeUi(
                isItemLiked(position, activityItem.id),
                if (ActivityLikeService.isCached(activityItem.id)) ActivityLikeService.getLikeCount(activityItem.id) else activityItem.likeCount
            )

            binding.container.setOnClickListener {
                onActivityItemClickListener.onTitleClicked(activityItem.id, activityItem)
            }
            // This sends the opposite of the current state, re-read at tap time so a cached toggle
            // is respected. The heart itself changes only when likeState emits.
            binding.likeButton.setOnClickListener {
                onActivityItemClickListener.onTitleUpdated(
                    activityItem.id,
                    !isItemLiked(position, activityItem.id),
                    activityItem
                )
            }

            // The old observer is removed first, so one LiveData never drives two observers from
            // the same holder.
            likeObserver?.let { likeState.removeObserver(it) }
            likeObserver = null
            (binding.root.context as? BaseActivity)?.let {
                val observer = Observer<ActivityLike> { state ->
                    if (activities[position].id != state.activityId) return@Observer
                    updateLikeUi(state.isLiked, state.count)
                }
                likeObserver = observer
                likeState.observe(it, observer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityItemViewHolder {
        val binding = ItemActivityDetailOtherActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActivityItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityItemViewHolder, position: Int) {
        holder.bind(position)

    }

    override fun getItemCount(): Int = activities.size
}
