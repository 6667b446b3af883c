package app.recycler

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * [HeaderItemAdapter] whose subclasses create the header rows with
 * [createHeaderHolder] and the item rows with [createItemHolder].
 */
abstract class BindingAdapter<D>(
    protected val headerCount: Int,
) : HeaderItemAdapter<D, BindingViewHolder<out ViewDataBinding, D>>(headerCount) {
    /**
     * A convenience [BindingViewHolder] subclass for header rows.
     *
     * Header holders typically need no data binding, so this
     * base class provides an empty [bind] implementation.
     */
    open inner class BoundHolder<B : ViewDataBinding>(
        parent: ViewGroup,
        layoutId: Int,
    ) : BindingViewHolder<B, D>(parent, layoutId) {
        /**
         * HeaderItemAdapter never binds header rows, so this empty bind is never given data.
         */
        override fun bind(data: D) {}
    }

    /** Creates the view holder for a header row. */
    abstract fun createHeaderHolder(parent: ViewGroup): BoundHolder<ViewDataBinding>

    /** Creates the view holder for a data item row. */
    abstract fun createItemHolder(parent: ViewGroup): BindingViewHolder<ViewDataBinding, D>

    /**
     * Each ViewType needs a branch; the when expression must stay exhaustive, so a new type
     * requires a new factory.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: HeaderItemAdapter.ViewType): BindingViewHolder<out ViewDataBinding, D> = when (viewType) {
        HeaderItemAdapter.ViewType.HEADER -> createHeaderHolder(parent)
        HeaderItemAdapter.ViewType.ITEM -> createItemHolder(parent)
    }

    companion object
}
