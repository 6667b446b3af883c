/*
 * A scroll view that makes a chosen header view behave as sticky by shifting its translationY once
 * scrolling passes its laid-out top. After each layout pass it records the header's top and the
 * tops of the section views that follow. On each scroll it moves or resets the header, firing
 * stick and free callbacks only when the state changes, and reports the section whose stick point
 * has been reached. scrollToSection sets a pending target that limits which section the next
 * report can name.
 */
package com.io.startrip.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import timber.log.Timber

class StickyHeaderScrollView : ScrollView, ViewTreeObserver.OnGlobalLayoutListener {

    var header: View? = null
        set (value) {
            field = value
            if (value != null) {
                // Raised so the shifted header draws above the content it slides over.
                value.translationZ = 1f
                value.setOnClickListener { onHeaderClick(this, value, it) }
            }
        }

    private var headerInitialY = 0f
    /**
     * Subtracted from every stick threshold, so the header pins this many pixels lower on screen.
     */
    var basePosition = 0f    // base offset from initial header position

    var followingViews: List<View> = emptyList()
    var stickListener: (View) -> Unit = fun(view: View) {}
    var freeListener: (View) -> Unit = fun(view: View) {}
    /**
     * Filled only by onGlobalLayout, so before the first layout pass scrollToSection does nothing.
     */
    private var followingTops = emptyList<Int>()
    /**
     * -1 means no pending target; otherwise only this section may be reported next.
     */
    private var stickyIndex = -1

    var positionChangeListener: PositionChangeListener? = null

    interface PositionChangeListener {
        fun onPositionChange(position: Int)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        overScrollMode = OVER_SCROLL_NEVER
        // Registered here and removed on detach, so the section tops are refreshed after every
        // layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun onHeaderClick(scroller: StickyHeaderScrollView, target: View, clicked: View) {
        scroller.smoothScrollTo(scroller.scrollX, target.top)
        // Marks the header stuck at once, without waiting for the scroll to reach it.
        scroller.stick()
    }

    /**
     * With tops 200, 800 and 1500 and a header 100 high, section 1 spans 700 to 1400; a scrollY of
     * 900 returns early, while other values scroll to 700 minus basePosition.
     */
    fun scrollToSection(section: Int) {
        if (section >= followingTops.size) return
        // Set before the early returns, so the next scroll report can name only this section.
        stickyIndex = section
        val sectionTop = followingTops[section] - (header?.height ?: 0)
        if (section == followingTops.size - 1) {
            // The last section has no upper bound; any scroll at or past its top counts as already
            // there.
            if (sectionTop <= scrollY) return
        } else {
            val nextSectionTop = followingTops[section + 1] - (header?.height ?: 0)
            if (scrollY in sectionTop until nextSectionTop) return
        }
        smoothScrollTo(scrollX, sectionTop - basePosition.toInt())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        headerInitialY = header?.top?.toFloat() ?: 0f
        followingTops = followingViews.map {
            it.top
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Timber.d("scrollY: $t, headerInit: $headerInitialY, gap: ${t - headerInitialY}")
        // With headerInitialY 300, basePosition 50 and t 400, the header is shifted by 150 and
        // appears 50 pixels below the top.
        if (t > headerInitialY - basePosition) {
            moveHeader(t - (headerInitialY - basePosition))
            // Scans from the last section down, so it reports the deepest section reached, or the
            // pending target if one is set, and then clears that target.
            for (i in followingTops.size - 1 downTo 0) {
                if (t >= getSectionStickY(i) - basePosition && (stickyIndex == -1 || stickyIndex == i)) {
                    positionChangeListener?.let {
                        it.onPositionChange(i)
                    }
                    stickyIndex = -1
                    return
                }
            }
        } else {
            resetHeader()
        }
    }

    private fun getSectionStickY(index: Int): Int {
        return followingTops[index] - (header?.height ?: 0)
    }

    private fun resetHeader() {
        header?.translationY = 0f
        unstick()
    }

    private fun moveHeader(y: Float) {
        header?.translationY = y
        stick()
    }

    private fun stick() {
        // The callbacks fire only on a change of state; with no header, the state stays as it was.
        if (!stuck) {
            header?.let {
                stickListener(it)
                stuck = true
            }
        }
    }

    private fun unstick() {
        if (stuck) {
            header?.let {
                freeListener(it)
                stuck = false
            }
        }
    }

    private var stuck = false
}
