/*
 * Epoxy model that shows one banner image. bind loads banner.imagePath with Glide into the
 * holder's image view, and a tap reports that same banner to bannerClickListener.
 */
package app.renvonix

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.models.SelvoriaBanner

@EpoxyModelClass
abstract class SelvoriaBannerModel : EpoxyModelWithHolder<SelvoriaBannerModel.BannerHolder>() {

    @EpoxyAttribute
    lateinit var banner: SelvoriaBanner

    @EpoxyAttribute
    lateinit var bannerClickListener: BannerClickListener

    override fun bind(holder: BannerHolder) {
        super.bind(holder)
        // Glide is keyed to the view's context, so the load follows that context's lifecycle.
        // Calling into() on a recycled view drops the request made for its previous banner.
        Glide.with(holder.lineBannerImageView.context)
            .load(banner.imagePath)
            .into(holder.lineBannerImageView)

        holder.lineBannerImageView.setOnClickListener {
            bannerClickListener.onBannerClick(banner)
        }
    }

    interface BannerClickListener {
        fun onBannerClick(banner: SelvoriaBanner)
    }

    class BannerHolder : BindingHolder() {
        val lineBannerImageView by bindView<ImageView>(R.id.selvoriaBannerImageView)
    }
}
