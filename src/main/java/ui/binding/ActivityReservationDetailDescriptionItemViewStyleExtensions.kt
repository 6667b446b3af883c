package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailDescriptionItemView
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailDescriptionItemViewStyleApplier

/**
 * A new holder is built on every call, and a null attrs is passed to apply unchanged.
 */
fun ActivityReservationDetailDescriptionItemView.applyReservationDescriptionAttributes(attrs: AttributeSet?): Unit =
    with(ActivityReservationDetailDescriptionItemViewStyleApplier(this)) {
        apply(attrs)
    }
