/*
 * Binds one place row in an Epoxy list: thumbnail, platform badge, source, title, subtitle, a
 * theme or address line, and a like button with a count. Like state is read from
 * PlaceLikeService's cache when it holds the place, otherwise from the PlaceLinearItem snapshot.
 * Later changes arrive through likeState, watched by an observer registered against the hosting
 * BaseActivity on each bind. Unbind, or a rebind that replaces a previous model, removes that
 * observer so a recycled row stops reacting. Clicks change nothing here and are forwarded to
 * onClickListener.
 */
package com.io.startrip.ui.places.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import zenlelor.category.fromKey
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceLinearItem
import dagger.hilt.android.internal.managers.ViewComponentManager
import ui.listeners.ResultListener
import app.util.getPlatformIcon

abstract class PlaceLinearItemModel : EpoxyModelWithHolder<PlaceLinearItemModel.PlaceLinearHolder>() {

    @set:JvmSynthetic lateinit var placeItem: PlaceLinearItem

    lateinit var onClickListener: ResultListener

    /**
     * Emissions can concern any place, so the observer checks each value's place id before
     * touching the row.
     */
    @set:JvmSynthetic lateinit var likeState: LiveData<PlaceLike>

    @set:JvmSynthetic lateinit var themeBased: String

    /**
     * Kept so the same observer instance can be removed in unbind, or by a later model that
     * rebinds this holder.
     */
    private var observer: Observer<PlaceLike>? = null


    private fun onLikeChanged(holder: PlaceLinearHolder, like: PlaceLike) {
        // Emissions for other places are dropped; a like on place 7 leaves the row for place 3
        // untouched.
        if (like.placeId != placeItem.id) return
        bindLikes(holder, like.isLiked, like.count)
    }

    /**
     * A cached value wins over the item's snapshot: if place 7 is cached with 12 likes while
     * pinNumber is 10, the row shows 12.
     */
    private fun getPinNumberById(id: Int) =
        if (PlaceLikeService.hasCachedPlace(id)) PlaceLikeService.getLikeCount(id)
        else placeItem.pinNumber

    private fun isItemLiked(id: Int) =
        if (PlaceLikeService.hasCachedPlace(id)) PlaceLikeService.isLiked(id) else placeItem.isLiked

    private fun bindLikes(holder: PlaceLinearHolder, liked: Boolean, count: Int) {
        val likeText = holder.likesNumberTextView.resources.getString(R.string.my_page_likes)
        // The count follows the localized label after one space, so 12 likes reads as the label, a
        // space, then 12.
        holder.likesNumberTextView.text = "$likeText $count"
        val likeButtonIcon = holder.likeButton.resources.getDrawable(
            if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
        )
        holder.likeButton.setImageDrawable(likeButtonIcon)
    }

    /**
     * On a diff-driven rebind, the previous model's observer still points at this holder, so it is
     * removed before the new bind registers its own.
     */
    override fun bind(holder: PlaceLinearHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? PlaceLinearItemModel)?.let { prev ->
            prev.observer?.also { prev.likeState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: PlaceLinearHolder) {
        super.bind(holder)
        val item = placeItem
        // Theme-based lists show the address instead of the theme
        if (themeBased == "true") {
            holder.themeTextView.text = item.shortAddress.toString()
        } else {
            holder.themeTextView.text = "${item.themeType.fromKey().getTabTitle(
                holder.themeTextView.resources)} | ${item.themeName}"
        }
        Glide.with(holder.thumbnailImageView.context)
            .load(item.image.path)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(holder.thumbnailImageView)
        Glide.with(holder.thumbnailPlatformImageView.context)
            .load(getPlatformIcon(item.image.platform))
            .into(holder.thumbnailPlatformImageView)
        holder.thumbnailSourceTextView.text = item.image.source
        holder.titleTextView.text = item.title
        holder.subtitleTextView.text = item.subtitle

        // Like state is read at bind time, so a row that was off screen while likeState emitted
        // still shows the latest cached value.
        bindLikes(holder, isItemLiked(item.id), getPinNumberById(item.id))
        holder.placeLinearItemLayout.setOnClickListener { onDetailsClicked(item, it) }
        holder.likeButton.setOnClickListener { onLikeClicked(item, it) }
        // Hilt wraps the fragment's context; the hosting activity is its base context
        val activity = (holder.placeLinearItemLayout.context as? ViewComponentManager.FragmentContextWrapper)
            ?.baseContext as? BaseActivity
        activity?.apply {
            observer = Observer { onLikeChanged(holder, it) }
            // The activity is the owner, so the observer outlives this row unless unbind or the
            // rebind override removes it.
            likeState.observe(this, observer!!)
        }
    }

    override fun unbind(holder: PlaceLinearHolder) {
        super.unbind(holder)
        // Stops like updates for a holder that Epoxy is recycling.
        observer?.also { likeState.removeObserver(it) }
    }

    private fun onDetailsClicked(item: PlaceLinearItem, view: View) {
        onClickListener.onItem(item.id, item)
    }

    private fun onLikeClicked(item: PlaceLinearItem, view: View) {
        // Sends the desired new state, the negation of the current one: a cached, liked place 7
        // produces onResult(7, false, item).
        onClickListener.onResult(item.id, !isItemLiked(item.id), item)
    }

    /**
     * Each view is resolved by id from the row layout through BindingHolder's bindView delegates.
     */
    class PlaceLinearHolder : BindingHolder() {
        val placeLinearItemLayout by bindView<ConstraintLayout>(R.id.placeLinearItemLayout)
        val themeTextView by bindView<TextView>(R.id.themeTextView)
        val likeButton by bindView<ImageView>(R.id.likeButton)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val thumbnailPlatformImageView by bindView<ImageView>(R.id.thumbnailPlatformImageView)
        val thumbnailSourceTextView by bindView<TextView>(R.id.thumbnailSourceTextView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
        val likesNumberTextView by bindView<TextView>(R.id.likesNumberTextView)
    }
}
