/*
 * Binds a section header row for Epoxy. A blank title swaps the title layout for a running shimmer
 * placeholder, and a non-blank title shows the title and stops and hides the shimmer. Every bind
 * rebuilds a Paris style from the SubHead style and the model's padding and applies it to the
 * header layout, then writes the title and support texts. Unbind stops the shimmer and hides it.
 */
package com.io.startrip.ui.places.epoxy

import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.paris.ExtendableStyleBuilder
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.io.startrip.app.BindingHolder
import com.airbnb.paris.StyleApplier
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.paris.extensions.paddingBottomDp
import com.airbnb.paris.extensions.paddingLeftDp
import com.airbnb.paris.extensions.paddingRightDp
import com.airbnb.paris.extensions.paddingTopDp
import com.airbnb.paris.proxies.ViewGroupProxy

@EpoxyModelClass(layout = R.layout.item_section_header)
abstract class SectionHeaderModel: EpoxyModelWithHolder<SectionHeaderModel.SectionHeaderHolder>() {
  /**
   * All three attributes are lateinit and must be set before bind; title and support may still be
   * empty strings.
   */
  @set:JvmSynthetic @EpoxyAttribute lateinit var title: String
  @EpoxyAttribute lateinit var support: String
  @set:JvmSynthetic @EpoxyAttribute lateinit var padding: Carousel.Padding

  override fun bind(holder: SectionHeaderHolder) {
    super.bind(holder)

    // A blank title shows the shimmer placeholder instead of the title
    if (title.isBlank()) {
      holder.sectionHeaderTitleLayout.setInvisible()

      holder.sectionHeaderShimmerLayout.setVisible()
      holder.sectionHeaderShimmerLayout.startShimmer()
    } else {
      holder.sectionHeaderTitleLayout.setVisible()

      // The shimmer is stopped before it is hidden so its animation does not keep running behind a
      // titled row.
      holder.sectionHeaderShimmerLayout.stopShimmer()
      holder.sectionHeaderShimmerLayout.setGone()
    }

    // Applies the SubHead style with the configured left, right, top and bottom padding
    val paddingValues = padding
    // Applied to the root header layout on every bind, so a recycled header takes this model's
    // padding rather than the previous one's.
    val styleApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(holder.sectionHeaderLayout)
    val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
    styleBuilder.add(R.style.SubHead)
    styleBuilder.paddingLeftDp(paddingValues.left)
    styleBuilder.paddingRightDp(paddingValues.right)
    styleBuilder.paddingTopDp(paddingValues.top)
    styleBuilder.paddingBottomDp(paddingValues.bottom)
    styleApplier.apply(styleBuilder.build())

    // The texts are set even for a blank title, so text from a recycled header does not stay
    // behind the shimmer.
    holder.headerTextView.text = title
    holder.supportTextView.text = support
  }

  override fun unbind(holder: SectionHeaderModel.SectionHeaderHolder) {
    super.unbind(holder)
    // Stopping here ends the animation for recycled rows; the next bind sets both layouts'
    // visibility again.
    holder.sectionHeaderShimmerLayout.stopShimmer()
    holder.sectionHeaderShimmerLayout.setGone()
  }

  /**
   * Each property finds its view in the item_section_header layout by id through bindView.
   */
  class SectionHeaderHolder : BindingHolder() {
    val sectionHeaderLayout by bindView<ConstraintLayout>(R.id.section_header_layout)
    val sectionHeaderTitleLayout by bindView<LinearLayout>(R.id.section_header_title_layout)
    val sectionHeaderShimmerLayout by bindView<ShimmerFrameLayout>(R.id.section_header_shimmer_layout)
    val headerTextView by bindView<TextView>(R.id.headerTextView)
    val supportTextView by bindView<TextView>(R.id.supportTextView)
  }
}
