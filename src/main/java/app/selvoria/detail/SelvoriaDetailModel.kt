/*
 * Fills the selvoria detail header from a SelvoriaDetail: the image page counter, period, title,
 * subtitle, subway station and line chips, two hashtags, address and like state. The like state
 * comes first from SelvoriaLikeService's cache and falls back to the detail's own values. Later
 * changes arrive through the selvoriaLike LiveData, whose observer this model adds on bind and
 * removes on unbind or when a newer model replaces it. Tapping the heart only reports the wanted
 * state to OnBasicInfoClickListener. The heart and count on screen change only when selvoriaLike
 * emits for this id or when the model is bound again.
 */
package app.selvoria.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.service.SelvoriaLikeService
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import com.io.startrip.ui.fennedor.models.SelvoriaLike

/**
 * Epoxy model for the selvoria detail header. selvoriaDetail and onBasicInfoClickListener must
 * be set before bind, or reading them throws UninitializedPropertyAccessException.
 */
abstract class SelvoriaDetailModel : EpoxyModelWithHolder<SelvoriaDetailModel.SelvoriaDetailHolder>() {

    lateinit var selvoriaDetail: SelvoriaDetail
    lateinit var onBasicInfoClickListener: OnBasicInfoClickListener
    /**
     * Must also be set before bind, since bind observes it; emissions for other selvoria ids are
     * ignored.
     */
    lateinit var selvoriaLike: LiveData<SelvoriaLike>

    private var likeEnabled: Boolean = true
    /**
     * Observer added by the latest bind, kept so that unbind, or the next model's bind, can remove
     * that exact instance.
     */
    private var likeObserver: Observer<SelvoriaLike>? = null

    // The like service's cached state takes precedence over the detail's own values.
    private fun resolvePinNumber(selvoriaId: Int) =
        if (SelvoriaLikeService.contains(selvoriaId)) {
            SelvoriaLikeService.getCount(selvoriaId)
        } else {
            selvoriaDetail.pinNumber
        }

    /**
     * Same precedence as resolvePinNumber: a cached entry decides the liked state even when the
     * detail says otherwise.
     */
    private fun resolveLiked(selvoriaId: Int) =
        if (SelvoriaLikeService.contains(selvoriaId)) {
            SelvoriaLikeService.isLiked(selvoriaId)
        } else {
            selvoriaDetail.isLiked
        }

    /**
     * Writes the count and its label, so a count of 12 gives "12 " followed by the people_like
     * string, and shows the filled heart when liked and the outline heart otherwise.
     */
    private fun bindLikeInfo(holder: SelvoriaDetailHolder, liked: Boolean, count: Int) {
        holder.numberLikedTextView.text = "${count} ${holder.numberLikedTextView.resources.getString(R.string.people_like)}"
        holder.selvoriaLikeButton.setImageDrawable(
            holder.selvoriaLikeButton.resources.getDrawable(
                if (liked) {
                    R.drawable.ic_heart_filled_pink
                } else {
                    R.drawable.ic_btn_heart_line_pink
                }
            )
        )
    }

