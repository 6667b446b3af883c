/*
 * Renders one post summary row. setPostItem fills in the title (with a leading lock icon for
 * locked posts), an optional thumbnail, the author name with a small round avatar drawn as the
 * name's start drawable, a relative time, and capped view and comment counts. It then routes taps
 * on the row to postItemClickListener. All image loading goes through Glide, and the avatar is
 * loaded into a custom target rather than an ImageView.
 */
package app.post.comment2

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import app.ui.binding.ItemPostBinding
import app.util.TextFormatter
import app.util.dpToPxFloat
import app.util.setGone
import app.util.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.celpin.io.Celpin.R
import com.io.startrip.ui.posts.models.PostItem
import dalvato.PostClickListener
import ui.binding.applyPostSectionAttributes

class PostItemView(context: Context) : LinearLayout(context) {
    private lateinit var binding: ItemPostBinding
    var postItemClickListener: PostClickListener? = null

    init {
        init(null)
    }

    private fun init(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = ItemPostBinding.inflate(inflater, this, true)
        applyPostSectionAttributes(attrs)
    }

    /**
     * Ignores source and returns the lock icon, so every img tag in the title renders as the lock.
     * The bounds shift it upward: for a 24×24 icon they become left 0, top -40, right 32, bottom
     * -6.
     */
    private fun lockImageGetter(source: String?): Drawable {
        val lockIcon = binding.postTitleTextView.context.resources.getDrawable(R.drawable.ic_lock_sm)
        try {
            lockIcon.setBounds(
                0, -40, lockIcon.intrinsicWidth + 8,
                lockIcon.intrinsicHeight - 30
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return lockIcon
    }

    private fun loadUserImage(context: Context, userImagePath: String?, view: TextView) {
        // The icon is 16 dp converted to pixels, for example 32 px at density 2. The corner radius
        // of half that, 16 px, turns the square bitmap into a circle.
        val iconSize = dpToPxFloat(context, 16f).toInt()
        Glide.with(context)
            .load(userImagePath)
            .placeholder(R.drawable.ic_placeholder_user_sm)
            .centerCrop()
            .override(iconSize, iconSize)
            .into(object : CustomTarget<Drawable>(iconSize, iconSize) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(
                            context.resources,
                            resource.toBitmap()
                        )
                    roundedBitmapDrawable.cornerRadius = (iconSize / 2).toFloat()
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        roundedBitmapDrawable,
                        null,
                        null,
                        null
                    )
                }

                // When Glide clears the request, the start drawable is replaced with the
                // placeholder Glide passes in, so the view stops showing the released bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                }
            })
    }

    fun setPostItem(post: PostItem) {
        val trimmedTitle = post.title.trim()
        val isLocked = post.isLocked
        if(isLocked) {
            // The lock icon is inserted through the image getter in front of the title
            val html = "<img src=\"a.jpg\"/> ${TextUtils.htmlEncode(trimmedTitle)}"
            // The title is escaped so its own characters are not parsed as markup, and the src
            // value is never read because the getter ignores it.
            binding.postTitleTextView.text = Html.fromHtml(html, { source -> lockImageGetter(source) }, null)
        } else
            binding.postTitleTextView.text = trimmedTitle

        val imagePath = post.imagePath
        if(imagePath != null && imagePath.isNotBlank()) {
            binding.thumbnailImageView.setVisible()

            Glide.with(binding.thumbnailImageView.context)
                .load(post.imagePath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(binding.thumbnailImageView)

        }else
            binding.thumbnailImageView.setGone()


        binding.nicknameTextView.text = post.userName
        val context = binding.nicknameTextView.context
        loadUserImage(context, post.userImagePath, binding.nicknameTextView)

        binding.timeTextView.text = TextFormatter.formatRelativeTime(post.createdAt, binding.postItemLayout.context)
        // Counts up to 999 show as they are, and 1000 or more show as "999+"; the comment count
        // below follows the same rule.
        binding.viewCountTextView.text = if(post.viewCount < 1000)
            post.viewCount.toString()
        else
            "999+"
        binding.commentCountTextView.text = if(post.commentCount < 1000)
                post.commentCount.toString() else "999+"

        // The listener is looked up when the row is tapped, so taps do nothing while it is null.
        binding.postItemLayout.setOnClickListener { postItemClickListener?.onPostClicked(post) }
    }

}
