/*
 * Renders one selectable reservation option with its title, its original and discounted prices,
 * and a bordered background that shows whether it is chosen. bind first applies the selected look
 * from the checked attribute, then fills in the text. A click on an unselected row switches it to
 * the selected look locally and tells onClickListener which option was picked. A row never
 * deselects itself, so turning other rows off depends on the checked values supplied on a later
 * rebuild.
 */
package activity.epoxy

import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.BinaryFlag
import app.util.TextFormatter
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.ViewGroupProxy
import app.util.setGone
import app.util.setStrikeThroughText
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.activities.models.ActivityOptionItem
import java.util.Locale
import com.airbnb.paris.extensions.backgroundRes
import com.airbnb.paris.extensions.style

/**
 * 옵션 선택 리스트 모델
 */
@EpoxyModelClass(layout = R.layout.item_activity_reservation_option)
abstract class OptionModel : EpoxyModelWithHolder<OptionModel.OptionHolder>() {
    @EpoxyAttribute
    lateinit var optionItem: ActivityOptionItem
    @EpoxyAttribute
    lateinit var onClickListener: OnOptionClickListener
    @EpoxyAttribute
    lateinit var checked: BinaryFlag
    @EpoxyAttribute
    lateinit var currentLocale: Locale

    /**
     * Mirrors the look that updateSelection last applied. The click handler reads it so that taps
     * on a row already selected are ignored.
     */
    private var selected: Boolean = false

    override fun bind(holder: OptionHolder) {
        super.bind(holder)

        // On every bind the look comes only from checked, so whatever checked holds replaces any
        // earlier local click.
        updateSelection(holder, checked == BinaryFlag.TRUE)

        holder.optionItemLayout.setOnClickListener {
            if (selected) {
                //already selected
                return@setOnClickListener
            }

            // The row is styled before the listener is notified, so it shows as selected even if
            // no rebuild follows.
            updateSelection(holder, true)
            onClickListener.onOptionSelected(optionItem)
        }

        holder.optionItemTextView.text = optionItem.title
        holder.priceTextView.setStrikeThroughText(TextFormatter.formatPrice(optionItem.price, currentLocale))
        holder.discountPriceTextView.text = TextFormatter.formatPrice(optionItem.discountPrice, currentLocale)

        // The raw values are compared. For example, price 10000 and discountPrice 8000 give 2000 >
        // 0, so the struck-through original shows. Equal values give 0, and a discount above the
        // price gives a negative result; both hide it.
        if (optionItem.price - optionItem.discountPrice > 0.0) {
            //할인가격이 있다면 원래 가격을 보여준다.
            holder.priceTextView.setVisible()
        } else {
            holder.priceTextView.setGone()
        }
    }

    /**
     * Selected gives the pressed pink border, the Caption style and shocking pink text. Unselected
     * gives the disabled border, Info1 and the main text color. The color is set after the text
     * style so any color carried by that style does not overwrite it.
     */
    private fun updateSelection(holder: OptionHolder, selected: Boolean) {
        this.selected = selected
        val itemLayout = holder.optionItemBorderLayout
        // The border background goes through a Paris style applier on the border layout rather
        // than through a direct setBackgroundResource call.
        val myViewTarget: StyleApplier<ViewGroupProxy, ViewGroup> = ViewGroupStyleApplier(itemLayout)
        val styleBuilder = ExtendableStyleBuilder<ViewGroup>()
        styleBuilder.backgroundRes(if (selected) R.drawable.bg_btn_bordered_pink_pressed else R.drawable.bg_btn_bordered_pink_disabled)
        myViewTarget.apply(styleBuilder.build())

        holder.optionItemTextView.style(if (selected) R.style.Caption else R.style.Info1)
        holder.optionItemTextView.setTextColor(holder.optionItemTextView.resources.getColor(if (selected) R.color.shocking_pink else R.color.text_main))
    }

    class OptionHolder : BindingHolder() {
        val optionItemLayout by bindView<LinearLayout>(R.id.optionItemLayout)
        val optionItemBorderLayout by bindView<ConstraintLayout>(R.id.optionItemBorderLayout)
        val optionItemCardView by bindView<CardView>(R.id.optionItemCardView)
        val optionItemTextView by bindView<TextView>(R.id.optionItemTextView)
        val priceTextView by bindView<TextView>(R.id.priceTextView)
        val discountPriceTextView by bindView<TextView>(R.id.discountPriceTextView)
    }

    /**
     * Called once for each tap that turns a row from unselected to selected.
     */
    interface OnOptionClickListener {
        fun onOptionSelected(optionItem: ActivityOptionItem)
    }
}
