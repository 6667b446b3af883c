/*
 * An Epoxy model for a theme tile the user can select. It shows the theme's name and image, and
 * switches between a highlighted and a plain look. The model does not decide whether it is
 * selected. On bind it reads the listener's isChecked(), and on tap it takes the result of
 * onThemeSelect(). Then updateCheckState restyles the background, text style and text color to
 * match.
 */
package app.theme.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.themes.models.Theme
import android.view.ViewGroupStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import ui.binding.setBackgroundRes
import ui.binding.setTextStyle

abstract class ThemeSelectModel : EpoxyModelWithHolder<ThemeSelectModel.ThemeSelectHolder>() {
    @EpoxyAttribute lateinit var theme: Theme
    @EpoxyAttribute lateinit var onThemeSelectListener: OnThemeSelectListener

    /**
     * A copy of the selection state given by the listener. It is overwritten on each bind and each
     * tap.
     */
    private var selected: Boolean = false

    override fun bind(holder: ThemeSelectHolder) {
        super.bind(holder)

        // isChecked() takes no theme argument, so this model passes nothing to identify which
        // theme is being asked about.
        selected = onThemeSelectListener.isChecked()
        holder.nameTextView.text = theme.name
        // The tap target is the whole check layout, not only the image.
        holder.themeCheckLayout.setOnClickListener { onCheckClicked(holder, it) }

        Glide.with(holder.themeImageView.context)
            .load(theme.imagePath)
            .override(128)
            .into(holder.themeImageView)

        // Styling runs on every bind in both states, so a recycled view does not keep the look of
        // the item it showed before.
        updateCheckState(holder)
    }

    private fun onCheckClicked(holder: ThemeSelectHolder, it: View?) {
        // The Boolean that is returned becomes the new state, so the listener can refuse a
        // selection by returning false.
        selected = onThemeSelectListener.onThemeSelect(theme)
        updateCheckState(holder)
    }

    private fun updateCheckState(holder: ThemeSelectHolder) {
        ViewGroupStyleApplier(holder.themeCheckLayout).apply(
            ExtendableStyleBuilder<ConstraintLayout>().apply {
                setBackgroundRes(if (selected) R.drawable.bg_theme_filled_checkbox_checked else R.color.transparent)
            }.build()
        )

        holder.nameTextView.setTextStyle(if (selected) R.style.Caption else R.style.Info1)
        // The color is set after the text style, so this color wins over any color the style
        // applies.
        holder.nameTextView.setTextColor(holder.nameTextView.resources.getColor(if (selected) R.color.shocking_pink else R.color.grey_100))
    }

    class ThemeSelectHolder : BindingHolder() {
        val themeCheckLayout: ConstraintLayout by bindView(R.id.themeCheckLayout)
        val themeImageView: ImageView by bindView(R.id.themeImageView)
        val nameTextView: TextView by bindView(R.id.nameTextView)
    }

    interface OnThemeSelectListener {
        fun isChecked(): Boolean
        fun onThemeSelect(theme: Theme): Boolean
    }
}
