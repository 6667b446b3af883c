/*
 * Serves a fixed list of fragments to a view pager, mapping each page position straight to the
 * list index, so the page count is the list size.
 */
package com.io.startrip.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.io.startrip.app.BaseFragment

class FragmentListPagerAdapter(manager: FragmentManager, private val fragments: List<BaseFragment>) : FragmentPagerAdapter(manager) {
    /**
     * A position outside the list throws, as any out-of-range list index does.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
}
