/*
 * Binds a single review card into an Epoxy holder's SelvoriaDetailReviewView, with no selvoria
 * details and no click handling.
 */
package app.selvoria.review

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem
import app.util.formatDate
import java.util.Date
import java.util.Locale

/**
 * Same review binding as SelvoriaAttachedReviewModel but without the selvoria section.
 * reviewItem and locale must be set before bind.
 */
abstract class SelvoriaReviewModel : EpoxyModelWithHolder<SelvoriaReviewModel.SelvoriaReviewHolder>() {

    lateinit var reviewItem: SelvoriaReviewItem

    lateinit var locale: Locale

    override fun bind(holder: SelvoriaReviewHolder) {
        super.bind(holder)

        val item = reviewItem

        // 리뷰 정보 설정
        holder.reviewItemView.apply {
            text = item.content
            rating = item.score.toFloat()
            userNameText = item.userName
            reviewImagePaths = item.imagePaths
            setUserImage(item.userImagePath)
            // The date falls back to the current time when updatedAt is null. The locale property
            // must be set first, or the lateinit read throws.
            dateText = (
                locale.formatDate(item.updatedAt ?: Date())
            )
        }

    }

    /**
     * Holds only the review view, so its layout needs a view with the id reviewItemView.
     */
    class SelvoriaReviewHolder : BindingHolder() {
        val reviewItemView by bindView<SelvoriaDetailReviewView>(R.id.reviewItemView)
    }
}
