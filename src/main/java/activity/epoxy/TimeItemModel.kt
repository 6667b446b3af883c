package activity.epoxy

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BinaryFlag
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import d.a_2
import e.b_2
import ui.binding.x_2

@EpoxyModelClass
abstract class TimeItemModel : EpoxyModelWithHolder<TimeItemModel.TimeItemHolder>() {

    interface TimeClickListener {
        fun onTimeClick(time: String)
    }

    class TimeItemHolder : BindingHolder() {
        val timeItemLayout: LinearLayout by bindView(R.id.timeItemLayout)
        val timeBorderLayout: ConstraintLayout by bindView(R.id.timeBorderLayout)
        private val timeItemCardView: CardView by bindView(R.id.timeItemCardView)
        val timeItemTextView: TextView by bindView(R.id.timeItemTextView)
    }

    @EpoxyAttribute
    @JvmField
    var eventListener: Carousel.Padding? = null

    @EpoxyAttribute
    lateinit var time: String

    @EpoxyAttribute
    lateinit var onClickListener: TimeClickListener

    @EpoxyAttribute
    lateinit var checked: BinaryFlag

    @EpoxyAttribute
    lateinit var enabled: BinaryFlag

    /**
     * Not an EpoxyAttribute, so it plays no part in model equality. bind resets it from `checked` on
     * every bind, which overwrites any local toggle.
     */
    private var selected = false


    /**
     * Toggles the selection and notifies the listener only when the item becomes selected.
     * Deselecting is never reported.
     */
    private fun onItemClick(holder: TimeItemHolder, view: View) {
        bindSelection(holder, !selected)
        if (selected) {
            onClickListener.onTimeClick(time)
        }
    }

    private fun bindSelection(holder: TimeItemHolder, isSelected: Boolean) {
        // Returns before touching `selected`, so a disabled item keeps its previous selection
        // state no matter what isSelected says.
        if (enabled == BinaryFlag.FALSE) {
            // Disabled items always get the disabled border and the weak text style
            val borderApplier: u6.i_2<x6.e_2, ViewGroup> = a_2(holder.timeBorderLayout)
            val borderStyle = u6.a_2<ViewGroup>()
            x_2.a(borderStyle, R.drawable.bg_btn_bordered_pink_disabled)
            borderApplier.c(borderStyle.c())
            val textApplier: u6.i_2<x6.d_2, TextView> = b_2(holder.timeItemTextView)
            val textStyle = u6.a_2<TextView>()
            textStyle.a(R.style.Info1Weak)
            textApplier.c(textStyle.c())
            return
        }
        // Only enabled items record the new state, and onItemClick reads this value right after
        // the call.
        selected = isSelected
        val borderApplier: u6.i_2<x6.e_2, ViewGroup> = a_2(holder.timeBorderLayout)
        val borderStyle = u6.a_2<ViewGroup>()
        x_2.a(
            borderStyle,
            if (selected)
                R.drawable.bg_btn_bordered_pink_pressed else R.drawable.bg_btn_bordered_pink_disabled
        )
        borderApplier.c(borderStyle.c())
        val textApplier: u6.i_2<x6.d_2, TextView> = b_2(holder.timeItemTextView)
        val textStyle = u6.a_2<TextView>()
        textStyle.a(if (selected) R.style.CaptionShockinPink else R.style.Info1)
        textApplier.c(textStyle.c())
    }


    override fun bind(holder: TimeItemHolder) {
        super.bind(holder)
        holder.timeItemTextView.text = time
        // Only TRUE enables the layout. A disabled view does not dispatch clicks, so the listener
        // set below does not fire for it.
        holder.timeItemLayout.isEnabled = enabled == BinaryFlag.TRUE
        bindSelection(holder, checked == BinaryFlag.TRUE)
        // Set on every bind because holders are reused. The lambda captures this holder so the
        // restyling applies to the view that was clicked.
        holder.timeItemLayout.setOnClickListener {
            onItemClick(holder, it)
        }
    }
}
