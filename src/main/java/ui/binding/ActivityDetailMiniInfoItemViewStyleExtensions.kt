package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.activities.detail.ui.ActivityDetailMiniInfoItemView
import com.io.startrip.ui.activities.detail.ui.ActivityDetailMiniInfoItemViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun ActivityDetailMiniInfoItemView.applyMiniInfoItemAttributes(attrs: AttributeSet?): Unit =
    with(ActivityDetailMiniInfoItemViewStyleApplier(this)) {
        apply(attrs)
    }
