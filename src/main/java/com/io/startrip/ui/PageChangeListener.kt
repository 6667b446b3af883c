/*
 * A ViewPager2 page callback that forwards page selection to the base callback and does nothing
 * more.
 */
package com.io.startrip.ui

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

}
