package app.ui.items

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.f_2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import ui.binding.x_2

abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.SectionHeaderHolder>() {

  /**
   * Both must be set before bind, or reading them throws UninitializedPropertyAccessException.
   */
  lateinit var title: String
  lateinit var padding: f_2.b_2

  override fun bind(holder: SectionHeaderHolder) {
    super.bind(holder)
    val itemPadding = padding

    // Title style, spaced by the four padding values
    val headerStyleApplier: u6.i_2<x6.d_2, TextView> = e.b_2(holder.headerTextView)
    val headerStyle = u6.a_2<TextView>()
    headerStyle.a(R.style.ContentItemTitle)
    // Padding fields pair as a, c, b, d with i, j, k, h. HeaderModel and CountHeaderModel use the
    // same pairing, so change all three together.
    x_2.i(headerStyle, itemPadding.a)
    x_2.j(headerStyle, itemPadding.c)
    x_2.k(headerStyle, itemPadding.b)
    x_2.h(headerStyle, itemPadding.d)
    headerStyleApplier.c(headerStyle.c())

    // Layout style from the fifth padding value
    val layoutStyleApplier: u6.i_2<x6.e_2, ViewGroup> = d.a_2(holder.sectionHeaderLayout)
    val layoutStyle = u6.a_2<ViewGroup>()
    // Only field e reaches the layout; a to d go to the text view.
    x_2.f(layoutStyle, itemPadding.e)
    layoutStyleApplier.c(layoutStyle.c())

    holder.headerTextView.text = title
  }

  class SectionHeaderHolder : BindingHolder() {
    val sectionHeaderLayout by bindView<LinearLayout>(R.id.sectionHeaderLayout)
    val headerTextView by bindView<TextView>(R.id.headerTextView)
  }
}
