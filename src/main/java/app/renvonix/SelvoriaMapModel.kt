/*
 * Binds one selvoria map row: a thumbnail loaded by Glide, the title, the subway station, subway
 * line chips, reward counts, and two tap targets forwarded to SelvoriaMapListener. Each bind
 * resets the checkbox to unselected. A LiveData observer, registered against the hosting
 * BaseActivity, then repaints it whenever the route selection for this row's groupId changes. The
 * observer is removed in three places: the diff bind removes the previous model's observer, bind
 * removes this model's earlier one before adding a new one, and unbind removes it, so a recycled
 * holder is not repainted on behalf of a model it no longer shows.
 */
package app.renvonix

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.util.setGone
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.route.models.SelectedState

/**
 * Map-list row for one selvoria. Its checkbox reflects the shared route selection, observed
 * through routeState while the row is bound.
 */
@EpoxyModelClass
abstract class SelvoriaMapModel : EpoxyModelWithHolder<SelvoriaMapModel.SelvoriaMapHolder>() {
    /**
     * Compared with SelectedState.groupId; a state carrying another group's id leaves the checkbox
     * untouched. DoNotHash keeps it out of Epoxy's equals and hashCode, so changing it alone does
     * not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var groupId: String
    /**
     * selvoriaItem is the only hashed attribute, so a changed item is the only thing that makes
     * Epoxy see this model as changed.
     */
    @EpoxyAttribute lateinit var selvoriaItem: SelvoriaMapItem
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onClickListener: SelvoriaMapListener
    /**
     * Observed only while the row is bound, with the activity as lifecycle owner.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var routeState: LiveData<SelectedState>
    /**
     * Keeps the exact observer instance added in bind, because removeObserver needs that same
     * instance; it is null until a bind runs in a BaseActivity context.
     */
    private var routeObserver: Observer<SelectedState>? = null

    /**
     * Repaints only the checkbox. Example: state.ids = [7, 3, 9] and this item's id 3 gives
     * indexOf 1, so the filled background shows "2". An id that is not in ids gives -1 and the
     * empty check.
     */
    private fun onRouteStateChanged(holder: SelvoriaMapHolder, state: SelectedState) {
        if (groupId != state.groupId)
            return

        // Selected items show their 1-based position in the route
        val order = state.ids.indexOf(selvoriaItem.id)
        if (order != -1) {
            holder.checkTextView.background = holder.checkTextView.context.getDrawable(R.drawable.bg_selectable_checkbox_filled)
            holder.checkTextView.text = (order + 1).toString()
        } else {
            holder.checkTextView.background = holder.checkTextView.context.getDrawable(R.drawable.ic_join_check_filled_light)
            holder.checkTextView.text = ""
        }
    }

