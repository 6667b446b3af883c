/*
 * Shows a list of entries as swipeable pages of three, keeps a page indicator in step with the
 * pager, and reports taps to a listener. setCollectionItems stores the list, resets the indicator
 * and installs a fresh inner adapter. The adapter reads the outer items list each time it builds a
 * page. Each page fills up to three fixed slots and hides the ones it does not use.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.celpin.io.Celpin.R
import app.ui.binding.FourLinedCollectionBinding
import app.ui.binding.ItemFourLinedPageBinding

/**
 * The init block runs after items is initialised, so the first adapter sees an empty list and
 * shows no pages until setCollectionItems is called.
 */
class FourLinedPagerCollectionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var binding: FourLinedCollectionBinding
    var items : List<CollectionItem> = emptyList()
    /**
     * Optional receiver for taps; while it is null, taps are ignored.
     */
    var delegate: CollectionItemListener? = null

    init {
        setupViewPager()
    }

    fun setCollectionItems(items: List<CollectionItem>) {
        this.items = items
        // three items per page, a partial last page counts as a page
        binding.pageIndicatorView.count = if (items.size % 3 != 0) items.size / 3 + 1 else items.size / 3
        // The pager starts again at its first page, so the indicator is moved back to match.
        binding.pageIndicatorView.selection = 0
        // A new adapter is installed rather than the old one being notified, which makes the pager
        // ask for the page count again.
        binding.collectionViewPager.adapter = CollectionPagerAdapter()
    }

    private fun setupViewPager() {
        binding = FourLinedCollectionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.collectionViewPager.adapter = CollectionPagerAdapter()
        binding.collectionViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.pageIndicatorView.selection = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    inner class CollectionPagerAdapter : PagerAdapter() {
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemBinding = ItemFourLinedPageBinding.inflate(LayoutInflater.from(context), container, false)
            val layouts = listOf(itemBinding.firstItemLayout, itemBinding.secondItemLayout, itemBinding.thirdItemLayout)
            val titleViews = listOf(itemBinding.firstItemTitleTextView, itemBinding.secondItemTitleTextView, itemBinding.thirdItemTitleTextView)
            val subtitleViews = listOf(itemBinding.firstItemSubtitleTextView, itemBinding.secondItemSubtitleTextView, itemBinding.thirdItemSubtitleTextView)
            val imageViews = listOf(itemBinding.firstItemImageView, itemBinding.secondItemImageView, itemBinding.thirdItemImageView)

            // Pages are not reused, but all slots start hidden so a short last page shows only its
            // filled slots.
            layouts.forEach { it.visibility = View.INVISIBLE }

            val startIndex = position * 3
            // With 7 items, page 2 gets startIndex 6 and endIndex min(7, 9) = 7, so only the first
            // slot is shown.
            val endIndex = listOf(items.size, startIndex + 3).minOrNull() ?: 0
            for (i in startIndex until endIndex) {
                val index = i - startIndex
                layouts[index].visibility = View.VISIBLE
                titleViews[index].text = Html.fromHtml(items[i].title)
                // Drops a leading scheme, then removes every slash followed by digits; for example
                // "shop/42/menu" becomes "shop/menu".
                val subtitle = items[i].subtitle.removePrefix("https://").removePrefix("http://").replace("/[0-9]+".toRegex(), "")
                subtitleViews[index].text = subtitle
                Glide.with(context)
                    .load(items[i].imageURL)
                    .placeholder(R.drawable.img_linear_item_image_placeholder)
                    .centerCrop()
                    .override(360, 240)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageViews[index])
                // The listener captures i, the index in the whole list, not the slot index, so the
                // listener receives the right entry on any page.
                layouts[index].setOnClickListener { onItemClicked(i, it) }
            }

            container.addView(itemBinding.root)
            return itemBinding.root
        }

        private fun onItemClicked(index: Int, view: View) {
            delegate?.onItemClick(items[index])
        }

        override fun getCount(): Int {
            // This must give the same count as the indicator in setCollectionItems; for example, 7
            // items give 3 pages and 6 give 2.
            return if (items.size % 3 == 0) items.size / 3 else items.size / 3 + 1
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // A page is identified by its root view, which is the object instantiateItem returns.
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as LinearLayout)
        }
    }

    class CollectionItem(val title: String, val subtitle: String, val imageURL: String) {}

    interface CollectionItemListener {
        fun onItemClick(item: CollectionItem)
    }
}
