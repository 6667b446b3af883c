/*
 * Binds an image and a caption: Glide, scoped to the image view's context, loads the drawable into
 * the image view, and the title goes into the text view. Both lateinit fields must be assigned
 * before bind, or reading them throws.
 */
package app.ui.items

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

abstract class ImageTitleModel : EpoxyModelWithHolder<ImageTitleModel.ImageTitleHolder>() {
  lateinit var drawable: Drawable
  lateinit var title: String

  override fun bind(holder: ImageTitleHolder) {
    super.bind(holder)
    Glide.with(holder.emptyPlaceholderImageView.context)
        .load(drawable)
        .into(holder.emptyPlaceholderImageView)

    holder.emptyPlaceholderTextView.text = title
  }

  class ImageTitleHolder : BindingHolder() {
    val emptyPlaceholderImageView by bindView<ImageView>(R.id.emptyPlaceholderImageView)
    val emptyPlaceholderTextView by bindView<TextView>(R.id.emptyPlaceholderTextView)
  }
}
