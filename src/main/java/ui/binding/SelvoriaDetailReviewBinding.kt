package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewAdapter
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView

/**
 * A new adapter is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaDetailReviewView.applySelvoriaReviewAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaDetailReviewAdapter(this)) {
        apply(attrs)
    }
