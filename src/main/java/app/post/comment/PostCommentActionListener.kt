/*
 * Callbacks for the like, reply, delete and report actions on one PostCommentItem.
 */
package app.post.comment

import com.io.startrip.ui.posts.models.PostCommentItem

interface PostCommentActionListener {
    fun onLikeClick(comment: PostCommentItem)
    fun onReplyClick(comment: PostCommentItem)
    fun onDeleteClick(comment: PostCommentItem)
    fun onReportClick(comment: PostCommentItem)
}
