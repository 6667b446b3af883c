package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.places.review.PlaceDetailReviewViewStyleApplier
import com.io.startrip.ui.places.review.PlaceDetailReviewView

/**
 * A new presenter is built on every call; a null attrs is passed to apply unchanged.
 */
fun PlaceDetailReviewView.applyPlaceReviewAttributes(attrs: AttributeSet?): Unit =
    with(PlaceDetailReviewViewStyleApplier(this)) {
        apply(attrs)
    }
