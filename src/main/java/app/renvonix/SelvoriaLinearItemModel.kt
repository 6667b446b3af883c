/*
 * Epoxy model for a selvoria list row. It fills the thumbnail, title, subway chips and reward
 * texts from selvoriaItem, then draws a like count and heart icon. Later like updates arrive
 * through likeState, which is observed with the hosting BaseActivity as lifecycle owner. That
 * owner outlives the row, so the Observer is kept in likeObserver and removed on unbind, on a
 * rebind with a new model, and before a new one is registered.
 */
package app.renvonix

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import selvoria.SelvoriaClickListener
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
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.models.SelvoriaLike
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Selvoria row with a like button. When SelvoriaLikeService has an entry for the item id, that
 * entry overrides the item's own isLiked and pinNumber.
 */
@EpoxyModelClass
abstract class SelvoriaLinearItemModel : EpoxyModelWithHolder<SelvoriaLinearItemModel.SelvoriaLinearItemHolder>() {

    @EpoxyAttribute
    lateinit var selvoriaItem: SelvoriaLinearItem

    @EpoxyAttribute
    lateinit var onClickListener: SelvoriaClickListener

    @EpoxyAttribute
    lateinit var likeState: LiveData<SelvoriaLike>

    /**
     * Holds the observer registered by the last bindHolder call. It stays null when no
     * BaseActivity was found, and removal is then skipped.
     */
    private var likeObserver: Observer<SelvoriaLike>? = null

    /**
     * Epoxy calls this overload when a view is rebound with an updated model. The old model's
     * observer still captures this holder, so it is detached before super.bind. The default
     * super.bind then runs bind(holder), which registers the new observer.
     */
    override fun bind(holder: SelvoriaLinearItemHolder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? SelvoriaLinearItemModel)?.let { prev ->
            prev.likeObserver?.let { prev.likeState.removeObserver(it) }
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: SelvoriaLinearItemHolder) {
        super.bind(holder)
        selvoriaItem.bindHolder(holder)
    }

    /**
     * Detaches the observer so that a like update arriving after recycling cannot redraw a holder
     * that now shows another item.
     */
    override fun unbind(holder: SelvoriaLinearItemHolder) {
        super.unbind(holder)
        likeObserver?.let { likeState.removeObserver(it) }
    }

    private fun SelvoriaLinearItem.bindHolder(holder: SelvoriaLinearItemHolder) {
        with(holder) {
            Glide.with(thumbnailImageView.context)
                .load(imagePath)
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .into(thumbnailImageView)
            titleTextView.text = title
            subwayInfoTextView.text = nearbySubwayStation

            // The view may be recycled from another item, so chips from earlier binds are cleared
            // first. Without this step they would pile up.
            subwayLinesFlexboxLayout.removeAllViewsInLayout()

            if(subwayLines.isEmpty()) {
                subwayLinesFlexboxLayout.setGone()
            } else {
                subwayLinesFlexboxLayout.setVisible()
            }

            if(nearbySubwayStation == "-") {
                subwayInfoTextView.setGone()
            } else {
                subwayInfoTextView.setVisible()
            }
            subwayLines.forEach { subwayLine ->
                val context = subwayLinesFlexboxLayout.context
                ColoredTextView(context).apply {
                    text = subwayLine.name
                    setColor(subwayLine.color)
                    subwayLinesFlexboxLayout.addView(this)
                }
            }

            basicRewardCountTextView.text = baseRewardCount.toString()
            basicRewardTextView.text = baseReward
            specialRewardCountTextView.text = specialRewardCount.toString()
            specialRewardTextView.text = specialReward

            bindLikeState(
                holder = holder,
                isLiked = resolveIsLiked(id),
                count = resolvePinNumber(id)
            )

            selvoriaLinearItemLayout.setOnClickListener {
                onClickListener.onSelvoriaClick(this@bindHolder)
            }

            // The target state is worked out at tap time, so it reflects service changes made
            // since bind. For example, if the service now marks the item as liked, the listener
            // gets false. The view is not changed here; it is redrawn only by a likeState emission
            // or a rebind.
            likeButton.setOnClickListener {
                onClickListener.onLikeClick(this@bindHolder, !resolveIsLiked(id))
            }

            // Observe like state updates
            val activity = (selvoriaLinearItemLayout.context as? ViewComponentManager.FragmentContextWrapper)
                ?.baseContext as? BaseActivity
            // Removing any observer from an earlier bind of this model keeps the model from ever
            // having two observers registered.
            likeObserver?.let { likeState.removeObserver(it) }
            // The activity is found only through a Hilt fragment context wrapper. With any other
            // context, no observer is registered and the row keeps the like state it read at bind.
            if (activity != null) {
                // Only an emission whose selvoriaId matches this item redraws the row. LiveData
                // also hands its latest value to a new observer once the owner is active, so a
                // matching pending state shows at once.
                likeObserver = Observer { state ->
                    if (state.selvoriaId == selvoriaItem.id) {
                        bindLikeState(holder, state.isLiked, state.count)
                    }
                }
                likeState.observe(activity, likeObserver!!)
            }
        }
    }

    /**
     * Example: if the service holds id 42 with count 7 and the item's pinNumber is 5, the row
     * shows 7. With no entry it shows 5.
     */
    private fun resolvePinNumber(id: Int): Int {
        return if (SelvoriaLikeService.contains(id)) SelvoriaLikeService.getCount(id) else selvoriaItem.pinNumber
    }

    private fun resolveIsLiked(id: Int): Boolean {
        return if (SelvoriaLikeService.contains(id)) SelvoriaLikeService.isLiked(id) else selvoriaItem.isLiked
    }

    private fun bindLikeState(holder: SelvoriaLinearItemHolder, isLiked: Boolean, count: Int) {
        // 좋아요 숫자 갱신
        val likesLabel = holder.likesNumberTextView.resources.getString(R.string.my_page_likes)
        // The text is the my_page_likes string, then a space, then the count.
        holder.likesNumberTextView.text = "$likesLabel ${count}"
        // 아이콘 갱신
        val drawable = holder.likeButton.resources.getDrawable(
            if (isLiked) R.drawable.ic_heart_filled_pink else R.drawable.ic_heart_line_white
        )
        holder.likeButton.setImageDrawable(drawable)
    }

    class SelvoriaLinearItemHolder : BindingHolder() {
        val selvoriaLinearItemLayout by bindView<ConstraintLayout>(R.id.selvoriaLinearItemLayout)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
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
}
