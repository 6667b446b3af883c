// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), which no registry here serves.
// A pager of full-size images: each image entry is loaded with Glide, a video entry shows its
// placeholder drawable. Only what GalleryActivity calls is here.
package com.veinhorn.scrollgalleryview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.veinhorn.scrollgalleryview.builder.GallerySettings

class ScrollGalleryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context).apply { id = View.generateViewId() }
    private val media = mutableListOf<MediaInfo>()
    /**
     * Stored but never read: the library shows a thumbnail strip of thumbnailSize and lets images
     * zoom when enabled, while this stub does neither.
     */
    private var settings: GallerySettings? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setCurrentItem(position: Int) {
        pager.currentItem = position
    }

    private inner class MediaAdapter : PagerAdapter() {
        override fun getCount(): Int = media.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = media[position]
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            if (item.placeholderRes != 0) {
                imageView.setImageResource(item.placeholderRes)
            } else {
                Glide.with(container.context).load(item.url).into(imageView)
            }
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    class GalleryBuilder(private val view: ScrollGalleryView) {
        private val listeners = mutableListOf<ViewPager.OnPageChangeListener>()

        fun settings(settings: GallerySettings): GalleryBuilder {
            view.settings = settings
            return this
        }

        fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener): GalleryBuilder {
            listeners.add(listener)
            return this
        }

        fun add(info: MediaInfo): GalleryBuilder {
            view.media.add(info)
            return this
        }

        fun build(): ScrollGalleryView {
            view.pager.adapter = view.MediaAdapter()
            listeners.forEach { view.pager.addOnPageChangeListener(it) }
            // The first page counts as selected, as it does for the gallery's own listeners.
            if (view.media.isNotEmpty()) {
                listeners.forEach { it.onPageSelected(view.pager.currentItem) }
            }
            return view
        }
    }

    companion object {
        @JvmStatic
        fun from(view: ScrollGalleryView): GalleryBuilder = GalleryBuilder(view)
    }
}
