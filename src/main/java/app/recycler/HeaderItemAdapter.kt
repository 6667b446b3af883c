package app.recycler

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

/**
 * Adapter that shows [headerCount] header rows before its data items. Header rows
 * are created with [ViewType.HEADER] and are not bound to any data.
 */
abstract class HeaderItemAdapter<D, VH : BindingViewHolder<out ViewDataBinding, D>>(private var headerCount: Int = 0) : RecyclerView.Adapter<VH>() {
    /**
     * Types of view that this adapter displays.
     *
     * [HEADER] is a row shown above the item list and is not bound;
     * [ITEM] is the normal bindable row.
     */
    enum class ViewType {
        /**
         * The ordinal is the view type int passed back to fromIndex, so reordering these values
         * changes which holder is created.
         */
        HEADER, ITEM;

        companion object {
            /** Lookup by ordinal index (used by [HeaderItemAdapter.onCreateViewHolder]). */
            fun fromIndex(index: Int): ViewType = values()[index]
        }
    }

    /**
     * Listener notified when items or headers in this adapter are clicked.
     */
    interface ItemClickListener<D> {
        /**
         * Called when a data item in this adapter is clicked.
         *
         * @param item  The data object backing the clicked row.
         * @param itemIndex  The zero-based index of the item within the
         *   *data list* (excluding header rows).
         * @param position  The holder's position including header rows.
         */
        fun onItemClicked(item: D, itemIndex: Int, position: Int)

        /**
         * Called when a header row in this adapter is clicked. Does nothing
         * unless overridden.
         */
        fun onHeaderClicked() {}
    }

    /**
     * Click listener attached to the holders created while it is set, or `null`
     * if those holders get no click listener.
     */
    var listener: ItemClickListener<D>? = null

    /** In-memory backing list for all data items managed by this adapter. */
    private val items: MutableList<D> = mutableListOf()

    /**
     * Headers count toward the total, e.g. 3 items with 1 header gives 4.
     */
    override fun getItemCount(): Int = items.size + headerCount

    override fun getItemViewType(position: Int): Int = viewTypeAt(position).ordinal

    // Gives the holder a chance to clean up before the base implementation runs.
    override fun onViewRecycled(holder: VH) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    /**
     * Called when RecyclerView needs a new [VH] to represent an item of
     * the given [viewType].
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: ViewType): VH

    /** Returns the item view type (HEADER or ITEM) at the given adapter position. */
    private fun viewTypeAt(position: Int): ViewType =
        if (position < headerCount) ViewType.HEADER else ViewType.ITEM

    /**
     * Header rows are skipped; item rows get the data at position minus headerCount.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        when (viewTypeAt(position)) {
            ViewType.HEADER -> Unit
            ViewType.ITEM -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val createdHolder: VH = createViewHolder(parent, ViewType.fromIndex(viewType))

        // The listener is captured at creation; holders created while it is null never get a click
        // listener.
        listener?.let { listener ->
            createdHolder.itemView.setOnClickListener {
                // The position is read at click time, so rows that moved since creation still
                // report their current index.
                when {
                    createdHolder.bindingAdapterPosition >= headerCount -> {
                        // itemIndex excludes headers, e.g. with 2 headers position 5 gives item 3.
                        listener.onItemClicked(getItem(createdHolder.bindingAdapterPosition), toItemIndex(createdHolder.bindingAdapterPosition), createdHolder.bindingAdapterPosition)
                    }

                    createdHolder.bindingAdapterPosition in 0 until headerCount -> {
                        listener.onHeaderClicked()
                    }
                }
            }
        }

        return createdHolder
    }

    /**
     * Replace the entire list contents, performing a minimal diff against
     * the previous list via `DiffUtil.calculateDiff(ListDiffCallback)`.
     *
     * - `animate = true`: dispatches the diff result to this adapter.
     * - `animate = false`: calls `notifyDataSetChanged()` — one full rebind pass,
     *   no animations.
     */
    open fun replaceAll(newItems: List<D>, animate: Boolean = false) {
        // ListDiffCallback keeps a reference to items, not a copy, so the diff must be computed
        // before the list is cleared.
        val result = DiffUtil.calculateDiff(ListDiffCallback(items, newItems))

        items.clear()
        items.addAll(newItems)

        // Both paths notify after items already hold the new contents.
        if (animate) {
            result.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    /** Translates an adapter position to a data-list index by subtracting headers. */
    private fun toItemIndex(adapterPosition: Int): Int = adapterPosition - headerCount

    /**
     * Returns the data item at the given adapter [position],
     * accounting for any header rows.
     */
    open fun getItem(position: Int): D =
        items[toItemIndex(position)]

    /** The backing data list itself, without header rows. */
    protected fun getItems(): MutableList<D> = items
}
