package app.ui.items

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.f_2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import ui.binding.x_2

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

  /**
   * Both must be set before bind, or reading them throws UninitializedPropertyAccessException.
   */
  lateinit var title: String
  lateinit var padding: f_2.b_2

  override fun bind(holder: HeaderHolder) {
    super.bind(holder)
    val itemPadding = padding

    // Header style, spaced by the four padding values
    val headerStyleApplier: u6.i_2<x6.d_2, TextView> = e.b_2(holder.headerTextView)
    val headerStyle = u6.a_2<TextView>()
    headerStyle.a(R.style.Head)
    // Padding fields pair as a, c, b, d with i, j, k, h, matching SectionHeaderModel and
    // CountHeaderModel.
    x_2.i(headerStyle, itemPadding.a)
    x_2.j(headerStyle, itemPadding.c)
    x_2.k(headerStyle, itemPadding.b)
    x_2.h(headerStyle, itemPadding.d)
    headerStyleApplier.c(headerStyle.c())

    holder.headerTextView.text = title
  }

  class HeaderHolder : BindingHolder() {
    val headerTextView by bindView<TextView>(R.id.headerTextView)
  }
}
