package ui.binding

import android.util.AttributeSet
import com.io.startrip.ui.posts.detail.views.PostCommentEditText
import app.post.comment2.PostCommentEditTextStyleApplier

/**
 * A new binder is built on every call; a null attrs is passed to apply unchanged.
 */
fun PostCommentEditText.applyPostCommentAttributes(attrs: AttributeSet?): Unit =
    with(PostCommentEditTextStyleApplier(this)) {
        apply(attrs)
    }
