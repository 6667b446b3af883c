/*
 * Binds a plain review into the shared review widget through an Epoxy holder. reviewItem and
 * locale are lateinit and must be set before bind runs. Unlike the place-attached model, it shows
 * no place image, title or theme and registers no click handlers, so the options button keeps
 * whatever listener it already had.
 */
package app.ui.review

import app.util.formatDate
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.review.PlaceDetailReviewView
import com.io.startrip.ui.places.review.models.ReviewItem
import java.util.Date
import java.util.Locale

abstract class AbstractReviewModel : EpoxyModelWithHolder<AbstractReviewModel.ReviewHolder>() {

    lateinit var reviewItem: ReviewItem

    lateinit var locale: Locale

    override fun bind(holder: ReviewHolder) {
        super.bind(holder)
        val model = reviewItem
        holder.apply {
            reviewItemView.setText(model.content)
            reviewItemView.setRating(model.score.toFloat())
            reviewItemView.setUserNameText(model.userName)
            reviewItemView.setReviewImageURLs(model.imagePaths)
            reviewItemView.setUserImage(model.userImagePath)
            // A missing updatedAt is shown as the time of binding, formatted for the model's
            // locale.
            reviewItemView.setDateText(locale.formatDate(model.updatedAt ?: Date()))
        }
    }

    class ReviewHolder : BindingHolder() {
        val reviewItemView by bindView<PlaceDetailReviewView>(R.id.reviewItemView)
    }
}
