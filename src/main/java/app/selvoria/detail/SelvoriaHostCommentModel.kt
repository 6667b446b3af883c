/*
 * Epoxy model that binds the host comment section of a detail screen. bind first sets the title,
 * guide text, write button and all-comments button from two inputs: whether the viewer is the host
 * and whether a comment exists. It then fills the embedded comment view. Clicks leave through
 * HostCommentOptionsListener, and the model also receives image taps from the comment view and
 * forwards them as edit requests. whetherHost must be set before bind; currentLocale is read only
 * when a comment is present, and hostCommentOptionsListener only when a click fires.
 */
package app.selvoria.detail

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.material.button.MaterialButton
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.BinaryFlag
import app.util.setGone
import app.util.setVisible

abstract class SelvoriaHostCommentModel: EpoxyModelWithHolder<SelvoriaHostCommentModel.SelvoriaHostCommentHolder>(), SelvoriaHostCommentItemView.ImageClickListener {

    interface HostCommentOptionsListener {

        fun onWriteCommentClick()
        fun onAllCommentsClick()
        fun onOptionsClick(comment: SelvoriaHostCommentItem)
        fun onCommentEdit(imagePathIndex: Int, comment: SelvoriaHostCommentItem)
    }

    /**
     * Null means there is no comment: bind then hides the comment view and the all-comments
     * button, and for the host it shows the write guide.
     */
    var comment: SelvoriaHostCommentItem? = null

    lateinit var hostCommentOptionsListener: HostCommentOptionsListener

    lateinit var currentLocale: Locale

    /**
     * Compared only against BinaryFlag.TRUE, so any other value takes the non-host branch.
     */
    lateinit var whetherHost: BinaryFlag

    override fun bind(holder: SelvoriaHostCommentHolder) {
        super.bind(holder)

        // Hidden first so a recycled holder doesn't keep showing a previous comment; it is shown
        // again only inside the comment?.apply block.
        holder.commentItemView.setGone()

        // The host always sees the title and the write button, and gets the options item on the
        // comment; the guide text prompts only while there is no comment yet.
        if (whetherHost == BinaryFlag.TRUE) {
            holder.hostCommentTitleTextView.setVisible()
            holder.writeCommentButton.setVisible()

            holder.commentItemView.setOptionItemVisible(true)

            if (comment == null) {
                holder.writeHostCommentGuideTextView.setVisible()
            } else {
                holder.writeHostCommentGuideTextView.setGone()
            }

        } else {
            // A non-host sees neither the guide nor the write button, and sees the title only when
            // there is a comment to show under it.
            holder.writeHostCommentGuideTextView.setGone()
            holder.writeCommentButton.setGone()

            holder.commentItemView.setOptionItemVisible(false)

            if (comment == null) {
                holder.hostCommentTitleTextView.setGone()

            } else {
                holder.hostCommentTitleTextView.setVisible()
            }
        }

        if (comment != null) {
            holder.allCommentsButton.setVisible()
        } else {
            holder.allCommentsButton.setGone()
        }

        // Inside apply, this is the comment, so content, userName and the rest are its properties,
        // and the options callback passes the comment itself.
        comment?.apply {
            holder.commentItemView.setVisible()

            // The model is the view's image click listener, so taps come back through
            // onImageClick.
            holder.commentItemView.setListener(this@SelvoriaHostCommentModel)
            holder.commentItemView.setText(content)
            holder.commentItemView.setUserNameText(userName)
            holder.commentItemView.setCommentImagePaths(resourcePaths)
            holder.commentItemView.setUserImage(userImagePath)
            // A missing updatedAt shows the current time at bind.
            holder.commentItemView.setDateText(formatDate(updatedAt ?: Date()))
            holder.commentItemView.setOptionsClickListener {
                hostCommentOptionsListener.onOptionsClick(this)
            }
        }

        // These listeners are set on every bind, whether or not the buttons are visible, and
        // replace any listeners left from an earlier binding of this holder.
        holder.allCommentsButton.setOnClickListener {
            hostCommentOptionsListener.onAllCommentsClick()
        }

        holder.writeCommentButton.setOnClickListener {
            hostCommentOptionsListener.onWriteCommentClick()
        }
    }

    /**
     * Picks a pattern by exact equality with currentLocale. Locale.KOREAN, which is language only
     * with no country, gets year first plus the Korean suffix, and Locale.CHINESE gets year first
     * plus an English prefix. Every other locale, including a Korean locale that carries a
     * country, gets month, day, then year in English.
     */
    fun formatDate(date: Date): String {
        return when (currentLocale) {
            Locale.KOREAN -> SimpleDateFormat("yyyy.MM.dd HH:mm", currentLocale)
                    .format(date) + "에 작성"

            Locale.CHINESE -> "Written at " + SimpleDateFormat("yyyy.MM.dd HH:mm", currentLocale)
                    .format(date)

            else -> "Written at " + SimpleDateFormat("MM.dd.yyyy HH:mm", Locale.ENGLISH)
                    .format(date)
        }
    }

    /**
     * Does nothing when no comment is bound; otherwise the tapped image index and the comment go
     * to onCommentEdit.
     */
    override fun onImageClick(index: Int) {
        comment?.also {
            hostCommentOptionsListener.onCommentEdit(index, it)
        }
    }

    class SelvoriaHostCommentHolder: BindingHolder() {

        private val hostCommentsLayout by bindView<LinearLayout>(R.id.hostCommentsLayout)
        val hostCommentTitleTextView by bindView<TextView>(R.id.hostCommentTitleTextView)
        val writeHostCommentGuideTextView by bindView<TextView>(R.id.writeHostCommentGuideTextView)
        val commentItemView by bindView<SelvoriaHostCommentItemView>(R.id.commentItemView)
        val allCommentsButton by bindView<MaterialButton>(R.id.allCommentsButton)
        val writeCommentButton by bindView<MaterialButton>(R.id.writeCommentButton)
    }
}
