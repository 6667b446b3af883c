package ui.binding

import android.util.AttributeSet
import app.post.comment2.PostCommentView
import app.post.comment2.PostCommentViewStyleApplier

/**
 * A new binder is built on every call; a null attrs is passed to apply unchanged.
 */
fun PostCommentView.applyPostAttributes(attrs: AttributeSet?): Unit =
    with(PostCommentViewStyleApplier(this)) {
        apply(attrs)
    }
