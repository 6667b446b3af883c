// Stand-in for GravitySnapHelper (com.github.rubensousa:gravitysnaphelper), which no registry
// here serves. It snaps a list's items to the given edge: Gravity.START/LEFT/TOP to the start,
// END/RIGHT/BOTTOM to the end; any other gravity snaps to the centre as LinearSnapHelper does.
package com.github.rubensousa.gravitysnaphelper

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

open class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    // The library's (gravity, snapLastItem) form; this stand-in never snaps the last item, as false asks.
    constructor(gravity: Int, @Suppress("UNUSED_PARAMETER") snapLastItem: Boolean) : this(gravity)

    private val snapToStart = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP
    private val snapToEnd = gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (!snapToStart && !snapToEnd) return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: IntArray(2)
        val helper = helper(layoutManager)
        val distance = if (snapToStart) helper.getDecoratedStart(targetView) - helper.startAfterPadding
        else helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if ((!snapToStart && !snapToEnd) || layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = helper(layoutManager)
        if (snapToStart) {
            val first = layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return null
            val view = layoutManager.findViewByPosition(first) ?: return null
            // Past the last item nothing is left to snap; otherwise snap to the item that shows
            // most, this one or the next.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
            val shown = helper.getDecoratedEnd(view) - helper.startAfterPadding
            return if (shown >= helper.getDecoratedMeasurement(view) / 2) view else layoutManager.findViewByPosition(first + 1)
        }
        val last = layoutManager.findLastVisibleItemPosition()
        if (last == RecyclerView.NO_POSITION) return null
        val view = layoutManager.findViewByPosition(last) ?: return null
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) return null
        val shown = helper.endAfterPadding - helper.getDecoratedStart(view)
        return if (shown >= helper.getDecoratedMeasurement(view) / 2) view else layoutManager.findViewByPosition(last - 1)
    }
}
