/*
 * Opens a full-screen gallery of images and videos whose sources arrive as a string array in the
 * launching intent. A page-change listener sends a broadcast carrying the new position and the
 * "param1" extra. The suppressBroadcast flag is set only after the gallery is built and just
 * before jumping to the start index, and it is read inside that listener.
 */
package com.io.startrip.ui.common

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.iamport.sdk.R
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import com.veinhorn.scrollgalleryview.loader.dsl.DSL
import app.ui.binding.GalleryActivityBinding

class GalleryActivity : FragmentActivity() {
    private lateinit var binding: GalleryActivityBinding
    private var galleryView: ScrollGalleryView? = null
    /**
     * The page selection made by opening at a non-zero start index is not broadcast. Only later
     * changes produce an image-change intent.
     */
    private var suppressBroadcast = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the extra is absent; the gallery is then built with no media.
        val menuImageURLs = intent.getStringArrayExtra("menuImageURLs")

        window.statusBarColor = resources.getColor(R.color.black)
        val param1 = intent.getStringExtra("param1") ?: ""
        galleryView = ScrollGalleryView.from(binding.scrollGalleryView)
            .settings(GallerySettings.from(supportFragmentManager).thumbnailSize(100).enableZoom(true).build())
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // This swallows exactly one selection event, then lets every later one
                    // through.
                    if (suppressBroadcast) {
                        suppressBroadcast = false
                        return
                    }
                    // Receivers are told the position and the caller-supplied param1, which lets
                    // them match the event to their own screen.
                    val intent = Intent("com.startrip.io.broadcast.image_change")
                    intent.putExtra("position", position)
                    intent.putExtra("param1", param1)
                    sendBroadcast(intent)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
            .apply { menuImageURLs?.forEach { urlWithType -> if (urlWithType != null) {
                // "url|..." entries are videos, plain entries are images
                val parts = urlWithType.split("|")
                // An entry containing a separator is a video whose first part is the source; for
                // example, "a|b" splits into 2 parts and only "a" is used.
                if (parts.size >= 2) {
                    add(DSL.video(parts.first(), com.celpin.io.Celpin.R.drawable.img_play_video_btn))
                } else {
                    // With no separator the split yields one part, so last() is the whole entry.
                    add(DSL.image(parts.last()))
                }
            }} }
            .build()

        val currentItem = intent.getIntExtra("currentItem", 0)
        // A start index of 0 clears the flag, so the first selection event is broadcast; a start
        // index of 3 keeps it set, so one event is swallowed.
        suppressBroadcast = currentItem > 0
        galleryView?.setCurrentItem(currentItem)
    }

}
