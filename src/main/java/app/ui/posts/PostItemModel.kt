/*
 * Fills one post row in an Epoxy list and sends row taps to postItemClickListener. bind writes the
 * title (with a lock icon for locked posts), an optional thumbnail, the author name with a
 * circular avatar, the relative time, and capped view and comment counts. postItem and
 * postItemClickListener are lateinit, so both must be set before bind runs, or reading them
 * throws. The avatar is loaded by Glide into a ThumbnailTarget kept in the nickname view's tag, so
 * the next bind can clear the earlier load. unbind puts the placeholder avatar back on the
 * nickname view.
 */
package app.ui.posts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import app.util.TextFormatter
import app.util.dpToPxFloat
import app.util.setGone
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.posts.models.PostItem
import dalvato.PostClickListener

abstract class PostItemModel : EpoxyModelWithHolder<PostItemModel.PostItemHolder>() {

    /**
     * Only postItem is an Epoxy attribute, so only it counts in the model's equality and diffing;
     * the listener does not.
     */
    @EpoxyAttribute
    lateinit var postItem: PostItem

    lateinit var postItemClickListener: PostClickListener

    @SuppressLint("CheckResult")
    override fun bind(holder: PostItemHolder) {
        super.bind(holder)
        val trimmedTitle = postItem.title.trim()
        // Locked titles are parsed as HTML, so the title is HTML-escaped first; characters such as
        // < or & in it then show literally instead of being read as markup.
        if(postItem.isLocked) {
            // The <img> tag is replaced by the lock icon through the image getter
            val lockTitle = "<img src=\"a.jpg\"/> ${TextUtils.htmlEncode(trimmedTitle)}"
           // The image getter runs for the img tag and returns the lock drawable, which puts the
           // icon before the title text.
           holder.postTitleTextView.text = Html.fromHtml(lockTitle, { source -> createLockDrawable(holder, source) }, null)
        } else {
            holder.postTitleTextView.text = trimmedTitle
        }
        val imagePath = postItem.imagePath
        // A null, empty or whitespace-only path takes the else branch, so no Glide load or
        // placeholder is started for it.
        if (imagePath != null && !imagePath.isBlank()) {
            holder.thumbnailImageView.setVisible()
            Glide.with(holder.thumbnailImageView.context)
                .load(postItem.imagePath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(holder.thumbnailImageView)
        } else {
            holder.thumbnailImageView.setGone()
        }

        holder.nicknameTextView.text = postItem.userName
        loadAuthorAvatar(holder.nicknameTextView.context, postItem.userImagePath, holder.nicknameTextView)
        holder.timeTextView.text = TextFormatter.formatRelativeTime(postItem.createdAt, holder.postItemLayout.context)
        // Counts of 1000 or more show as 999+, so 999 shows as 999 and 1000 as 999+; the comment
        // count below uses the same cap.
        holder.viewCountTextView.text = if (postItem.viewCount >= 1000) "999+" else postItem.viewCount.toString()
        holder.commentCountTextView.text = if (postItem.commentCount >= 1000) "999+" else postItem.commentCount.toString()

        // The listener is set again on every bind, replacing any earlier one on the recycled
        // layout.
        holder.postItemLayout.setOnClickListener(::onPostClicked)
    }

    /**
     * Bounds move the icon up relative to the text: for a 24 by 24 intrinsic icon they become left
     * 0, top -40, right 32, bottom -6.
     */
    private fun createLockDrawable(
        holder: PostItemHolder,
        source: String?
    ): Drawable {
        val lockDrawable = holder.postTitleTextView.context.resources.getDrawable(R.drawable.ic_lock_sm)
        try {
            lockDrawable.setBounds(0, -40, lockDrawable.intrinsicWidth + 8, lockDrawable.intrinsicHeight - 30)
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
        return lockDrawable
    }

    private fun loadAuthorAvatar(context: Context, avatarPath: String?, placeholder: TextView) {
        // Avatar edge in pixels from 16 dp, truncated to an Int and used for both the target size
        // and the Glide override.
        val size = dpToPxFloat(context, 16f).toInt()

        (placeholder.tag as? ThumbnailTarget)?.let { Glide.with(context).clear(it) }
        // The earlier target kept in the tag is cleared first, so an older load cannot land on
        // this reused view; the new target is then stored for the next bind.
        val target = ThumbnailTarget(size, context, placeholder)
        placeholder.tag = target
        // The image is center-cropped and sized to size by size before ThumbnailTarget rounds it.
        Glide.with(context)
            .load(avatarPath)
            .placeholder(R.drawable.ic_placeholder_user_sm)
            .centerCrop()
            .override(size, size)
            .into(target)
    }

    /**
     * Resets the nickname's left drawable to the user placeholder, rounded with a corner radius of
     * half the 16 dp pixel size, so a recycled row does not keep the last author's avatar.
     */
    override fun unbind(holder: PostItemHolder) {
        super.unbind(holder)
        val size = dpToPxFloat(holder.nicknameTextView.context, 16f).toInt()
        val regularDrawable = holder.nicknameTextView.context.resources.getDrawable(R.drawable.ic_placeholder_user_sm)

        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(holder.nicknameTextView.context.resources, regularDrawable.toBitmap())
        circularBitmapDrawable.cornerRadius = (size / 2).toFloat()
        holder.nicknameTextView.setCompoundDrawablesWithIntrinsicBounds(circularBitmapDrawable, null, null, null)
    }

    /**
     * The view argument is ignored; the bound postItem is passed on.
     */
    private fun onPostClicked(view: View) {
        postItemClickListener.onPostClicked(postItem)
    }

    /**
     * Each view is found by its layout id through bindView.
     */
    class PostItemHolder : BindingHolder() {

        val postItemLayout:     LinearLayout    by bindView(R.id.postItemLayout)
        val postTitleTextView:  TextView        by bindView(R.id.postTitleTextView)
        val nicknameTextView:   TextView        by bindView(R.id.nicknameTextView)
        val timeTextView:       TextView        by bindView(R.id.timeTextView)
        val viewCountTextView:  TextView        by bindView(R.id.viewCountTextView)
        val commentCountTextView: TextView      by bindView(R.id.commentCountTextView)
        val thumbnailImageView: ImageView       by bindView(R.id.thumbnailImageView)
    }

    /**
     * Glide target that shows the loaded avatar as the nickname's left compound drawable.
     */
    private class ThumbnailTarget(private val size: Int, private val context: Context, private val view: TextView) : CustomTarget<Drawable>(size, size) {

        /**
         * isCircular makes the drawable a circle; the corner radius of half the size, for example
         * 24 for a size of 48, matches that.
         */
        override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource.toBitmap())
            circularBitmapDrawable.cornerRadius = (size / 2).toFloat()
            circularBitmapDrawable.isCircular = true
            view.setCompoundDrawablesWithIntrinsicBounds(circularBitmapDrawable, null, null, null)
        }

        /**
         * When Glide clears the load, the placeholder it passes, possibly null, becomes the left
         * drawable.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
        }
    }

}
