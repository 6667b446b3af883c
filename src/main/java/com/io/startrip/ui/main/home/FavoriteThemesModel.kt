/*
 * Fills up to four fixed theme slots, each with an image, a name and a click target, and shows a
 * shimmer while the theme list is empty. bind walks the slots by index using three parallel lists
 * of the holder's layouts, images and texts. Slots with no matching theme are hidden. A click on a
 * slot passes its theme to onThemeClickListener. unbind hides the shimmer and stops it when the
 * holder is released.
 */
package com.io.startrip.ui.main.home

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.listeners.ThemeSelectionListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.themes.models.Theme
import java.util.Locale

abstract class FavoriteThemesModel : EpoxyModelWithHolder<FavoriteThemesModel.FavoriteThemesHolder>() {

    @set:JvmSynthetic lateinit var onThemeClickListener: ThemeSelectionListener
    lateinit var locale: Locale
    @set:JvmSynthetic lateinit var themes: List<Theme>

    override fun bind(holder: FavoriteThemesHolder) {
        super.bind(holder)

        // An empty list is the only case that starts the shimmer. Once any theme exists, the
        // shimmer is stopped and removed.
        if(themes.isEmpty()){
            holder.favoriteThemesShimmerLayout.setVisible()
            holder.favoriteThemesShimmerLayout.startShimmer()
        } else {
            holder.favoriteThemesShimmerLayout.stopShimmer()
            holder.favoriteThemesShimmerLayout.setGone()
        }

        // The three lists must keep the same slot order, first to fourth, because index i picks
        // the layout, image and text of one slot together.
        val themeLayoutList = listOf(holder.firstThemeLayout, holder.secondThemeLayout, holder.thirdThemeLayout, holder.fourthThemeLayout)
        val themeImageButtonList = listOf(holder.firstThemeButton, holder.secondThemeButton,holder.thirdThemeButton, holder.fourthThemeButton)
        val themeTextViewList = listOf(holder.firstThemeTextView, holder.secondThemeTextView, holder.thirdThemeTextView, holder.fourthThemeTextView)
        // The slot count is fixed at four, so themes past the fourth are never shown. With two
        // themes, slots 0 and 1 are filled and slots 2 and 3 are hidden.
        for (i in 0..3) {
            val themeImage = themeImageButtonList[i]

            if(themes.size > i) {
                themeLayoutList[i].setVisible()
                Glide.with(holder.favoriteThemesLayout.context)
                    .load(themes[i].imagePath)
                    .into(themeImage)
                themeTextViewList[i].text =themes[i].name
                // themes[i] is read when the click happens, so the slot reports whatever list the
                // model holds at that moment.
                themeLayoutList[i].setOnClickListener { onThemeClickListener.onThemeSelected(themes[i]) }

            } else
                themeLayoutList[i].setInvisible()

        }
    }

    /**
     * Runs when Epoxy releases the holder, so the shimmer is not left animating on a recycled
     * view.
     */
    override fun unbind(holder: FavoriteThemesHolder) {
        super.unbind(holder)
        holder.favoriteThemesShimmerLayout.setGone()
        holder.favoriteThemesShimmerLayout.stopShimmer()
    }

    /**
     * Holds the shimmer, the outer layout used for the Glide context, and four slots of layout,
     * image and text, each found by id through bindView.
     */
    class FavoriteThemesHolder: BindingHolder() {

        val favoriteThemesShimmerLayout by bindView<ShimmerFrameLayout>(R.id.favorite_themes_shimmer_layout)
        val favoriteThemesLayout by bindView<LinearLayout>(R.id.favoriteThemesLayout)

        val firstThemeLayout by bindView<ConstraintLayout>(R.id.firstThemeLayout)
        val secondThemeLayout by bindView<ConstraintLayout>(R.id.secondThemeLayout)
        val thirdThemeLayout by bindView<ConstraintLayout>(R.id.thirdThemeLayout)
        val fourthThemeLayout by bindView<ConstraintLayout>(R.id.fourthThemeLayout)

        val firstThemeButton by bindView<ImageView>(R.id.firstThemeButton)
        val secondThemeButton by bindView<ImageView>(R.id.secondThemeButton)
        val thirdThemeButton by bindView<ImageView>(R.id.thirdThemeButton)
        val fourthThemeButton by bindView<ImageView>(R.id.fourthThemeButton)
        val firstThemeTextView by bindView<TextView>(R.id.firstThemeTextView)
        val secondThemeTextView by bindView<TextView>(R.id.secondThemeTextView)
        val thirdThemeTextView by bindView<TextView>(R.id.thirdThemeTextView)
        val fourthThemeTextView by bindView<TextView>(R.id.fourthThemeTextView)
    }
}
