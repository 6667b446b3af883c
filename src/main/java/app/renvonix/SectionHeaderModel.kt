/*
 * Epoxy model for a section header row. bind styles the header layout from the SubHead style plus
 * the padding attribute, writes the title, and routes taps on the support text to the listener.
 * Every attribute that bind reads is lateinit and must be set before the model is bound.
 */
package app.renvonix

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.paris.ExtendableStyleBuilder
import android.view.ViewGroupStyleApplier
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import ui.binding.setPaddingBottomDp
import ui.binding.setPaddingLeftDp
import ui.binding.setPaddingRightDp
import ui.binding.setPaddingTopDp

@EpoxyModelClass
abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.SectionHeaderHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    lateinit var padding: Carousel.Padding

    @EpoxyAttribute
    lateinit var listener: SectionClickListener

    override fun bind(holder: SectionHeaderHolder) {
        super.bind(holder)
        with(holder) {
            // The applier label makes the inner call go to the view-group applier rather than to
            // the style builder, which is the innermost receiver.
            with(ViewGroupStyleApplier(sectionHeaderLayout)) applier@{
                with(ExtendableStyleBuilder<ViewGroup>()) {
                    // The base style and the four padding values are added to the same builder, so
                    // one build() yields a single style that carries both.
                    add(R.style.SubHead)
                    setPaddingLeftDp(padding.left)
                    setPaddingRightDp(padding.right)
                    setPaddingTopDp(padding.top)
                    setPaddingBottomDp(padding.bottom)
                    this@applier.apply(build())
                }
            }
            headerTextView.text = title

            // setOnClickListener replaces any earlier listener, so a recycled view always calls
            // the listener of the model bound last.
            supportTextView.setOnClickListener {
                listener.onSectionClick()
            }
        }
    }

    interface SectionClickListener {
        fun onSectionClick()
    }

    class SectionHeaderHolder : BindingHolder() {
        val sectionHeaderLayout by bindView<LinearLayout>(R.id.sectionHeaderLayout)
        val headerTextView by bindView<TextView>(R.id.headerTextView)
        val supportTextView by bindView<TextView>(R.id.supportTextView)
    }
}
