package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewViewStyleApplier
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView

/**
 * A new adapter is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaDetailReviewView.applySelvoriaReviewAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaDetailReviewViewStyleApplier(this)) {
        apply(attrs)
    }
