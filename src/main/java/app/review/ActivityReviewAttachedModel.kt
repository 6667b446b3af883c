/*
 * Binds one review that comes with its activity into a list row. The review's text, score, author,
 * photos and date go to a shared review view, while an image and two titles describe the activity.
 * All three attributes must be set before bind runs, because each is lateinit and reading one
 * unset throws. Taps are not handled here but passed on to the listener: the options control sends
 * the review id, activity id and activity title, and the activity block sends the activity id and
 * title.
 */
package app.review

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.formatDate
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.activities.review.ActivityDetailReviewView
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem
import interfaces.OnActivityReviewOptionsClickListener
import java.util.Date
import java.util.Locale

@EpoxyModelClass
abstract class ActivityReviewAttachedModel : EpoxyModelWithHolder<ActivityReviewAttachedModel.Holder>() {

    @set:JvmSynthetic @EpoxyAttribute lateinit var reviewItem: ActivityReviewActivityAttachedItem
    @set:JvmSynthetic @EpoxyAttribute lateinit var locale: Locale
    @set:JvmSynthetic @EpoxyAttribute lateinit var optionClickListener: OnActivityReviewOptionsClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)

        val resource = reviewItem

        holder.reviewItemView.setText(resource.content)
        holder.reviewItemView.setRating(resource.score.toFloat())
        holder.reviewItemView.setUserNameText(resource.userName)
        holder.reviewItemView.setReviewImagePaths(resource.imagePaths)
        holder.reviewItemView.setUserImage(resource.userImagePath)
        // A review with no updatedAt shows the moment of binding, since a fresh Date is formatted
        // in its place.
        holder.reviewItemView.setDateText(locale.formatDate(resource.updatedAt ?: Date()))

        // The image is requested at 200 by 200 pixels, and the placeholder drawable is shown until
        // it loads.
        Glide.with(holder.placeImageView)
                .load(resource.activityImagePath)
                .override(200)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(holder.placeImageView)

        holder.titleTextView.text = resource.activityTitle
        holder.placeTitleView.text = resource.placeTitle
        holder.reviewItemView.setOptionsClickListener { optionClickListener.showReviewOptions(resource.id, resource.activityId, resource.activityTitleKo) }
        holder.reviewActivityLayout.setOnClickListener { optionClickListener.onActivityClick(resource.activityId, resource.activityTitleKo) }
    }

    class Holder : BindingHolder() {
        val reviewItemView: ActivityDetailReviewView by bindView(R.id.reviewItemView)
        val placeImageView: ImageView by bindView(R.id.placeImageView)
        val titleTextView: TextView by bindView(R.id.titleTextView)
        val placeTitleView: TextView by bindView(R.id.placeTitleView)
        val reviewActivityLayout: LinearLayout by bindView(R.id.reviewActivityLayout)
    }
}
