/*
 * An Epoxy model that shows a theme's name and its image in a list item, and runs the given
 * listener when the image is tapped. Both attributes are lateinit, so they must be set before bind
 * runs, or reading them throws.
 */
package app.theme.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.themes.models.Theme

abstract class ThemeItemModel : EpoxyModelWithHolder<ThemeItemModel.ThemeItemHolder>() {
    @EpoxyAttribute lateinit var theme: Theme
    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: ThemeItemHolder) {
        super.bind(holder)

        holder.nameTextView.text = theme.name
        holder.themeImageView.setOnClickListener(onClickListener)

        // Glide loads theme.imagePath with a 128x128 pixel size override and puts it into the
        // image view. Only the image, not the name, gets the click listener.
        Glide.with(holder.themeImageView.context)
            .load(theme.imagePath)
            .override(128)
            .into(holder.themeImageView)
    }

    class ThemeItemHolder : BindingHolder() {
        val themeImageView: ImageView by bindView(R.id.themeImageView)
        val nameTextView: TextView by bindView(R.id.nameTextView)
    }
}
