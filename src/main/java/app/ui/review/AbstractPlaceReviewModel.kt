/*
 * Binds a review attached to a place into an Epoxy holder: the shared review widget, a
 * Glide-loaded place thumbnail, the place title and a theme label. reviewItem, locale and
 * optionClickListener are lateinit, so each must be set before bind runs, or reading it throws.
 * The holder resolves its views by layout ID, and bind wires two click handlers that pass
 * identifiers to optionClickListener.
 */
package app.ui.review

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ui.listeners.ValueListener
import app.util.formatDate
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.review.PlaceDetailReviewView
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem
import zenlelor.category.fromKey
import java.util.Date
import java.util.Locale

abstract class AbstractPlaceReviewModel : EpoxyModelWithHolder<AbstractPlaceReviewModel.PlaceReviewHolder>() {

    lateinit var reviewItem: ReviewPlaceAttachedItem

    lateinit var locale: Locale

    lateinit var optionClickListener: ValueListener

    override fun bind(holder: PlaceReviewHolder) {
        super.bind(holder)
        val model = reviewItem
        holder.apply {
            reviewItemView.setText(model.content)
            reviewItemView.setRating(model.score.toFloat())
            reviewItemView.setUserNameText(model.userName)
            reviewItemView.setReviewImageURLs(model.imagePaths)
            reviewItemView.setUserImage(model.userImagePath)
            // A null updatedAt falls back to the time of binding.
            reviewItemView.setDateText(locale.formatDate(model.updatedAt ?: Date()))
            // Requests the image at 200×200 pixels and shows the placeholder until it loads.
            Glide.with(placeImageView)
                .load(model.placeImagePath)
                .override(200)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(placeImageView)
            titleTextView.text = model.placeTitle
            // Combines the theme type's tab title with the theme name; for example, the tab title
            // "Drama" and the name "Spring" give "Drama | Spring".
            themeTextView.text =
                model.themeType.fromKey().getTabTitle(themeTextView.resources) +
                        " | " + model.themeName
            reviewItemView.setOptionsClickListener {
                // The options button sends the review id as a string, together with placeId and
                // placeTitleKo.
                optionClickListener.onValues(
                    model.id.toString(),
                    model.placeId,
                    model.placeTitleKo
                )
            }
            reviewPlaceLayout.setOnClickListener {
                // Tapping the place area sends only placeId and placeTitleKo, through onValue
                // rather than onValues.
                optionClickListener.onValue(model.placeId, model.placeTitleKo)
            }
        }
    }

    class PlaceReviewHolder : BindingHolder() {
        val reviewItemView by bindView<PlaceDetailReviewView>(R.id.reviewItemView)
        val placeImageView by bindView<ImageView>(R.id.placeImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val themeTextView by bindView<TextView>(R.id.themeTextView)
        val reviewPlaceLayout by bindView<LinearLayout>(R.id.reviewPlaceLayout)
    }
}
