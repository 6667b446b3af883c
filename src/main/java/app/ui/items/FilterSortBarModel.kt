/*
 * Shows a bar of up to three action buttons, filter, sort and map, chosen on each bind from
 * availableTypes. Each bind first hides all three, then shows, labels and wires only the types
 * listed, so each click reports its own ActionType to onSupportItemClickListener. Both lateinit
 * fields must be set before bind, or reading them throws.
 */
package app.ui.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

abstract class FilterSortBarModel : EpoxyModelWithHolder<FilterSortBarModel.FilterSortBarHolder>() {
  lateinit var onSupportItemClickListener: OnActionClickListener
  lateinit var availableTypes: List<Pair<ActionType, String?>>

  override fun bind(holder: FilterSortBarHolder) {
    super.bind(holder)

    // Hiding all three first resets a recycled holder, so a button shown for an earlier model
    // stays gone unless this list names it again.
    holder.filterButton.visibility = View.GONE
    holder.sortButton.visibility = View.GONE
    holder.viewMapButton.visibility = View.GONE

    // An empty list leaves no button visible; a type listed twice is bound twice, and the later
    // label wins. A null label is passed straight to the text view.
    availableTypes.forEach { type ->
      when (type.first) {
        ActionType.FILTER -> {
          holder.filterButton.visibility = View.VISIBLE
          holder.filterButtonTextView.text = type.second
          holder.filterButton.setOnClickListener {
            onSupportItemClickListener.onActionClick(ActionType.FILTER)
          }
        }
        ActionType.SORT -> {
          holder.sortButton.visibility = View.VISIBLE
          holder.sortButtonTextView.text = type.second
          holder.sortButton.setOnClickListener {
            onSupportItemClickListener.onActionClick(ActionType.SORT)
          }
        }
        ActionType.MAP -> {
          holder.viewMapButton.visibility = View.VISIBLE
          holder.viewMapButtonTextView.text = type.second
          holder.viewMapButton.setOnClickListener {
            onSupportItemClickListener.onActionClick(ActionType.MAP)
          }
        }
        else -> {}
      }
    }
  }

  /**
   * Called with the type of the tapped button.
   */
  interface OnActionClickListener {
    fun onActionClick(actionType: ActionType)
  }

  enum class ActionType {
    FILTER, SORT, MAP
  }


  class FilterSortBarHolder : BindingHolder() {
    val filterButton by bindView<LinearLayout>(R.id.filterButton)
    val sortButton by bindView<LinearLayout>(R.id.sortButton)
    val viewMapButton by bindView<LinearLayout>(R.id.viewMapButton)
    val filterButtonTextView by bindView<TextView>(R.id.filterButtonTextView)
    val sortButtonTextView by bindView<TextView>(R.id.sortButtonTextView)
    val viewMapButtonTextView by bindView<TextView>(R.id.viewMapButtonTextView)
  }
}
