/*
 * Fills a PlaceDetailReviewView with one review's score, date, text, author and images, and wires
 * the write and view-all buttons to an ActionListener. All three attributes must be set before
 * bind, since currentLocale formats the date.
 */
package app.ui.placedetail

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.places.review.PlaceDetailReviewView
import com.io.startrip.ui.places.review.models.ReviewItem
import ui.listeners.ActionListener
import app.util.formatDate
import java.util.Date
import java.util.Locale

abstract class ReviewItemModel : EpoxyModelWithHolder<ReviewItemModel.ReviewHolder>() {
    @EpoxyAttribute
    lateinit var reviewItem: ReviewItem

    /**
     * DoNotHash keeps the listener out of Epoxy's equality check.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var reviewActionListener: ActionListener

    /**
     * The locale counts toward equality, so a locale change rebinds the model and reformats the
     * date.
     */
    @EpoxyAttribute
    lateinit var currentLocale: Locale

    override fun bind(holder: ReviewHolder) {
        super.bind(holder)

        val review = reviewItem
        val reviewView = holder.placeDetailReviewView

        reviewView.visibility = View.VISIBLE
        // The review view takes the rating as a Float.
        reviewView.setRating(review.score.toFloat())
        // When updatedAt is null, the time of this bind is shown, so that date can change each
        // time the model rebinds.
        reviewView.setDateText(currentLocale.formatDate(review.updatedAt ?: Date()))
        reviewView.setText(review.content)
        reviewView.setUserNameText(review.userName)
        reviewView.setUserImage(review.userImagePath)
        reviewView.setReviewImageURLs(review.imagePaths)

        holder.reviewWriteButton.setOnClickListener { _ ->
            reviewActionListener.onReviewWriteClick()
        }

        holder.viewAllReviewsButton.setOnClickListener { _ ->
            reviewActionListener.onReviewMoreClick()
        }
    }

    class ReviewHolder : BindingHolder() {
        val placeDetailReviewView by bindView<PlaceDetailReviewView>(R.id.placeDetailReviewView)
        val reviewWriteButton by bindView<Button>(R.id.reviewWriteButton)
        val viewAllReviewsButton by bindView<Button>(R.id.viewAllReviewsButton)
    }
}
