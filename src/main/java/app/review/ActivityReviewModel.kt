/*
 * Binds a plain review into a row by passing its text, score, author name, photos, author image
 * and date to one shared review view. Unlike the attached variant, it shows no activity and sets
 * no click handlers.
 */
package app.review

import app.util.formatDate
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.activities.review.ActivityDetailReviewView
import com.io.startrip.ui.activities.review.models.ActivityReviewItem
import java.util.Locale

@EpoxyModelClass
abstract class ActivityReviewModel : EpoxyModelWithHolder<ActivityReviewModel.Holder>() {

    @set:JvmSynthetic @EpoxyAttribute lateinit var reviewItem: ActivityReviewItem
    @set:JvmSynthetic @EpoxyAttribute lateinit var locale: Locale

    override fun bind(holder: Holder) {
        super.bind(holder)

        val resource = reviewItem

        holder.reviewItemView.setText(resource.content)
        holder.reviewItemView.setRating(resource.score.toFloat())
        holder.reviewItemView.setUserNameText(resource.userName)
        holder.reviewItemView.setReviewImagePaths(resource.imagePaths)
        holder.reviewItemView.setUserImage(resource.userImagePath)
        // updatedAt is passed with no fallback and formatted in the given locale.
        holder.reviewItemView.setDateText(locale.formatDate(resource.updatedAt))
    }

    class Holder : BindingHolder() {
        val reviewItemView: ActivityDetailReviewView by bindView(R.id.reviewItemView)
    }
}
