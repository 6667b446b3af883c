package app.recycler

import androidx.recyclerview.widget.g_2

/**
 * [g_2.b_2] wrapper that pairs an `oldList` and a `newList` snapshot
 * for [androidx.recyclerview.widget.g_2.b] to compute minimal change sets.
 *
 * Items are compared by `equals()`. Used by [HeaderItemAdapter.replaceAll].
 */
class ListDiffCallback<D>(
    private val oldList: List<D>,
    private val newList: List<D>,
) : g_2.b_2() {
    override fun e(): Int = oldList.size
    override fun d(): Int = newList.size
    /**
     * Both checks use equals; with default identity equals, only the same instance matches.
     */
    override fun a(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]

    override fun b(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]
}
