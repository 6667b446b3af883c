/*
 * Binds one line banner row: the Epoxy model loads banner.imagePath into the holder's image view
 * with Glide and forwards taps on that image to the LineBannerClickListener. Both attributes must
 * be set on the model before bind runs, or the lateinit access throws.
 */
package com.io.startrip.ui.main.home

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.main.models.LineBanner

abstract class BannerEpoxyModelBase : EpoxyModelWithHolder<BannerEpoxyModelBase.BannerHolder>() {
    @set:JvmSynthetic @EpoxyAttribute lateinit var banner: LineBanner
    @set:JvmSynthetic @EpoxyAttribute lateinit var bannerClickListener: LineBannerClickListener

    override fun bind(holder: BannerHolder) {
        super.bind(holder)
        Glide.with(holder.lineBannerImageView.context)
            .load(banner.imagePath)
            .into(holder.lineBannerImageView)

        // Each bind replaces the previous click listener, so a recycled view always reports the
        // banner it currently shows.
        holder.lineBannerImageView.setOnClickListener {
            bannerClickListener.onLineBannerClick(banner)
        }
    }

    class BannerHolder : BindingHolder() {
        val lineBannerImageView by bindView<ImageView>(R.id.lineBannerImageView)
    }

    interface LineBannerClickListener {
        fun onLineBannerClick(banner: LineBanner)
    }
}