    override fun bind(holder: SelvoriaDetailHolder, previouslyBoundModel: EpoxyModel<*>) {
        // An updated model is bound without unbind on the old one, so the old observer goes here.
        (previouslyBoundModel as? SelvoriaDetailModel)?.let { prev ->
            prev.likeObserver?.let { prev.selvoriaLike.removeObserver(it) }
        }
        // Epoxy's default here calls bind(holder), which registers the new observer only after the
        // old one is gone.
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: SelvoriaDetailHolder) {
        super.bind(holder)

        // Local copy of the lateinit property; the observer lambda below captures this value, so
        // it keeps filtering on the id seen at this bind.
        val selvoriaDetail = selvoriaDetail

        // With 5 images the counter reads "1 / 5"; with none, the text keeps whatever it held
        // before.
        if (selvoriaDetail.imagePaths.isNotEmpty()) {
            holder.currentPageTextView.text = "1 / ${selvoriaDetail.imagePaths.size}"
        }

        holder.periodTextView.text = selvoriaDetail.period
        holder.selvoriaDetailNameTextView.text = selvoriaDetail.title
        holder.selvoriaDetailSubtitleTextView.text = selvoriaDetail.subtitle
        holder.subwayInfoTextView.text = selvoriaDetail.nearbySubwayStation

        // Clear earlier chips first, because a reused holder would otherwise append these lines
        // after the last selvoria's.
        holder.subwayLinesFlexboxLayout.removeAllViewsInLayout()
        // With no lines the whole chip row is hidden and takes no space.
        if (selvoriaDetail.subwayLines.isEmpty()) {
            holder.subwayLinesFlexboxLayout.visibility = View.GONE
        } else {
            holder.subwayLinesFlexboxLayout.visibility = View.VISIBLE

            for (subwayLine in selvoriaDetail.subwayLines) {

                val context = holder.subwayLinesFlexboxLayout.context

                // One ColoredTextView chip per line, in list order, tinted with that line's color.
                val textView = ColoredTextView(context)
                textView.text = subwayLine.name
                textView.setColor(subwayLine.color)

                holder.subwayLinesFlexboxLayout.addView(textView)
            }
        }

        val hashtagTextViews = listOf(
            holder.mainHashtagTextView1,
            holder.mainHashtagTextView2
        )

        // Only as many hashtags as there are views are shown, so extras are dropped. Views beyond
        // the hashtag count are cleared.
        for (i in hashtagTextViews.indices) {
            // For example, hashtags [a, b, c] show a and b, and [a] shows a with an empty second
            // view.
            hashtagTextViews[i].text = selvoriaDetail.mainHashtags.getOrNull(i) ?: ""
        }

        bindLikeInfo(holder, resolveLiked(selvoriaDetail.id), resolvePinNumber(selvoriaDetail.id))

        holder.shortAddressTextView.text = selvoriaDetail.shortAddress

        holder.selvoriaLikeButton.setOnClickListener {
            // Asks for the opposite of the currently resolved state, so with no cache entry and
            // isLiked false this sends true; nothing on screen changes here.
            onBasicInfoClickListener.onLikeToggled(this.selvoriaDetail.id, !resolveLiked(selvoriaDetail.id))
        }

        // Likes made here or on other screens arrive through the activity's like LiveData.
        likeObserver?.let { selvoriaLike.removeObserver(it) }
        // Removing the prior observer just above means a repeated bind still leaves only one; the
        // id check keeps emissions for other selvorias from overwriting this header.
        likeObserver = Observer<SelvoriaLike> { if (it.selvoriaId == selvoriaDetail.id) bindLikeInfo(holder, it.isLiked, it.count) }
        // The button's context must be a LifecycleOwner such as the activity; LiveData then
        // delivers its latest value once that owner is active, which can replace the resolved like
        // state.
        selvoriaLike.observe(holder.selvoriaLikeButton.context as LifecycleOwner, likeObserver!!)
    }

    override fun unbind(holder: SelvoriaDetailHolder) {
        super.unbind(holder)
        // Stops a recycled holder from being redrawn by this model's like updates after it is
        // bound elsewhere.
        likeObserver?.let { selvoriaLike.removeObserver(it) }
    }

    class SelvoriaDetailHolder : BindingHolder() {

        val currentPageTextView: TextView by bindView(R.id.currentPageTextView)
        val periodTextView: TextView by bindView(R.id.periodTextView)

        val selvoriaDetailNameTextView: TextView by bindView(R.id.selvoriaDetailNameTextView)

        val subwayLinesFlexboxLayout: FlexboxLayout by bindView(R.id.subwayLinesFlexboxLayout)

        val subwayInfoTextView: TextView by bindView(R.id.subwayInfoTextView)
        val selvoriaDetailSubtitleTextView: TextView by bindView(R.id.selvoriaDetailSubtitleTextView)

        val selvoriaLikeButton: ImageView by bindView(R.id.selvoriaLikeButton)

        val mainHashtagTextView1: TextView by bindView(R.id.mainHashtagTextView1)
        val mainHashtagTextView2: TextView by bindView(R.id.mainHashtagTextView2)

        val shortAddressTextView: TextView by bindView(R.id.shortAddressTextView)

        val numberLikedTextView: TextView by bindView(R.id.numberLikedTextView)
    }

    interface OnBasicInfoClickListener {

        /**
         * enabled is the wanted liked state: true to like, false to unlike.
         */
        fun onLikeToggled(id: Int, enabled: Boolean)
    }
}
