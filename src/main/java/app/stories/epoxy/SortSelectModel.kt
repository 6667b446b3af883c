/*
 * Renders one sort option as a labelled row in an Epoxy list and reports taps back to its owner.
 * Epoxy sets sort and onSortClickListener before bind. Bind reads the label from the sort's
 * descriptorRes string and wires the row's click to pass that same sort to the listener.
 */
package app.stories.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.stories.StorySort
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

@EpoxyModelClass(layout = R.layout.view_story_sort)
abstract class SortSelectModel : EpoxyModelWithHolder<SortSelectModel.SortSelectHolder>() {
    interface SortClickListener {
        fun onSortSelected(sort: StorySort)
    }

    class SortSelectHolder : BindingHolder() {
        val sortSelectLayout by bindView<LinearLayout>(R.id.sortSelectLayout)
        val sortSelectTextView by bindView<TextView>(R.id.sortSelectTextView)
    }

    @EpoxyAttribute
    lateinit var sort: StorySort

    @EpoxyAttribute
    lateinit var onSortClickListener: SortClickListener

    /**
     * sort must be set before binding, and onSortClickListener before the first tap, or the
     * lateinit access throws.
     */
    override fun bind(holder: SortSelectHolder) {
        super.bind(holder)

        val descriptor = sort

        holder.sortSelectTextView.text = holder.sortSelectTextView.resources.getString(descriptor.descriptorRes)
        holder.sortSelectLayout.setOnClickListener {
            onSortClicked(it);
        }
    }

    private fun onSortClicked(view: View) {
        onSortClickListener.onSortSelected(sort)
    }

}
