/*
 * Renders one age-group row of a reservation with its title, a formatted price and a count
 * stepper, and reports each count change to a listener. Epoxy sets the three attributes before
 * bind. bind copies ageItem.count into a local counter, and the plus and minus click handlers then
 * change that counter, refresh the text and call onAgeGroupCountChanged with the new value.
 * updateDecreaseButton keeps the minus button enabled only while the count is above zero, so the
 * buttons cannot push the counter below zero. unbind returns the row to a zero, disabled state
 * before the holder is reused.
 */
package activity.epoxy

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.TextFormatter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo
import java.util.Locale

/**
 * 연령대 설정 리스트 모델
 */
@EpoxyModelClass(layout = R.layout.item_activity_reservation_age_group)
abstract class AgeGroupModel : EpoxyModelWithHolder<AgeGroupModel.AgeGroupHolder>() {
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var ageItem: ActivityReservationPaymentInfo.AgeOptionItem
    @EpoxyAttribute
    lateinit var onAgeGroupCountChangeListener: OnCountChangeListener
    @set:JvmSynthetic @EpoxyAttribute
    lateinit var currentLocale: Locale

    /**
     * Working copy of the count for the bound item. Each bind resets it from ageItem.count, and
     * only the click handlers change it afterwards, so nothing here writes the new value back into
     * ageItem.
     */
    private var count: Int = 0

    override fun bind(holder: AgeGroupHolder) {
        super.bind(holder)
        count = ageItem.count

        // Shows the title, a space, then the price formatted for currentLocale inside parentheses.
        holder.titleItemTextView.text = ageItem.title + " " +
                "(${TextFormatter.formatPrice(ageItem.price, currentLocale)})"
        holder.countTextView.text = count.toString()

        updateDecreaseButton(holder, count > 0)

        // At count 1 a click gives 0, and the update below then disables the button. A disabled
        // view does not perform touch clicks, so the count does not reach -1 this way.
        holder.countDecreaseButton.setOnClickListener {
            count--
            holder.countTextView.text = count.toString()

            onAgeGroupCountChangeListener.onAgeGroupCountChanged(count, ageItem)
            updateDecreaseButton(holder, count > 0)
        }

        // There is no upper limit here. After any increase the count is at least 1, so the minus
        // button is passed true without checking.
        holder.countIncreaseButton.setOnClickListener {
            count++
            holder.countTextView.text = count.toString()

            onAgeGroupCountChangeListener.onAgeGroupCountChanged(count, ageItem)
            updateDecreaseButton(holder, true)
        }
    }

    /**
     * Sets the enabled state and the icon together so the drawable matches whether a decrease is
     * allowed. The row layout's context is used for the drawable lookup.
     */
    fun updateDecreaseButton(holder: AgeGroupHolder, activated: Boolean) {
        val context = holder.ageGroupItemLayout.context
        if (activated) {
            holder.countDecreaseButton.isEnabled = true
            holder.countDecreaseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_btn_count_decrease_active))
        } else {
            holder.countDecreaseButton.isEnabled = false
            holder.countDecreaseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_btn_count_decrease_inactive))
        }
    }

    /**
     * Clears the shown count and disables minus so that a recycled holder does not keep the
     * previous row's numbers until its next bind.
     */
    override fun unbind(holder: AgeGroupHolder) {
        super.unbind(holder)

        holder.countTextView.text = "0"
        updateDecreaseButton(holder, false)
    }

    class AgeGroupHolder : BindingHolder() {
        val ageGroupItemLayout by bindView<LinearLayout>(R.id.ageGroupItemLayout)
        val ageGroupItemBorderLayout by bindView<ConstraintLayout>(R.id.ageGroupItemBorderLayout)
        val ageGroupItemCardView by bindView<CardView>(R.id.ageGroupItemCardView)
        val titleItemTextView by bindView<TextView>(R.id.titleItemTextView)
        val countTextView by bindView<TextView>(R.id.countTextView)
        val countDecreaseButton by bindView<ImageView>(R.id.countDecreaseButton)
        val countIncreaseButton by bindView<ImageView>(R.id.countIncreaseButton)
    }

    /**
     * Gets the new count and the item it belongs to after every plus or minus click. bind itself
     * never calls it.
     */
    interface OnCountChangeListener {
        fun onAgeGroupCountChanged(count: Int, ageItem: ActivityReservationPaymentInfo.AgeOptionItem)
    }
}
