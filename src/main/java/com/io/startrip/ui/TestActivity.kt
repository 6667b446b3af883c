/*
 * Demo screen that shows a swipeable pager of remote images above scrolling content and reshapes
 * the header as the user scrolls. onCreate inflates the view binding, sets it as content, attaches
 * the inner adapter and page callback, then registers a scroll listener. On each scroll event the
 * listener converts the offset to dp, fades the toolbar, and rebuilds layout styles for the header
 * and the pager. The adapter reads the activity's imageUrls list directly, so its page count and
 * order follow that list.
 */
package com.io.startrip.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import appliers.ViewGroupStyleApplier
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import databinding.ActivityTestBinding
import databinding.ItemImageBinding
import logging.Logger
import styleextensions.LayoutStyleExtensions
import styling.StyleBuilder
import util.DisplayUtils

class TestActivity : BaseActivity() {

    private lateinit var binding: ActivityTestBinding

    /**
     * Backs the pager adapter, which uses this list's size as the page count and its order as the
     * page positions.
     */
    val imageUrls = listOf(
        "https://media.example/c029b187-6ee7-4c20-a3b7-3ca15bca5631.jpeg",
        "https://media.example/495591D5-FDBE-4F18-A78D-5AF0D64E5F45.jpg",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before any of its views are used
        // below.
        this.binding = ActivityTestBinding.inflate(this.layoutInflater)
        this.setContentView(this.binding.root)

        this.binding.viewPager.setAdapter(ImagePagerAdapter())
        this.binding.viewPager.registerOnPageChangeCallback(PageChangeListener())

        this.binding.toolbar.setTitle("방탄소년단 BTS")

        // Runs on every scroll change; y is the vertical offset in pixels, so it is converted to
        // whole dp before the arithmetic.
        this.binding.scrollView.setOnScrollChangeListener { v, x, y, oldx, oldy ->
            val yDp = DisplayUtils.pxToDp(this@TestActivity, y).toInt()
            // Shrinks one-for-one with the scroll: 320 at the top, 220 at 100 dp scrolled, -80 at
            // 400 dp.
            val heightOfVideoView = 320 - yDp
            // Average of the header height and 320: 320 at the top, 270 at 100 dp scrolled, 120 at
            // 400 dp.
            val newHeight = (heightOfVideoView + 320) / 2

            Logger.d("v: $v, x: $x, y: $y, oldX: $oldx, oldY: $oldy, height: $heightOfVideoView, pagerHeight: $newHeight")

            // The toolbar background fades in with the scroll, from 0 at the top to 0.5 at 160 dp
            // and 1 at 320 dp.
            this@TestActivity.binding.toolbar.setBackgroundAlpha(yDp.toFloat() / 320)

            // Resize the header to the remaining height, wrapping its content once scrolled past
            val headerApplier = ViewGroupStyleApplier(this@TestActivity.binding.headerLayout)
            val headerStyle = StyleBuilder()
            LayoutStyleExtensions.layoutHeight(
                headerStyle,
                if (heightOfVideoView > 0) heightOfVideoView else ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The current width is passed back so that the rebuilt style changes only the height.
            LayoutStyleExtensions.layoutWidth(headerStyle, this@TestActivity.binding.headerLayout.width)
            headerApplier.applyStyle(headerStyle.build())

            // A new applier and style are built on every scroll event, the same as for the header.
            val pagerApplier = ViewGroupStyleApplier(this@TestActivity.binding.viewPager)
            val pagerStyle = StyleBuilder()
            LayoutStyleExtensions.layoutHeight(pagerStyle, newHeight)
            LayoutStyleExtensions.layoutWidth(pagerStyle, this@TestActivity.binding.viewPager.width)
            pagerApplier.applyStyle(pagerStyle.build())
        }

    }

    inner class ImagePagerAdapter :
        RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

        inner class ImageViewHolder(private val binding: ItemImageBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(image: String) {
                // centerInside fits the whole image within the view, and the placeholder shows
                // until the download finishes.
                Glide.with(this.binding.root.context).load(image).centerInside()
                    .placeholder(R.drawable.ic_notification).into(this.binding.imageView)

                this.binding.root.setOnClickListener {
                    onItemClicked(it)
                }
            }

            private fun onItemClicked(view: View) {

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the list itself.
            val imageView =
                ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ImageViewHolder(imageView)
        }

        override fun getItemCount(): Int {
            // One page per URL, so an empty list shows no pages.
            return imageUrls.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(imageUrls[position])
        }
    }

}
