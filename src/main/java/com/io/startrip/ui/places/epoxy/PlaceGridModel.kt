/*
 * Binds one place grid card for Epoxy. It fills the theme, title, subtitle and source texts, loads
 * the thumbnail and platform icon with Coil, and sets the heart from the cached like state or the
 * item's own flag. Taps on the card and on the heart go to the ResultListener; a heart tap passes
 * the opposite of the current like state. When the view's context is a Hilt fragment wrapper
 * around a BaseActivity, bind also observes likeState so the heart follows like events for this
 * place. The observer is kept in likeObserver and is removed by unbind or when another
 * PlaceGridModel rebinds the same holder.
 */
package com.io.startrip.ui.places.epoxy

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import coil.Coil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.models.PlaceGridItem
import com.io.startrip.ui.places.models.PlaceLike
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import ui.listeners.ResultListener
import coil.request.ImageRequest
import app.util.getPlatformIcon

@EpoxyModelClass(layout = R.layout.item_place_grid)
abstract class PlaceGridModel : EpoxyModelWithHolder<PlaceGridModel.PlaceGridHolder>() {

  /**
   * All three attributes are lateinit and must be set before bind runs; reading a missing one
   * throws.
   */
  @set:JvmSynthetic @EpoxyAttribute
  lateinit var placeItem: PlaceGridItem
  @set:JvmSynthetic @EpoxyAttribute
  lateinit var onClickListener: ResultListener
  @set:JvmSynthetic @EpoxyAttribute lateinit var likeState: LiveData<PlaceLike>

  /**
   * The observer registered by the latest bind, kept so unbind or a later rebind can remove it; it
   * stays null when no BaseActivity was found.
   */
  private var likeObserver: Observer<PlaceLike>? = null

  /**
   * Cached service state wins over the item's flag: if the service holds an entry for id 7 saying
   * unliked, a placeItem with isLiked true still reports false.
   */
  private fun isItemLiked(id: Int): Boolean {
    return if (PlaceLikeService.hasCachedPlace(id)) PlaceLikeService.isLiked(id) else placeItem.isLiked
  }

  /**
   * A liked place shows the filled pink heart and any other shows the white outline.
   */
  private fun updateLikeIcon(holder: PlaceGridHolder, liked: Boolean) {
    val icon = if (liked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
    holder.likeButton.setImageDrawable(holder.likeButton.resources.getDrawable(icon))
  }

  override fun bind(holder: PlaceGridHolder) {
    super.bind(holder)
    val item = placeItem

    holder.themeNameTextView.text = item.themeName

    // The placeholder shows in the thumbnail until the image at image.path loads, and the result
    // crossfades in.
    Coil.imageLoader(holder.thumbnailImageView.context).enqueue(ImageRequest.Builder(holder.thumbnailImageView.context).apply {
      crossfade(true)
      placeholder(R.drawable.img_grid_big_item_placeholder)
    }.data(placeItem.image.path).target(holder.thumbnailImageView).build())

    // The platform icon comes from getPlatformIcon for the image's platform and has no
    // placeholder.
    Coil.imageLoader(holder.thumbnailPlatformImageView.context).enqueue(ImageRequest.Builder(holder.thumbnailPlatformImageView.context).apply {
      crossfade(true)
    }.data(getPlatformIcon(item.image.platform)).target(holder.thumbnailPlatformImageView).build())

    holder.thumbnailSourceTextView.text = item.image.source

    holder.titleTextView.text = item.title

    holder.subtitleTextView.text = item.subtitle

    updateLikeIcon(holder, isItemLiked(item.id))

    holder.placeGridItemLayout.setOnClickListener { onClickListener.onItem(item.id, item) }

    // The like state is read at tap time, so a change cached after bind counts: a place seen as
    // liked then sends false as the requested new state.
    holder.likeButton.setOnClickListener { onClickListener.onResult(item.id, !isItemLiked(item.id), item) }

    // Like changes are only observed when the view lives in a Hilt fragment of a BaseActivity
    val activity = (holder.placeGridItemLayout.context as? FragmentContextWrapper)
      ?.baseContext as? BaseActivity

    if (activity != null) {
      // The observer holds this holder and model; events for any other place id are ignored, so
      // only the matching card's heart changes.
      likeObserver = Observer {
        if (it.placeId != placeItem.id) return@Observer
        updateLikeIcon(holder, it.isLiked)
      }
      // Observing with the activity keeps the observer alive past the view until unbind removes it.
      likeState.observe(activity, likeObserver!!)
    }
  }

  /**
   * Epoxy calls this overload when a changed model is bound to a view still showing an earlier
   * model; the base call then runs bind(holder), which registers a new observer.
   */
  override fun bind(holder: PlaceGridHolder, previouslyBoundModel: EpoxyModel<*>) {
    // The previous model gets no unbind call on rebind, so its observer is removed here.
    (previouslyBoundModel as? PlaceGridModel)?.let { old ->
      old.likeObserver?.let { old.likeState.removeObserver(it) }
      // Clearing the field leaves the old model with no reference to this holder's observer.
      old.likeObserver = null
    }
    // Removal comes first so the old and new observers are not both registered on this holder.
    super.bind(holder, previouslyBoundModel)
  }

  override fun unbind(holder: PlaceGridHolder) {
    super.unbind(holder)
    // Only the observer saved by the latest bind call is removed.
    likeObserver?.let { likeState.removeObserver(it) }
  }

  /**
   * Each property finds its view in the item_place_grid layout by id through bindView.
   */
  class PlaceGridHolder : BindingHolder() {
    val placeGridItemLayout by bindView<LinearLayout>(R.id.placeGridItemLayout)
    val themeNameTextView by bindView<TextView>(R.id.themeNameTextview)
    val likeButton by bindView<ImageView>(R.id.likeButton)
    val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
    val thumbnailPlatformImageView by bindView<ImageView>(R.id.thumbnailPlatformImageView)
    val thumbnailSourceTextView by bindView<TextView>(R.id.thumbnailSourceTextView)
    val titleTextView by bindView<TextView>(R.id.titleTextView)
    val subtitleTextView by bindView<TextView>(R.id.subtitleTextView)
  }
}
