package app.ui.items

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.extensions.textColorRes
import com.airbnb.paris.proxies.TextViewProxy
import ui.binding.setLayoutMarginStartDp
import ui.binding.setPaddingBottomDp
import ui.binding.setPaddingLeftDp
import ui.binding.setPaddingRightDp
import ui.binding.setPaddingTopDp

abstract class CountHeaderModel : EpoxyModelWithHolder<CountHeaderModel.CountHeaderHolder>() {
  lateinit var title: String
  lateinit var padding: Carousel.Padding
  /**
   * Shown exactly as given. Any number formatting must happen before it is assigned.
   */
  lateinit var count: String

  override fun bind(holder: CountHeaderHolder) {
    super.bind(holder)
    val itemPadding = padding

    // Header style, spaced by the four padding values
    val headerStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.headerTextView)
    val headerStyle = ExtendableStyleBuilder<TextView>()
    headerStyle.add(R.style.Head)
    // Same left, right, top, bottom pairing as HeaderModel and SectionHeaderModel.
    headerStyle.setPaddingLeftDp(itemPadding.left)
    headerStyle.setPaddingRightDp(itemPadding.right)
    headerStyle.setPaddingTopDp(itemPadding.top)
    headerStyle.setPaddingBottomDp(itemPadding.bottom)
    headerStyleApplier.apply(headerStyle.build())

    // Count style: pink text, offset 8 from the header
    val countStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.countTextView)
    val countStyle = ExtendableStyleBuilder<TextView>()
    // Same Head base as the title, so the two texts match apart from the color set next.
    countStyle.add(R.style.Head)
    countStyle.textColorRes(R.color.shocking_pink)
    countStyle.setLayoutMarginStartDp(8)
    // Only top and bottom are copied here, so both views share those two values and left and right
    // are left out.
    countStyle.setPaddingTopDp(itemPadding.top)
    countStyle.setPaddingBottomDp(itemPadding.bottom)
    countStyleApplier.apply(countStyle.build())

    holder.headerTextView.text = title
    holder.countTextView.text = count
  }

  class CountHeaderHolder : BindingHolder() {
    val headerTextView by bindView<TextView>(R.id.headerTextView)
    val countTextView by bindView<TextView>(R.id.countTextView)
  }
}
