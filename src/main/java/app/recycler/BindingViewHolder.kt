package app.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [RecyclerView.ViewHolder] that inflates a layout and provides typed [binding] access.
 *
 * Subclasses must override [bind] to populate binding fields with data.
 */
abstract class BindingViewHolder<B : ViewDataBinding, D>(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    /** Context of the inflated item view. */
    protected val context: Context = itemView.context

    /** Typed data binding for this holder's inflated layout. */
    protected val binding: B = DataBindingUtil.bind<B>(itemView)!!

    /**
     * Bind [data] to the view(s).
     */
    abstract fun bind(data: D)

    /**
     * Called by [HeaderItemAdapter] from its `onViewRecycled` override; does nothing by default.
     */
    open fun onRecycle() {}
}
