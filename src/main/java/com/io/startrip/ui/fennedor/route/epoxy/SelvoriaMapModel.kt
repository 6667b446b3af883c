/*
 * An Epoxy row for one map item that shows its image, title, two reward texts, its order number
 * within a route, and a cancel button. bind fills the views and loads the image with Glide, but
 * only when the image path has changed. It also subscribes to routeState, scoped to the hosting
 * BaseActivity, so the order number follows later selection changes. Both the rebinding overload
 * and unbind remove the stored observer, so a recycled holder stops reacting to an older model's
 * subscription. A cancel tap disables the button until the next bind and passes the item to
 * cancelClickListener.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BaseActivity
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem
import com.io.startrip.ui.fennedor.route.models.SelectedState

@EpoxyModelClass(layout = R.layout.item_straight_selvoria)
abstract class SelvoriaMapModel : EpoxyModelWithHolder<SelvoriaMapModel.SelvoriaMapHolder>() {

    @EpoxyAttribute
    lateinit var selvoriaItem: SelvoriaMapItem

    @EpoxyAttribute
    lateinit var indexNumber: String

    @EpoxyAttribute
    lateinit var groupId: String


    /**
     * DoNotHash keeps this listener out of the model's equality check, so a new listener instance
     * alone does not count as a change and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var cancelClickListener: CancelClickListener

    interface CancelClickListener {
        fun onCancel(item: SelvoriaMapItem)
    }

    /**
     * This is excluded from hashing for the same reason: a new LiveData instance alone does not
     * mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var routeState: LiveData<SelectedState>
    /**
     * Created in bind and kept here so that unbind, or the next model bound to the same holder,
     * can remove it.
     */
    private var routeObserver: Observer<SelectedState>? = null

    class SelvoriaMapHolder : BindingHolder() {
        val selvoriaItemLayout: ConstraintLayout by bindView(R.id.selvoriaItemLayout)
        val selvoriaImageView: ImageView by bindView(R.id.selvoriaImageView)
        val cancelImageView: ImageView by bindView(R.id.cancelImageView)
        val selectedNumberTextView: TextView by bindView(R.id.selectedNumberTextView)
        val selvoriaTitleTextView: TextView by bindView(R.id.selvoriaTitleTextView)
        val basicRewardTextView: TextView by bindView(R.id.basicRewardTextView)
        val specialRewardTextView: TextView by bindView(R.id.specialRewardTextView)
    }

    /**
     * States for another group are ignored. The number shown is the item's 1-based position in
     * ids: position 2 shows "3", and an id missing from ids gives indexOf -1, which shows "0".
     */
    private fun onSelectedStateChanged(model: SelvoriaMapModel, holder: SelvoriaMapHolder, routeState: SelectedState) {
        if (model.groupId != routeState.groupId) {
            return
        }
        val index = routeState.ids.indexOf(model.selvoriaItem.id)
        holder.selectedNumberTextView.text = (index + 1).toString()
    }

    private fun onCancelClicked(holder: SelvoriaMapHolder, model: SelvoriaMapModel, item: SelvoriaMapItem, view: View) {
        // Disabling the button stops repeated taps from calling onCancel twice. bind enables it
        // again.
        holder.cancelImageView.isEnabled = false
        model.cancelClickListener.onCancel(item)
    }

    /**
     * Epoxy uses this overload when a changed model rebinds the same view. The previous model's
     * observer is removed before super.bind, which goes on to bind(holder) and registers this
     * model's observer.
     */
    override fun bind(holder: SelvoriaMapHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? SelvoriaMapModel)?.let { prev ->
            prev.routeObserver?.let { prev.routeState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: SelvoriaMapHolder) {
        super.bind(holder)
        val item = selvoriaItem

        holder.cancelImageView.isEnabled = true
        holder.selectedNumberTextView.text = indexNumber
        // The tag holds the last path loaded into this view, so binding the same image again skips
        // a new Glide request.
        if (holder.selvoriaImageView.tag != selvoriaItem.imagePath) {
            holder.selvoriaImageView.tag = selvoriaItem.imagePath

            Glide.with(holder.selvoriaImageView.context)
                .load(item.imagePath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .override(260)
                .centerCrop()
                .into(holder.selvoriaImageView)
        }

        holder.selvoriaTitleTextView.text = item.title

        holder.basicRewardTextView.text = item.baseReward
        holder.specialRewardTextView.text = item.specialReward

        holder.cancelImageView.setOnClickListener {
            onCancelClicked(holder, this, item, it)
        }

        // Observing needs the activity as its lifecycle owner. If the context is not a
        // BaseActivity, no observer is added, and the number stays at indexNumber.
        val activity = holder.selvoriaItemLayout.context as? BaseActivity ?: return
        routeObserver = Observer {
            onSelectedStateChanged(this, holder, it)
        }
        // LiveData hands its latest value to an observer while the activity is started, so this
        // can replace indexNumber right away.
        routeState?.observe(activity, routeObserver!!)
    }

    override fun unbind(holder: SelvoriaMapHolder) {
        super.unbind(holder)
        routeObserver?.let { routeState.removeObserver(it) }
    }

    /**
     * Tells Epoxy to save this row's view state when it scrolls away and to restore it when the
     * row is bound again.
     */
    override fun shouldSaveViewState(): Boolean = true
}
