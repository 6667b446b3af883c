package app.ui.items

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import android.view.ViewGroupStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.proxies.ViewGroupProxy
import ui.binding.setLayoutMarginTopDp
import ui.binding.setPaddingBottomDp
import ui.binding.setPaddingLeftDp
import ui.binding.setPaddingRightDp
import ui.binding.setPaddingTopDp

abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.SectionHeaderHolder>() {

  /**
   * Both must be set before bind, or reading them throws UninitializedPropertyAccessException.
   */
  lateinit var title: String
  lateinit var padding: Carousel.Padding

  override fun bind(holder: SectionHeaderHolder) {
    super.bind(holder)
    val itemPadding = padding

    // Title style, spaced by the four padding values
    val headerStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.headerTextView)
    val headerStyle = ExtendableStyleBuilder<TextView>()
    headerStyle.add(R.style.ContentItemTitle)
    // Padding fields left, right, top, bottom go to the matching padding setters. HeaderModel and
    // CountHeaderModel use the same pairing, so change all three together.
    headerStyle.setPaddingLeftDp(itemPadding.left)
    headerStyle.setPaddingRightDp(itemPadding.right)
    headerStyle.setPaddingTopDp(itemPadding.top)
    headerStyle.setPaddingBottomDp(itemPadding.bottom)
    headerStyleApplier.apply(headerStyle.build())

    // Layout style from the fifth padding value
    val layoutStyleApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(holder.sectionHeaderLayout)
    val layoutStyle = ExtendableStyleBuilder<ViewGroup>()
    // Only itemSpacing reaches the layout; the four paddings go to the text view.
    layoutStyle.setLayoutMarginTopDp(itemPadding.itemSpacing)
    layoutStyleApplier.apply(layoutStyle.build())

    holder.headerTextView.text = title
  }

  class SectionHeaderHolder : BindingHolder() {
    val sectionHeaderLayout by bindView<LinearLayout>(R.id.sectionHeaderLayout)
    val headerTextView by bindView<TextView>(R.id.headerTextView)
  }
}
