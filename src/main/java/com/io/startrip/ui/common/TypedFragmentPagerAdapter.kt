/*
 * A fragment pager adapter that also remembers, by position, the fragments it has created, so
 * callers can reach the live fragment for a page.
 */
package com.io.startrip.ui.common

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.io.startrip.app.BaseFragment

abstract class TypedFragmentPagerAdapter<T : BaseFragment>(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Holds only the fragments between instantiateItem and destroyItem.
     */
    private val fragments = SparseArray<T>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removed before the base class releases the fragment, so getFragment returns null for
        // that page from then on.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as T
        fragments.put(position, fragment)
        return fragment
    }

    fun getFragment(position: Int): T? {
        // Returns null for any position whose fragment is not currently instantiated.
        return fragments[position]
    }
}
