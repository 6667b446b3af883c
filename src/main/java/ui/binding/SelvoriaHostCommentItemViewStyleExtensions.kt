package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView
import app.selvoria.comments.SelvoriaHostCommentItemViewStyleApplier

/**
 * A new holder is built on every call; a null attrs is passed to apply unchanged.
 */
fun SelvoriaHostCommentItemView.applyHostCommentAttributes(attrs: AttributeSet?): Unit =
    with(SelvoriaHostCommentItemViewStyleApplier(this)) {
        apply(attrs)
    }