    override fun bind(holder: SelvoriaMapHolder, previouslyBoundModel: EpoxyModel<*>) {
        // An updated model is bound without unbind on the old one, so the old observer goes here.
        (previouslyBoundModel as? SelvoriaMapModel)?.let { prev ->
            prev.routeObserver?.let { observer -> prev.routeState.removeObserver(observer) }
        }
        // Epoxy's base diff bind then calls bind(holder), which registers this model's own
        // observer.
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: SelvoriaMapHolder) {
        super.bind(holder)
        val item = selvoriaItem

        // Reset because the holder may still show the number from a previous item; the observer
        // repaints it when LiveData delivers the current state.
        holder.checkTextView.background = holder.checkTextView.context.getDrawable(R.drawable.ic_join_check_filled_light)
        holder.checkTextView.text = ""

        Glide.with(holder.thumbnailImageView.context)
            .load(item.imagePath)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .into(holder.thumbnailImageView)

        holder.titleTextView.text = item.title

        holder.subwayInfoTextView.text = item.nearbySubwayStation
        // Clears chips left by a previous bind before the loop below adds the new ones; without
        // it, a recycled row would pile up lines.
        holder.subwayLinesFlexboxLayout.removeAllViewsInLayout()

        if (item.subwayLines.isEmpty())
            holder.subwayLinesFlexboxLayout.setGone()
        else
            holder.subwayLinesFlexboxLayout.setVisible()

        // The literal "-" counts as no station and hides the text, although the text is still
        // assigned above.
        if (item.nearbySubwayStation == "-")
            holder.subwayInfoTextView.setGone()
        else
            holder.subwayInfoTextView.setVisible()

        item.subwayLines.forEach { subway ->
            val line = ColoredTextView(holder.subwayLinesFlexboxLayout.context)
            line.text = subway.name
            line.setColor(subway.color)
            holder.subwayLinesFlexboxLayout.addView(line)
        }

        holder.basicRewardCountTextView.text = item.baseRewardCount.toString()
        holder.basicRewardTextView.text = item.baseReward

        holder.specialRewardCountTextView.text = item.specialRewardCount.toString()
        holder.specialRewardTextView.text = item.specialReward

        // Both lambdas capture item, so a tap reports the item from the bind that set them.
        holder.checkboxLayout.setOnClickListener { v -> onCheckboxClick(v, item) }
        holder.selvoriaLinearItemLayout.setOnClickListener { v -> onItemClick(v, item) }

        // If the context is not a BaseActivity, no observer is registered and the checkbox stays
        // in the unselected state set above.
        routeObserver?.let { observer -> routeState.removeObserver(observer) }
        (holder.selvoriaLinearItemLayout.context as? BaseActivity)?.let { activity ->
            routeObserver = Observer<SelectedState> { state ->
                onRouteStateChanged(holder, state)
            }
            // LiveData drops the observer by itself when the activity is destroyed, and delivers
            // the current value at once if the activity is started.
            routeState.observe(activity, routeObserver!!)
        }
    }

    private fun onCheckboxClick(view: View, item: SelvoriaMapItem) {
        onClickListener.onCheckboxClicked(item)
    }

    private fun onItemClick(view: View, item: SelvoriaMapItem) {
        onClickListener.onItemClicked(item)
    }

    /**
     * Stops repaints into a holder that Epoxy may next bind to a different model.
     */
    override fun unbind(holder: SelvoriaMapHolder) {
        super.unbind(holder)
        routeObserver?.let { observer -> routeState.removeObserver(observer) }
    }

    /**
     * Tells Epoxy to save this row's view state and restore it when the row is rebound.
     */
    override fun shouldSaveViewState() = true

    class SelvoriaMapHolder : BindingHolder() {
        val selvoriaLinearItemLayout by bindView<ConstraintLayout>(R.id.selvoriaLinearItemLayout)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val checkTextView by bindView<TextView>(R.id.checkTextView)
        val checkboxLayout by bindView<ConstraintLayout>(R.id.checkboxLayout)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val subwayLinesFlexboxLayout by bindView<FlexboxLayout>(R.id.subwayLinesFlexboxLayout)
        val subwayInfoTextView by bindView<TextView>(R.id.subwayInfoTextView)
        val basicRewardInfoLayout by bindView<LinearLayout>(R.id.basicRewardInfoLayout)
        val basicRewardCountTextView by bindView<TextView>(R.id.basicRewardCountTextView)
        val basicRewardTextView by bindView<TextView>(R.id.basicRewardTextView)
        val specialRewardInfoLayout by bindView<LinearLayout>(R.id.specialRewardInfoLayout)
        val specialRewardCountTextView by bindView<TextView>(R.id.specialRewardCountTextView)
        val specialRewardTextView by bindView<TextView>(R.id.specialRewardTextView)
        val likeButton by bindView<ImageView>(R.id.likeButton)
        val likesNumberTextView by bindView<TextView>(R.id.likesNumberTextView)
    }

    /**
     * Implemented by the owner of the list; both callbacks receive the SelvoriaMapItem captured at
     * bind time.
     */
    interface SelvoriaMapListener {
        fun onCheckboxClicked(selvoria: SelvoriaMapItem)
        fun onItemClicked(selvoria: SelvoriaMapItem)
    }
}
