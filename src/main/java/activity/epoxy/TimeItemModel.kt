/*
 * Shows one selectable time slot in an Epoxy list and reports a chosen time to a listener. bind
 * writes the time text, enables the layout only when `enabled` is TRUE, and styles the border and
 * text through Paris style appliers in bindSelection, based on `checked`. A click calls
 * bindSelection with the opposite of `selected` and calls the listener only if the item ends up
 * selected. When `enabled` is FALSE, bindSelection applies fixed disabled styles and returns
 * before it changes `selected`.
 */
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
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.proxies.ViewGroupProxy
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import android.view.ViewGroupStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.paris.extensions.backgroundRes

@EpoxyModelClass
abstract class TimeItemModel : EpoxyModelWithHolder<TimeItemModel.TimeItemHolder>() {

    /**
     * Receives the item's time string only when a click leaves the item selected, so a click that
     * deselects it is not reported.
     */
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
    var padding: Carousel.Padding? = null

    /**
     * Shown in the text view and passed unchanged to onTimeClick.
     */
    @EpoxyAttribute
    lateinit var time: String

    @EpoxyAttribute
    lateinit var onClickListener: TimeClickListener

    /**
     * Only BinaryFlag.TRUE makes bind draw the item as selected.
     */
    @EpoxyAttribute
    lateinit var checked: BinaryFlag

    /**
     * Only TRUE enables the layout, and FALSE makes bindSelection apply the disabled styles
     * regardless of `checked`.
     */
    @EpoxyAttribute
    lateinit var enabled: BinaryFlag

    /**
     * Not an EpoxyAttribute, so it plays no part in model equality. bind resets it from `checked` on
     * every bind, which overwrites any local toggle.
     */
    private var selected = false


    /**
     * Example: an item bound with checked TRUE is selected, so the first click deselects it
     * without calling the listener, and a second click selects it and reports `time`.
     */
    private fun onItemClick(holder: TimeItemHolder, view: View) {
        bindSelection(holder, !selected)
        // For a disabled item bindSelection leaves `selected` unchanged, so this check sees the
        // value it had before the click.
        if (selected) {
            onClickListener.onTimeClick(time)
        }
    }

    /**
     * Builds a new Paris style for the border layout and another for the text view on each call,
     * then applies both.
     */
    private fun bindSelection(holder: TimeItemHolder, isSelected: Boolean) {
        if (enabled == BinaryFlag.FALSE) {
            // Disabled items always get the disabled border and the weak text style
            val borderApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(holder.timeBorderLayout)
            val borderStyle = ExtendableStyleBuilder<ViewGroup>()
            borderStyle.backgroundRes(R.drawable.bg_btn_bordered_pink_disabled)
            borderApplier.apply(borderStyle.build())
            val textApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.timeItemTextView)
            val textStyle = ExtendableStyleBuilder<TextView>()
            textStyle.add(R.style.Info1Weak)
            textApplier.apply(textStyle.build())
            return
        }
        // Assigned before the styles are chosen, so the drawable and text style below and the
        // check in onItemClick all read the new value.
        selected = isSelected
        val borderApplier: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(holder.timeBorderLayout)
        val borderStyle = ExtendableStyleBuilder<ViewGroup>()
        // An unselected enabled item uses the same border drawable as a disabled item, and only
        // its text style (Info1 rather than Info1Weak) tells them apart.
        borderStyle.backgroundRes(
            if (selected)
                R.drawable.bg_btn_bordered_pink_pressed else R.drawable.bg_btn_bordered_pink_disabled
        )
        borderApplier.apply(borderStyle.build())
        val textApplier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(holder.timeItemTextView)
        val textStyle = ExtendableStyleBuilder<TextView>()
        textStyle.add(if (selected) R.style.CaptionShockinPink else R.style.Info1)
        textApplier.apply(textStyle.build())
    }


    override fun bind(holder: TimeItemHolder) {
        super.bind(holder)
        holder.timeItemTextView.text = time
        holder.timeItemLayout.isEnabled = enabled == BinaryFlag.TRUE
        bindSelection(holder, checked == BinaryFlag.TRUE)
        // Set again on every bind, so the handler always acts on the holder from the latest bind.
        holder.timeItemLayout.setOnClickListener {
            onItemClick(holder, it)
        }
    }
}
