/*
 * Serves a fixed list of tutorial fragments to a ViewPager, reporting the page count given by the
 * caller rather than the list's size.
 */
package com.io.startrip.ui.entrance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialPagerAdapter(manager: FragmentManager,
                           private val fragments: List<Fragment>,
                           private val pageCount: Int
) : FragmentPagerAdapter(manager) {
    override fun getCount(): Int {
        return pageCount
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
