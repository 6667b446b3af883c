/*
 * Shows one sort option as a tappable row. bind writes the option's descriptor string and hands
 * the chosen SortOrder to onSortSelected when the row is tapped; sort and onSortSelected must be
 * set before bind.
 */
package activity

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import sort.SortOrder

abstract class SortSelectModel: EpoxyModelWithHolder<SortSelectModel.SortSelectHolder>() {
    @set:JvmSynthetic lateinit var sort: SortOrder
    lateinit var onSortClickListener: SortClickListener

    override fun bind(holder: SortSelectHolder) {
        super.bind(holder)
        // descriptorRes is a string resource id, resolved through the view's resources so it
        // follows the current locale.
        holder.sortSelectTextView.text =
            holder.sortSelectTextView.resources.getString(sort.descriptorRes)
        holder.sortSelectLayout.setOnClickListener {
            onSortClickListener.onSortSelected(sort)
        }
    }

    class SortSelectHolder : BindingHolder() {
        val sortSelectLayout: LinearLayout by bindView(R.id.sortSelectLayout)
        val sortSelectTextView: TextView by bindView(R.id.sortSelectTextView)
    }

    interface SortClickListener {
        fun onSortSelected(sort: SortOrder)
    }
}
