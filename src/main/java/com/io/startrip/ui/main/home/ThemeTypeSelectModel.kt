/*
 * Shows four theme-type tiles, or a shimmer placeholder while loading is BinaryFlag.TRUE. bind
 * switches between the tile layout and the shimmer, then gives each tile a listener that sends a
 * fixed ThemeType. unbind stops and removes the shimmer, and the next bind sets the visibility of
 * both views again.
 */
package com.io.startrip.ui.main.home

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BinaryFlag
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.io.startrip.app.BindingHolder
import zenlelor.category.ThemeType

abstract class ThemeTypeSelectModel :  EpoxyModelWithHolder<ThemeTypeSelectModel.ThemeTypeHolder>() {

    /**
     * Both properties must be assigned before bind runs. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmSynthetic lateinit var onThemeTypeClickListener : ThemeTypeClickListener
    @set:JvmSynthetic lateinit var loading: BinaryFlag

    interface ThemeTypeClickListener {
        fun onThemeTypeClick(themeType: ThemeType)

    }

    override fun bind(holder: ThemeTypeHolder) {
        super.bind(holder)

        // The check uses identity, so only BinaryFlag.TRUE shows the shimmer. Any other value
        // shows the tiles.
        if(loading === BinaryFlag.TRUE){
            // While loading, the tile layout is made invisible, whereas the shimmer is removed
            // with setGone once loading ends.
            holder.homeThemeSelectLayout.setInvisible()
            holder.shimmerLayout.setVisible()
            holder.shimmerLayout.startShimmer()
        } else {
            holder.homeThemeSelectLayout.setVisible()
            holder.shimmerLayout.stopShimmer()
            holder.shimmerLayout.setGone()
        }


        // Each tile sends a fixed ThemeType. The four holder ids, first through fourth, map to
        // ARTIST, DRAMA, SHOW and MOVIE.
        holder.artistThemeTypeLayout.setOnClickListener { onThemeTypeClickListener.onThemeTypeClick(ThemeType.ARTIST) }
        holder.dramaThemeTypeLayout.setOnClickListener { onThemeTypeClickListener.onThemeTypeClick(ThemeType.DRAMA) }
        holder.showThemeTypeLayout.setOnClickListener { onThemeTypeClickListener.onThemeTypeClick(ThemeType.SHOW) }
        holder.movieThemeTypeLayout.setOnClickListener { onThemeTypeClickListener.onThemeTypeClick(ThemeType.MOVIE) }
    }

    /**
     * Stops the shimmer when the holder is released. homeThemeSelectLayout is left as it is,
     * because bind always sets its visibility again.
     */
    override fun unbind(holder: ThemeTypeHolder) {
        super.unbind(holder)
        holder.shimmerLayout.stopShimmer()
        holder.shimmerLayout.setGone()
    }

    /**
     * Each property is found through bindView by a positional layout id. The name of each property
     * gives the ThemeType its tile sends.
     */
    class ThemeTypeHolder: BindingHolder() {
        val homeThemeSelectLayout by bindView<LinearLayout>(R.id.home_theme_select_layout)
        val artistThemeTypeLayout by bindView<ConstraintLayout>(R.id.first_theme_type_layout)
        val dramaThemeTypeLayout by bindView<ConstraintLayout>(R.id.second_theme_type_layout)
        val showThemeTypeLayout by bindView<ConstraintLayout>(R.id.third_theme_type_layout)
        val movieThemeTypeLayout by bindView<ConstraintLayout>(R.id.fourth_theme_type_layout)
        val shimmerLayout by bindView<ShimmerFrameLayout>(R.id.theme_type_select_shimmer_layout)
    }

}
