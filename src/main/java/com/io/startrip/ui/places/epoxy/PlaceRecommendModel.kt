/*
 * Binds one recommended place card for Epoxy. It fills theme, title, subtitle and source texts,
 * loads the thumbnail and platform icon with Glide, and shows a heart from the cached like state
 * or the item's own flag. Card and heart taps go to the ResultListener, and the heart tap passes
 * the opposite of the current like state. When the view sits in a Hilt fragment of a BaseActivity,
 * bind observes likeState with the activity as owner and keeps the observer in likeObserver.
 * Unbind removes it, and a rebind over an earlier PlaceRecommendModel removes that model's
 * observer first.
 */
package com.io.startrip.ui.places.epoxy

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
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceLike
import com.io.startrip.ui.places.models.PlaceRecommendItem
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import ui.listeners.ResultListener
import app.util.getPlatformIcon

@EpoxyModelClass(layout = R.layout.item_place_recommendation)
abstract class PlaceRecommendModel : EpoxyModelWithHolder<PlaceRecommendModel.PlaceRecommendHolder>() {

  /**
   * All three attributes are lateinit and must be set before bind runs; reading a missing one
   * throws.
   */
  @set:JvmSynthetic @EpoxyAttribute lateinit var recommendItem: PlaceRecommendItem
  @EpoxyAttribute
  lateinit var onClickListener: ResultListener
  @set:JvmSynthetic @EpoxyAttribute lateinit var likeState: LiveData<PlaceLike>

  private var likeObserver: Observer<PlaceLike>? = null

  /**
   * A cached entry in PlaceLikeService takes precedence; recommendItem.isLiked is used only when
   * the service has no entry for id.
   */
  private fun isItemLiked(id: Int): Boolean {
    return if (PlaceLikeService.hasCachedPlace(id)) PlaceLikeService.isLiked(id) else recommendItem.isLiked
  }

  private fun updateLikeIcon(holder: PlaceRecommendHolder, liked: Boolean) {
    val icon = if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
    holder.likeButton.setImageDrawable(holder.likeButton.resources.getDrawable(icon))
  }

  /**
   * Epoxy calls this overload when a changed model reuses a view still showing an earlier model;
   * the earlier model's observer is removed because no unbind runs for it.
   */
  override fun bind(holder: PlaceRecommendHolder, previouslyBoundModel: EpoxyModel<*>) {
    (previouslyBoundModel as? PlaceRecommendModel)?.let { prev ->
      prev.likeObserver?.let { prev.likeState.removeObserver(it) }
    }
    // The base implementation then calls bind(holder), which registers this model's own observer.
    super.bind(holder, previouslyBoundModel)
  }

  override fun bind(holder: PlaceRecommendHolder) {
    super.bind(holder)
    val item = recommendItem

    holder.themeNameTextView.text = item.themeName

    // Glide loads the thumbnail from image.path with default options, without the placeholder or
    // crossfade used for grid cards.
    Glide
      .with(holder.thumbnailImageView.context)
      .load(item.image.path)
      .into(holder.thumbnailImageView)

    // The platform icon is resolved by getPlatformIcon from the image's platform.
    Glide
      .with(holder.thumbnailPlatformImageView.context)
      .load(getPlatformIcon(item.image.platform))
      .into(holder.thumbnailPlatformImageView)

    holder.thumbnailSourceTextView.text = item.image.source
    holder.titleTextView.text = item.title

    holder.subtitleTextView.text = item.subtitle

    updateLikeIcon(holder, isItemLiked(item.id))

    // The listener reads recommendItem when the card is tapped and passes its id with the item.
    holder.placeRecommendItemLayout.setOnClickListener {
      onClickListener.onItem(recommendItem.id, recommendItem)
    }

    // The current state is read at tap time and negated, so a liked place asks for false and an
    // unliked one for true.
    holder.likeButton.setOnClickListener {
      onClickListener.onResult(recommendItem.id, !isItemLiked(item.id), recommendItem)
    }

    // Like changes are only observed when the view lives in a Hilt fragment of a BaseActivity
    val activity = (holder.placeRecommendItemLayout.context as? FragmentContextWrapper)
      ?.baseContext as? BaseActivity

    if (activity != null) {
      // Only events whose placeId equals this item's id update the heart; others return early.
      likeObserver = Observer {
        if (it.placeId != recommendItem.id) return@Observer
        updateLikeIcon(holder, it.isLiked)
      }
      // The activity is the lifecycle owner, so the observer outlives the view unless unbind removes
      // it.
      likeState.observe(activity, likeObserver!!)
    }
  }

  override fun unbind(holder: PlaceRecommendHolder) {
    super.unbind(holder)
    // Removes only the observer stored by the most recent bind call.
    likeObserver?.let { likeState.removeObserver(it) }
  }

  /**
   * Each property finds its view in the item_place_recommendation layout by id through bindView.
   */
  class PlaceRecommendHolder : BindingHolder() {
    val placeRecommendItemLayout by bindView<LinearLayout>(R.id.placeRecommendItemLayout)
    val themeNameTextView by bindView<TextView>(R.id.themeNameTextview)
    val likeButton by bindView<ImageView>(R.id.likeButton)
    val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
    val thumbnailPlatformImageView by bindView<ImageView>(R.id.thumbnailPlatformImageView)
    val thumbnailSourceTextView by bindView<TextView>(R.id.thumbnailSourceTextView)
    val titleTextView by bindView<TextView>(R.id.titleTextView)
    val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
  }
}
