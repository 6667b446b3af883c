/*
 * Epoxy model for one header text view whose style is rebuilt on every bind. bind starts from the
 * Head style, adds the four Carousel.Padding sides as dp padding, applies the result through
 * Paris, then sets the title. title and padding are lateinit, so both must be assigned before
 * bind.
 */
package app.ui.items

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.TextViewProxy
import ui.binding.setPaddingBottomDp
import ui.binding.setPaddingLeftDp
import ui.binding.setPaddingRightDp
import ui.binding.setPaddingTopDp

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

  lateinit var title: String
  lateinit var padding: Carousel.Padding

  override fun bind(holder: HeaderHolder) {
    super.bind(holder)
    // Reading padding once gives the four setters below the same Padding instance.
    val itemPadding = padding

    // Header style, spaced by the four padding values
    val headerStyleApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.headerTextView)
    val headerStyle = ExtendableStyleBuilder<TextView>()
    headerStyle.add(R.style.Head)
    // Padding fields left, right, top, bottom go to the matching padding setters, as in
    // SectionHeaderModel and CountHeaderModel.
    headerStyle.setPaddingLeftDp(itemPadding.left)
    headerStyle.setPaddingRightDp(itemPadding.right)
    headerStyle.setPaddingTopDp(itemPadding.top)
    headerStyle.setPaddingBottomDp(itemPadding.bottom)
    // Building and applying a fresh style on each bind sets all four paddings again, so a recycled
    // view keeps none from an earlier model.
    headerStyleApplier.apply(headerStyle.build())

    holder.headerTextView.text = title
  }

  class HeaderHolder : BindingHolder() {
    val headerTextView by bindView<TextView>(R.id.headerTextView)
  }
}
