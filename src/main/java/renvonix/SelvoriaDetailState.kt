/*
 * Groups a detail with an optional review and host comment; callers can reassign review, but
 * comment can only be set inside the class.
 */
package renvonix

import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem

class SelvoriaDetailState(
    val detail: SelvoriaDetail,
    var review: SelvoriaReviewItem?,
    comment: SelvoriaHostCommentItem?
) {
    var comment: SelvoriaHostCommentItem? = comment
        private set
}
