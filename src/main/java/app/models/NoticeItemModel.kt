/*
 * Epoxy model for a notice row whose body text expands and collapses on tap. bind fills in the
 * title, the formatted date and the content, then hides the content. A tap on the row flips the
 * content's visibility and tells the listener which way it went, passing the same notice.
 */
package app.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.formatDate
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.users.ui.notices.Notice
import java.util.Date
import java.util.Locale

abstract class NoticeItemModel : EpoxyModelWithHolder<NoticeItemModel.NoticeHolder>() {

    class NoticeHolder : BindingHolder() {

        val noticeTitleTextView by bindView<TextView>(R.id.noticeTitleTextView)
        val noticeDateTextView by bindView<TextView>(R.id.noticeDateTextView)
        val contentTextView by bindView<TextView>(R.id.contentTextView)

        val noticeItemLayout by bindView<ConstraintLayout>(R.id.noticeItemLayout)
    }

    @EpoxyAttribute
    lateinit var notice: Notice

    @EpoxyAttribute
    lateinit var locale: Locale

    @EpoxyAttribute
    lateinit var listener: NoticeListener

    override fun bind(holder: NoticeHolder) {
        super.bind(holder)
        with(notice) {
            holder.noticeTitleTextView.text = title
            // A notice with no updatedAt shows the current time, formatted through the locale's
            // formatDate extension.
            holder.noticeDateTextView.text = locale.formatDate(updatedAt
                    ?: Date())
            holder.contentTextView.text = content
            holder.noticeItemLayout.setOnClickListener { toggleContent(holder, it) }
            // Every bind starts collapsed, so a recycled holder never keeps the expanded state of
            // an earlier row.
            holder.contentTextView.visibility = View.GONE
        }
    }

    private fun toggleContent(holder: NoticeHolder, view: View) {
        // The content view's visibility is the only expand state, and the model does not store it.
        // Bind does not call the listener, so the collapse done while rebinding is never reported.
        if (holder.contentTextView.visibility == View.GONE) {
            holder.contentTextView.visibility = View.VISIBLE
            listener.onNoticeExpanded(notice)
        } else {
            holder.contentTextView.visibility = View.GONE
            listener.onNoticeCollapsed(notice)
        }
    }

    interface NoticeListener {

        fun onNoticeExpanded(notice: Notice)

        fun onNoticeCollapsed(notice: Notice)

    }

}
