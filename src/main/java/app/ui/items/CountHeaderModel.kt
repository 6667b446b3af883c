package app.ui.items

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.f_2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import ui.binding.x_2

abstract class CountHeaderModel : EpoxyModelWithHolder<CountHeaderModel.CountHeaderHolder>() {
  lateinit var title: String
  lateinit var padding: f_2.b_2
  /**
   * Shown exactly as given. Any number formatting must happen before it is assigned.
   */
  lateinit var count: String

  override fun bind(holder: CountHeaderHolder) {
    super.bind(holder)
    val itemPadding = padding

    // Header style, spaced by the four padding values
    val headerStyleApplier: u6.i_2<x6.d_2, TextView> = e.b_2(holder.headerTextView)
    val headerStyle = u6.a_2<TextView>()
    headerStyle.a(R.style.Head)
    // Same a, c, b, d pairing as HeaderModel and SectionHeaderModel.
    x_2.i(headerStyle, itemPadding.a)
    x_2.j(headerStyle, itemPadding.c)
    x_2.k(headerStyle, itemPadding.b)
    x_2.h(headerStyle, itemPadding.d)
    headerStyleApplier.c(headerStyle.c())

    // Count style: pink text, offset 8 from the header
    val countStyleApplier: u6.i_2<x6.d_2, TextView> = e.b_2(holder.countTextView)
    val countStyle = u6.a_2<TextView>()
    // Same Head base as the title, so the two texts match apart from the color set next.
    countStyle.a(R.style.Head)
    w6.u_2.d(countStyle, R.color.shocking_pink)
    x_2.e(countStyle, 8)
    // Only b and d are copied here, so both views share those two values and a and c are left out.
    x_2.k(countStyle, itemPadding.b)
    x_2.h(countStyle, itemPadding.d)
    countStyleApplier.c(countStyle.c())

    holder.headerTextView.text = title
    holder.countTextView.text = count
  }

  class CountHeaderHolder : BindingHolder() {
    val headerTextView by bindView<TextView>(R.id.headerTextView)
    val countTextView by bindView<TextView>(R.id.countTextView)
  }
}
