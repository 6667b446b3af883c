/*
 * Binds one SelvoriaReviewItem into a SelvoriaDetailReviewView and wires the write and view-all
 * buttons to reviewActionListener. reviewItem, reviewActionListener and currentLocale are lateinit
 * and must be set before bind, or reading them throws.
 */
package app.selvoria.detail

import android.view.View
import android.widget.Button
import app.util.formatDate
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import java.util.Date
import java.util.Locale
import ui.listeners.ActionListener

abstract class SelvoriaReviewModel : EpoxyModelWithHolder<SelvoriaReviewModel.ReviewHolder>() {

    lateinit var reviewItem: SelvoriaReviewItem
    lateinit var reviewActionListener: ActionListener
    lateinit var currentLocale: Locale

    class ReviewHolder : BindingHolder() {

        val selvoriaDetailReviewView: SelvoriaDetailReviewView by bindView(R.id.selvoriaDetailReviewView)

        val reviewWriteButton: Button by bindView(R.id.reviewWriteButton)
        val viewAllReviewsButton: Button by bindView(R.id.viewAllReviewsButton)
    }

    override fun bind(holder: ReviewHolder) {
        super.bind(holder)

        val reviewItem = reviewItem

        holder.selvoriaDetailReviewView.visibility = View.VISIBLE

        // The score is converted to Float for the view's rating.
        holder.selvoriaDetailReviewView.rating = reviewItem.score.toFloat()
        // A review with no updatedAt shows the date of the bind itself, formatted for
        // currentLocale.
        holder.selvoriaDetailReviewView.dateText = (
            currentLocale.formatDate(
                reviewItem.updatedAt?: Date()
            )
        )
        holder.selvoriaDetailReviewView.text = reviewItem.content
        holder.selvoriaDetailReviewView.userNameText = reviewItem.userName
        holder.selvoriaDetailReviewView.setUserImage(reviewItem.userImagePath)
        holder.selvoriaDetailReviewView.reviewImagePaths = reviewItem.imagePaths

        // Both listeners are set on every bind, so a reused holder always calls this model's
        // listener.
        holder.reviewWriteButton.setOnClickListener {
            reviewActionListener.onReviewWriteClick()
        }

        holder.viewAllReviewsButton.setOnClickListener {
            reviewActionListener.onReviewMoreClick()
        }
    }
}
