/*
 * Renders one comment row: bindComment loads the author avatar with Glide, builds styled text from
 * the author, the optional reply target and the body, formats the creation time, and wires two
 * option buttons whose labels and callbacks depend on whether the viewer wrote the comment. Clicks
 * go to commentItemClickListener, which is read when the click happens, so it can be assigned
 * before or after binding.
 */
package app.post.comment2

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.post.comment.PostCommentActionListener
import app.ui.binding.PostCommentItemBinding
import app.util.TextFormatter
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.ui.posts.models.PostCommentItem
import java.util.UUID
import ui.binding.applyPostAttributes

class PostCommentView: LinearLayout {
    private lateinit var binding: PostCommentItemBinding
    /**
     * Holds a random UUID until bindComment copies the bound comment's id into it, so reading it
     * before the first bind gives an id that matches no comment.
     */
    var commentId: UUID = UUID.randomUUID()
        private set
    var commentItemClickListener: PostCommentActionListener? = null
    constructor(context: Context): super(context) {
        init(null)
    }

    private fun init(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = PostCommentItemBinding.inflate(inflater, this, true)
        applyPostAttributes(attrs)
    }

    /**
     * Each user-supplied piece is escaped with htmlEncode before Html.fromHtml parses the markup,
     * so a name or body containing "<b>" shows as literal text. When replyUserName is blank, the
     * pink strong span stays empty and no "@" appears.
     */
    private fun htmlForComment(userName: String, replyUserName: String, content: String): Spanned {

        val html = "<span style=\"color:black;\"><strong style=\"\">${TextUtils.htmlEncode(userName)}</strong></span>" +
                " <span style=\"color:#e900a3;\"><strong>${
                    if(replyUserName.isNotBlank()) "@${TextUtils.htmlEncode(replyUserName)}"
                    else ""}</strong></span>" +
                " ${TextUtils.htmlEncode(content)}"
        return Html.fromHtml(html)
    }

    fun bindComment(comment: PostCommentItem, userId: String) {
        commentId = comment.id

        val context = binding.container.context
        Glide.with(binding.userImageView.context)
            .load(comment.userImagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(binding.userImageView)

        binding.contentTextView.text = htmlForComment(
            comment.userName,
            comment.replyUserName ?: "",
            comment.content
        )

        binding.timeTextView.text =
            TextFormatter.formatRelativeTime(comment.createdAt, binding.timeTextView.context)

        // The blank check keeps an empty userId from counting as ownership. Listeners are set in
        // both branches, so a reused view never keeps the previous comment's callbacks.
        if(comment.userID.toString() == userId && userId.isNotBlank()) {
            binding.optionTextView1.text = context.getString(R.string.update)
            binding.optionTextView2.text = context.getString(R.string.delete)
            binding.optionTextView1.setOnClickListener { commentItemClickListener?.onReportClick(comment) }
            binding.optionTextView2.setOnClickListener { commentItemClickListener?.onDeleteClick(comment) }
        }else {
            binding.optionTextView1.text = context.getString(R.string.report)
            binding.optionTextView2.text = context.getString(R.string.reply)
            binding.optionTextView1.setOnClickListener { commentItemClickListener?.onLikeClick(comment) }
            binding.optionTextView2.setOnClickListener { commentItemClickListener?.onReplyClick(comment) }
        }

    }

}
