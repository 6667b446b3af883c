/*
 * Shows a swipeable banner carousel with a "current / total" page counter, and a shimmer
 * placeholder while the first banner has no name. bind decides between the placeholder and the
 * counter, installs a new adapter over banners, and swaps the page callback stored on the holder.
 * The adapter, its item holders and the callback all read the model's banners and onClickListener
 * when they run. unbind stops the shimmer when the view is recycled.
 */
package com.io.startrip.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ItemHomeBannerBinding
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.main.models.Banner
import com.bumptech.glide.load.engine.DiskCacheStrategy

abstract class BannerCarouselModel : EpoxyModelWithHolder<BannerCarouselModel.BannerHolder>() {

    /**
     * Both must be set before bind. The adapter, counter and page callback read banners when they
     * run, so they use whatever list is held at that moment.
     */
    @set:JvmSynthetic lateinit var banners: List<Banner>
    @set:JvmSynthetic lateinit var onClickListener: BannerClickListener
    override fun bind(holder: BannerHolder) {
        super.bind(holder)
        // An empty list, or a first banner whose name is blank, is treated as not yet loaded. In
        // that case the counter is hidden and the shimmer runs.
        if(isFirstBannerNameBlank()) {
            holder.currentPageTextView.setInvisible()
            holder.homeTopBannerShimmer.setVisible()
            holder.homeTopBannerShimmer.startShimmer()
        } else {
            holder.currentPageTextView.setVisible()
            holder.homeTopBannerShimmer.setInvisible()
        }
        // The counter resets to the first page on each bind. With three banners it reads "1 / 3".
        // An empty list would give "1 / 0", but the branch above hides the counter in that case.
        holder.currentPageTextView.text = "1 / ${banners.size}"
        holder.homeTopBannerHorizontalPager.adapter = BannerAdapter()
        // The holder outlives a single bind, so the callback from the last bind is removed before
        // a new one is registered. Without this, each rebind would add another listener to the
        // same pager.
        holder.pageChangeCallback?.let { holder.homeTopBannerHorizontalPager.unregisterOnPageChangeCallback(it) }
        holder.pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is zero-based, so selecting the third of four banners (position 2)
                // shows "3 / 4".
                holder.currentPageTextView.text = "${position + 1} / ${banners.size}"
            }
        }.also { holder.homeTopBannerHorizontalPager.registerOnPageChangeCallback(it) }
    }

    override fun unbind(holder: BannerHolder) {
        super.unbind(holder)
        // Stops the animation so a recycled holder does not keep a shimmer running off screen.
        holder.homeTopBannerShimmer.stopShimmer()
        holder.homeTopBannerShimmer.setInvisible()
    }

    /**
     * The empty check comes first so that banners[0] is never read from an empty list.
     */
    fun isFirstBannerNameBlank() = if(banners.isEmpty() ) true else  banners[0].name.isBlank()

    /**
     * Declared inner so it can read the enclosing model's banners and onClickListener directly,
     * with no copy of the list.
     */
    inner class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerItemHolder>(){
        override fun onBindViewHolder(holder: BannerItemHolder, position: Int) {
            holder.bindBanner(banners[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemHolder {
            val binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return BannerItemHolder(binding)
        }

        override fun getItemCount(): Int = banners.size

        inner class BannerItemHolder(private val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindBanner(banner: Banner) {
                // A 0.9 size thumbnail is requested first, and the in-memory cache is skipped. The
                // image is center-cropped into the banner view.
                Glide.with(binding.root.context)
                    .load(banner.imagePath)
                    .thumbnail(0.9f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(binding.bannerImageView)
                // The listener captures this banner, so a click reports the item bound at that
                // position.
                binding.root.setOnClickListener{onClickListener.onBannerClick(banner)}
            }
        }
    }

    /**
     * Views are resolved by id through bindView. pageChangeCallback keeps the callback last
     * registered on the pager so the next bind can remove it.
     */
    class BannerHolder: BindingHolder() {
        val homeTopBannerLayout by bindView<LinearLayout>(R.id.homeTopBannerLayout)
        val homeTopBannerHorizontalPager by bindView<ViewPager2>(R.id.homeTopBannerHorizontalPager)
        val homeTopBannerShimmer by bindView<ShimmerFrameLayout>(R.id.homeTopBannerShimmer)
        val currentPageTextView by bindView<TextView>(R.id.currentPageTextView)
        var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    }

    interface BannerClickListener {
        fun onBannerClick(banner: Banner)
    }
}
