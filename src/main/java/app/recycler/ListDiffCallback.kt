package app.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.Callback] wrapper that pairs an `oldList` and a `newList` snapshot
 * for [androidx.recyclerview.widget.DiffUtil.calculateDiff] to compute minimal change sets.
 *
 * Items are compared by `equals()`. Used by [HeaderItemAdapter.replaceAll].
 */
class ListDiffCallback<D>(
    private val oldList: List<D>,
    private val newList: List<D>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    /**
     * Both checks use equals; with default identity equals, only the same instance matches.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition] == newList[newPosition]
}
