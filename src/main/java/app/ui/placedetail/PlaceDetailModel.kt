/*
 * An Epoxy model that renders a place's header: image counter, theme, title, subtitle, tag chips,
 * up to three descriptions, address and the like count and button. The lateinit attributes must be
 * set before bind. DoNotHash keeps them out of Epoxy's change comparison, so replacing them alone
 * does not rebind. Like state is taken from PlaceLikeService's cache when it holds the place,
 * otherwise from the detail. Tag and like clicks are handed to the listener, and the model does
 * not redraw itself.
 */
package app.ui.placedetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.PlaceLikeService
import com.io.startrip.ui.places.detail.models.PlaceDetail
import com.io.startrip.ui.places.models.Place
import com.io.startrip.ui.places.models.PlaceLike
import tags.TagChipView

@EpoxyModelClass(layout = R.layout.place_detail)
abstract class PlaceDetailModel : EpoxyModelWithHolder<PlaceDetailModel.PlaceDetailHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var placeDetail: PlaceDetail

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onBasicInfoClickListener: PlaceDetailClickListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var placeLikeLiveData: LiveData<PlaceLike>

    private var likeEnabled = true

    override fun bind(holder: PlaceDetailHolder) {
        super.bind(holder)

        // For example, 4 images show "1 / 4". With no images, the counter is cleared.
        if (placeDetail.images.isNotEmpty()) {
            holder.currentPageTextView.text = "1 / ${placeDetail.images.size}"
        } else {
            holder.currentPageTextView.text = ""
        }
        holder.themeNameTextview.text = placeDetail.themeName
        holder.placeDetailNameTextView.text = placeDetail.title
        holder.placeDetailSubtitleTextView.text = placeDetail.subtitle

        // Views are recycled, so chips from an earlier bind are removed first. Without this, chips
        // would pile up on each bind.
        holder.tagFlexboxLayout.removeAllViewsInLayout()
        placeDetail.tags.forEach {
            val tagView = TagChipView(holder.tagFlexboxLayout.context)
            // A tag named "beach" shows as "#beach". Each chip's listener captures its own tag.
            tagView.text = "#${it.name}"
            holder.tagFlexboxLayout.addView(tagView)
            tagView.setOnClickListener { itView -> onTagClicked(it, itView) }
        }

        val descriptionTextViews = listOf(
                holder.descriptionTextView1,
                holder.descriptionTextView2,
                holder.descriptionTextView3
                                         )
        // Only three description views exist. Extra descriptions are dropped, and with fewer, the
        // unused views are cleared.
        for (i in descriptionTextViews.indices) {
            descriptionTextViews[i].text = placeDetail.descriptions.getOrNull(i) ?: ""
        }

        //bind likes
        bindLikeStatus(holder, isLiked(placeDetail.id), getPinNumber(placeDetail.id))
        holder.shortAddressTextView.text = placeDetail.shortAddress
        // Set click listeners
        holder.placeLikeButton.setOnClickListener { view -> onLikeButtonClicked(placeDetail, view) }
    }

    // Cached like state from PlaceLikeService takes precedence over the loaded detail
    private fun getPinNumber(placeId: Int): Int {
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.getLikeCount(placeId)
        } else {
            placeDetail.pinNumber
        }
    }

    /**
     * This is also called at click time, so a cache update made after bind still decides which
     * state is toggled.
     */
    private fun isLiked(placeId: Int): Boolean {
        return if (PlaceLikeService.hasCachedPlace(placeId)) {
            PlaceLikeService.isLiked(placeId)
        } else {
            placeDetail.isLiked
        }
    }

    private fun bindLikeStatus(holder: PlaceDetailHolder, isLiked: Boolean, pinCount: Int) {
        // Bind like information
        val likedString = holder.numberLikedTextView.resources.getString(R.string.people_like)
        // With pinCount 12, this shows "12" followed by the people_like string.
        holder.numberLikedTextView.text = "$pinCount $likedString"
        holder.placeLikeButton.setImageDrawable(holder.placeLikeButton.resources
                                                    .getDrawable(if (isLiked)
                                                                     R.drawable.ic_heart_filled_pink
                                                                 else
                                                                     R.drawable.ic_btn_heart_line_pink))
    }

    private fun onTagClicked(tag: Place.Tag, view: View) {
        onBasicInfoClickListener.onTagSelected(tag)
    }

    private fun onLikeButtonClicked(placeDetail: PlaceDetail, v: View) {
        // If the place is currently liked, this calls onLikeToggled(id, false); if not,
        // onLikeToggled(id, true).
        onBasicInfoClickListener.onLikeToggled(this.placeDetail.id, !isLiked(placeDetail.id))
    }

    /**
     * Each view is looked up by its id through the bindView delegate.
     */
    class PlaceDetailHolder : BindingHolder() {
        val currentPageTextView: TextView by bindView(R.id.currentPageTextView)
        val themeNameTextview: TextView by bindView(R.id.themeNameTextview)
        val placeDetailNameTextView: TextView by bindView(R.id.placeDetailNameTextView)
        val placeDetailSubtitleTextView: TextView by bindView(R.id.placeDetailSubtitleTextView)
        val placeLikeButton: ImageView by bindView(R.id.place_like_button)
        val tagFlexboxLayout: FlexboxLayout by bindView(R.id.tagFlexboxLayout)
        val descriptionTextView1: TextView by bindView(R.id.description_item_text_view1)
        val descriptionTextView2: TextView by bindView(R.id.description_item_text_view2)
        val descriptionTextView3: TextView by bindView(R.id.description_item_text_view3)
        val shortAddressTextView: TextView by bindView(R.id.shortAddressTextView)
        val numberLikedTextView: TextView by bindView(R.id.numberLikedTextView)
    }

    interface PlaceDetailClickListener {

        fun onTagSelected(tag: Place.Tag)
        fun onLikeToggled(placeId: Int, isLiked: Boolean)
    }
}
