/*
 * An Epoxy model for a single review-write button whose click calls
 * reviewActionListener.onReviewWriteClick. The listener is lateinit and must be set before bind.
 * It is marked DoNotHash, so swapping in a different listener does not count as a model change.
 */
package app.ui.placedetail

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.button.LargeFilledButton
import ui.listeners.ActionListener

@EpoxyModelClass(layout = R.layout.review_write_button)
abstract class ReviewWriteButtonModel : EpoxyModelWithHolder<ReviewWriteButtonModel.ReviewWriteButtonHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var reviewActionListener: ActionListener

    override fun bind(holder: ReviewWriteButtonHolder) {
        super.bind(holder)
        // The clicked View is passed in but not used.
        holder.reviewWriteButton.setOnClickListener(::onReviewWriteClicked)
    }


    private fun onReviewWriteClicked(v: View) {
        reviewActionListener.onReviewWriteClick()
    }

    class ReviewWriteButtonHolder : BindingHolder() {
        val reviewWriteButton: LargeFilledButton by bindView(R.id.reviewWriteButton)
    }
}
