/*
 * Binds one tour place card: theme, thumbnail with platform badge and source, address, title,
 * subtitle and a like icon. While the item's title is blank, a shimmer placeholder is shown
 * instead. Liked state comes from PlaceLikeService's cache when present, otherwise from the item.
 * Later changes arrive through likeState and only switch the heart icon, since no count is shown.
 * An observer is registered against the hosting MainActivity on each bind, then removed and its
 * field cleared in unbind or when a rebind replaces a previous model of this type. Clicks are
 * forwarded to onClickListener and change nothing locally.
 */
package com.io.startrip.ui.places.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import zenlelor.category.fromKey
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.main.MainActivity
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceTour
import dagger.hilt.android.internal.managers.ViewComponentManager
import ui.listeners.ResultListener
import app.util.getPlatformIcon
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

abstract class PlaceTourItemModel : EpoxyModelWithHolder<PlaceTourItemModel.PlaceTourHolder>() {

    @set:JvmSynthetic lateinit var tourItem: PlaceTour.Item
    @set:JvmSynthetic lateinit var onClickListener: ResultListener
    @set:JvmSynthetic lateinit var likeState: LiveData<PlaceLike>

    /**
     * Holds the observer this model registered so it can be removed; null when none is registered.
     */
    private var likeObserver: Observer<PlaceLike>? = null


    private fun onLikeChanged(holder: PlaceTourHolder, like: PlaceLike) {
        // Emissions for other places are ignored, so only the matching card's icon changes.
        if (like.placeId != tourItem.id) return
        setLikeIcon(holder, like.isLiked)
    }

    /**
     * A cached place 5 marked liked shows a filled heart even if the item's own isLiked is false.
     */
    private fun isItemLiked(id: Int) =
        if (PlaceLikeService.hasCachedPlace(id)) PlaceLikeService.isLiked(id) else tourItem.isLiked

    private fun setLikeIcon(holder: PlaceTourHolder, liked: Boolean) {
        // Liked selects the filled pink heart; not liked selects the white outline.
        val drawable = holder.likeButton.resources.getDrawable(
            if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
        )
        holder.likeButton.setImageDrawable(drawable)
    }

    override fun bind(holder: PlaceTourHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? PlaceTourItemModel)?.apply {
            likeObserver?.let { likeState.removeObserver(it) }
            likeObserver = null
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: PlaceTourHolder) {
        super.bind(holder)
        val item = tourItem
        // A blank title, including whitespace only, marks a loading card: the content layout is
        // hidden and the shimmer runs in its place.
        if (isTitleBlank()) {
            holder.placeTourItemLayout.setInvisible()
            holder.shimmerLayout.setVisible()
            holder.shimmerLayout.startShimmer()
        } else {
            holder.placeTourItemLayout.setVisible()
            holder.shimmerLayout.stopShimmer()
            holder.shimmerLayout.setGone()
        }

        // Content views are filled in both branches; on a placeholder card they stay hidden behind
        // the shimmer.
        holder.themeTypeTextview.text =
            item.themeType.fromKey().getTabTitle(holder.themeTypeTextview.resources)
        holder.themeNameTextview.text = item.themeName
        Glide.with(holder.thumbnailImageView.context)
            .load(item.image.path)
            .into(holder.thumbnailImageView)
        Glide.with(holder.thumbnailPlatformImageView.context)
            .load(getPlatformIcon(item.image.platform))
            .into(holder.thumbnailPlatformImageView)
        holder.thumbnailSourceTextView.text = item.image.source
        holder.shortAddressTextView.text = item.shortAddress
        holder.titleTextView.text = item.title
        holder.subtitleTextView.text = item.subtitle
        setLikeIcon(holder, isItemLiked(item.id))
        holder.placeTourItemLayout.setOnClickListener { onDetailsClicked(item, it) }
        holder.likeButton.setOnClickListener { onLikeClicked(item, it) }
        // Hilt wraps the fragment's context; the hosting activity is its base context
        val activity = (holder.placeTourItemLayout.context as? ViewComponentManager.FragmentContextWrapper)
            ?.baseContext as? MainActivity
        activity?.apply {
            // The activity is the lifecycle owner; the observer is removed again in unbind.
            val observer = Observer<PlaceLike> { onLikeChanged(holder, it) }
            likeObserver = observer
            likeState.observe(this, observer)
        }
    }

    override fun unbind(holder: PlaceTourHolder) {
        super.unbind(holder)
        likeObserver?.let { likeState.removeObserver(it) }
        likeObserver = null
        // Stops the shimmer so a recycled holder does not keep animating.
        holder.shimmerLayout.setGone()
        holder.shimmerLayout.stopShimmer()
    }

    private fun onDetailsClicked(item: PlaceTour.Item, view: View) {
        onClickListener.onItem(tourItem.id, item)
    }

    private fun onLikeClicked(item: PlaceTour.Item, view: View) {
        // Sends the negation of the current state: a cached, liked place 5 produces onResult(5,
        // false, item).
        onClickListener.onResult(tourItem.id, !isItemLiked(item.id), item)
    }

    // Items without a title are shown as a shimmer placeholder
    fun isTitleBlank() = tourItem.title.isBlank()

    /**
     * Each view is resolved by id through BindingHolder's bindView delegates; the shimmer has its
     * own id, separate from the card content.
     */
    class PlaceTourHolder : BindingHolder() {
        val placeTourItemLayout by bindView<LinearLayout>(R.id.placeTourItemLayout)
        val shimmerLayout by bindView<ShimmerFrameLayout>(R.id.place_tour_item_shimmer_layout)
        val themeTypeTextview by bindView<TextView>(R.id.themeTypeTextview)
        val themeNameTextview by bindView<TextView>(R.id.themeNameTextview)
        val likeButton by bindView<ImageView>(R.id.likeButton)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val thumbnailPlatformImageView by bindView<ImageView>(R.id.thumbnailPlatformImageView)
        val thumbnailSourceTextView by bindView<TextView>(R.id.thumbnailSourceTextView)
        val shortAddressTextView by bindView<TextView>(R.id.shortAddressTextView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
    }
}
