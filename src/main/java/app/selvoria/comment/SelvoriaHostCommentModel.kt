/*
 * Binds a host comment into an Epoxy list row: bind copies the text, user name, images, avatar and
 * a locale-formatted date into the holder's view and registers this model for clicks.
 * Option-button clicks and image taps both go to hostCommentOptionsListener with the item, and
 * image taps also pass the tapped position.
 */
package app.selvoria.comment

import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem
import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.BinaryFlag

abstract class SelvoriaHostCommentModel : EpoxyModelWithHolder<SelvoriaHostCommentModel.Holder>(), SelvoriaHostCommentItemView.ImageClickListener {
    interface HostCommentOptionsListener {

        fun onOptionsRequested(commentItem: SelvoriaHostCommentItem)

        fun onOptionsAt(pos: Int, commentItem: SelvoriaHostCommentItem)
    }

    /**
     * All lateinit properties must be assigned before bind runs, or binding throws.
     */
    lateinit var commentItem: SelvoriaHostCommentItem

    lateinit var hostCommentOptionsListener: HostCommentOptionsListener

    lateinit var locale: Locale

    lateinit var whetherHost: BinaryFlag

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item: SelvoriaHostCommentItem = commentItem
        // The options control is shown only when whetherHost equals BinaryFlag.TRUE; any other
        // value hides it.
        holder.commentItemView.setOptionItemVisible(whetherHost == BinaryFlag.TRUE)
        holder.commentItemView.setListener(this)
        holder.commentItemView.setText(item.content)
        holder.commentItemView.setUserNameText(item.userName)
        holder.commentItemView.setCommentImagePaths(item.resourcePaths)
        holder.commentItemView.setUserImage(item.userImagePath)
        // A missing updatedAt falls back to the moment of binding, so the row shows the current
        // time.
        holder.commentItemView.setDateText(formatDate(item.updatedAt ?: Date()))
        holder.commentItemView.setOptionsClickListener(this::onOptionsClick)
    }

    /**
     * Locales are matched by equality, so a locale with a country, such as Locale.KOREA, is not
     * Locale.KOREAN and gets the month-first English format.
     */
    fun formatDate(date: Date): String {
        if (locale == Locale.KOREAN) {
            return "${SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(date)}에 작성"
        } else if (locale == Locale.CHINESE) {
            return "Written at ${SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(date)}"
        }
        return "Written at ${SimpleDateFormat("MM.dd.yyyy HH:mm", locale).format(date)}"
    }

    private fun onOptionsClick(view: View) {
        hostCommentOptionsListener.onOptionsRequested(commentItem)
    }

    /**
     * pos comes unchanged from the item view's image click callback.
     */
    override fun onImageClick(pos: Int) {
        hostCommentOptionsListener.onOptionsAt(pos, commentItem)
    }

    class Holder : BindingHolder() {
        val commentItemView: SelvoriaHostCommentItemView by bindView(R.id.commentItemView)
    }
}
