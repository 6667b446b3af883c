package ui.binding

import android.util.AttributeSet
import app.post.comment2.PostItemViewStyleApplier
import app.post.comment2.PostItemView

/**
 * A new binder is built on every call; a null attrs is passed to apply unchanged.
 */
fun PostItemView.applyPostSectionAttributes(attrs: AttributeSet?): Unit =
    with(PostItemViewStyleApplier(this)) {
        apply(attrs)
    }
