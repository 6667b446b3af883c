/*
 * An Epoxy model for a single review-write button whose click calls
 * reviewActionListener.onReviewWriteClick(). The listener is a lateinit Epoxy attribute read
 * inside the click lambda, so if it was never set, the click throws.
 */
package app.selvoria.detail

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.button.LargeFilledButton
import ui.listeners.ActionListener

@EpoxyModelClass
abstract class ReviewWriteModel : EpoxyModelWithHolder<ReviewWriteModel.ReviewWriteHolder>() {
    @EpoxyAttribute lateinit var reviewActionListener: ActionListener

    override fun bind(holder: ReviewWriteHolder) {
        super.bind(holder)

        holder.reviewWriteButton.setOnClickListener { reviewActionListener.onReviewWriteClick() }
    }

    class ReviewWriteHolder : BindingHolder() {
        val reviewWriteButton by bindView<LargeFilledButton>(R.id.reviewWriteButton)

    }
}
