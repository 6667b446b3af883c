/*
 * Epoxy model for a section header with a title line and a support line. On bind it builds a Paris
 * style from SubHead plus the four sides of the padding attribute and applies it to the holder's
 * header layout. It then sets both texts. The holder resolves its three views by id from the item
 * layout.
 */
package app.renvonix

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroupStyleApplier
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.Carousel
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import ui.binding.setPaddingBottomDp
import ui.binding.setPaddingLeftDp
import ui.binding.setPaddingRightDp
import ui.binding.setPaddingTopDp
import com.airbnb.paris.ExtendableStyleBuilder

abstract class SelvoriaSectionHeaderModel : EpoxyModelWithHolder<SelvoriaSectionHeaderModel.SectionHeaderHolder>() {
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    lateinit var support: String
    @EpoxyAttribute
    lateinit var padding: Carousel.Padding

    override fun bind(holder: SectionHeaderHolder) {
        super.bind(holder)
        // Applies the SubHead style plus the configured padding to the header layout
        val applier = ViewGroupStyleApplier(holder.sectionHeaderLayout)
        val builder = ExtendableStyleBuilder<ViewGroup>()
        builder.add(R.style.SubHead)
        // The padding values go through the Dp setters, so a left value of 16 becomes 16 dp, not
        // 16 pixels.
        builder.setPaddingLeftDp(padding.left)
        builder.setPaddingRightDp(padding.right)
        builder.setPaddingTopDp(padding.top)
        builder.setPaddingBottomDp(padding.bottom)
        // SubHead is added first, so the padding entries added after it are part of the same built
        // style.
        applier.apply(builder.build())

        holder.headerTextView.text = title
        holder.supportTextView.text = support

    }

    /**
     * Each property resolves its view by resource id, so the item layout must contain all three
     * ids.
     */
    class SectionHeaderHolder : BindingHolder() {
        val sectionHeaderLayout by bindView<LinearLayout>(R.id.sectionHeaderLayout)
        val headerTextView        by bindView<TextView>(R.id.headerTextView)
        val supportTextView        by bindView<TextView>(R.id.supportTextView)

    }
}
