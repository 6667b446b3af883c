package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.activities.review.ActivityDetailReviewView
import com.io.startrip.ui.activities.review.ActivityDetailReviewViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun ActivityDetailReviewView.applyDetailReviewAttributes(attrs: AttributeSet?): Unit =
    with(ActivityDetailReviewViewStyleApplier(this)) {
        apply(attrs)
    }
