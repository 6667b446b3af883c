/*
 * Shows one ZenleLor item in an Epoxy grid. A blank title puts the item in a loading state, where
 * the content layout is hidden and the shimmer runs; otherwise the content is shown and the
 * shimmer is stopped and hidden. In both states bind loads the thumbnail with Glide, fills in the
 * text fields, rebuilds the subway-line chips and sets a click handler that passes the bound item
 * to the listener. unbind stops the shimmer so that a recycled holder starts without it.
 */
package app.zenlelor

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.garlavan.ZenleLor
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.ColoredTextView
import app.listener.ZenleLorClickListener

@EpoxyModelClass
abstract class ZenlelorItemModel : EpoxyModelWithHolder<ZenlelorItemModel.ZenlelorItemHolder>() {
    /**
     * Called with the item from the latest bind whenever the item layout is clicked.
     */
    @EpoxyAttribute
    lateinit var onClickListener: ZenleLorClickListener

    /**
     * Supplies every value shown, and a blank title is read as the loading signal.
     */
    @EpoxyAttribute
    lateinit var zenlelorItem: ZenleLor

    class ZenlelorItemHolder : BindingHolder() {
        val zenlelorItemGridLayout: LinearLayout by bindView(R.id.zenlelor_item_layout)
        val shimmerLayout: ShimmerFrameLayout by bindView(R.id.zenlelor_item_grid_shimmer_layout)
        val thumbnailImageView: ImageView by bindView(R.id.thumbnail_image_view)
        val titleTextView: TextView by bindView(R.id.title_text_view)
        private val themeNameTextView: TextView by bindView(R.id.theme_name_text_view)
        val subwayLinesFlexboxLayout: FlexboxLayout by bindView(R.id.subway_lines_flexbox_layout)
        val subwayInfoTextView: TextView by bindView(R.id.subway_info_text_view)
        private val basicRewardInfoLayout: LinearLayout by bindView(R.id.basic_reward_text_view)
        val basicRewardTextView: TextView by bindView(R.id.basic_reward_text_view)
        private val specialRewardInfoLayout: LinearLayout by bindView(R.id.special_reward_info_layout)
        val specialRewardTextView: TextView by bindView(R.id.special_reward_text_view)
        private val likeButton: ImageView by bindView(R.id.likeButton)
    }

    override fun bind(holder: ZenlelorItemHolder) {
        super.bind(holder)

        zenlelorItem.run {
            // isBlank also treats a title made only of whitespace as blank, which selects the
            // shimmer state.
            if (title.isBlank()) {
                holder.zenlelorItemGridLayout.setInvisible()
                holder.shimmerLayout.setVisible()
                holder.shimmerLayout.startShimmer()
            } else {
                holder.zenlelorItemGridLayout.setVisible()
                // Mirrors what unbind does, so a recycled holder that showed the shimmer state does
                // not keep it once real content arrives.
                holder.shimmerLayout.stopShimmer()
                holder.shimmerLayout.setGone()
            }

            // This runs in both branches, so the placeholder drawable is shown while imagePath
            // loads, including in the loading state.
            Glide.with(holder.thumbnailImageView.context)
                .load(imagePath)
                .placeholder(R.drawable.img_grid_item_placeholder)
                .into(holder.thumbnailImageView)

            holder.titleTextView.text = title


            holder.subwayInfoTextView.text = subwayStation
            // Old chips are removed first, because a recycled holder would otherwise keep the
            // chips from its previous bind and add new ones after them.
            holder.subwayLinesFlexboxLayout.removeAllViewsInLayout()
            // With no lines the container is hidden, and the loop below adds nothing.
            if (subwayLines.isEmpty()) {
                holder.subwayLinesFlexboxLayout.setGone()
            } else {
                holder.subwayLinesFlexboxLayout.setVisible()
            }
            // The station text is hidden when it is blank or exactly "-", so a station of "-"
            // shows no subway info text.
            if (subwayStation.isBlank() || subwayStation == "-") {
                holder.subwayInfoTextView.setGone()
            } else {
                holder.subwayInfoTextView.setVisible()
            }
            for (line in subwayLines) {
                holder.subwayLinesFlexboxLayout
                    .run {
                        // Adds one chip per subway line, in list order, using the line's name as
                        // text and its color.
                        this.addView(ColoredTextView(context).apply {
                            text = line.name
                            setColor(line.color)
                        })
                    }
            }

            // The reward texts are assigned without any visibility change, so a blank reward still
            // keeps its view visible.
            holder.basicRewardTextView.text = baseReward
            holder.specialRewardTextView.text = specialReward

            // `this` is the ZenleLor bound here, so a click reports the item from the latest bind.
            holder.zenlelorItemGridLayout.setOnClickListener {
                onItemClick(this, it)
            }
        }


    }

    /**
     * Leaves the shimmer layout hidden, the same as the non-blank branch of bind.
     */
    override fun unbind(holder: ZenlelorItemHolder) {
        super.unbind(holder)
        holder.shimmerLayout.stopShimmer()
        holder.shimmerLayout.setGone()
    }

    /**
     * The clicked view is not used; only the item is forwarded to the listener.
     */
    private fun onItemClick(zenlelor: ZenleLor, view: View) {
        onClickListener.onZenleLorClick(zenlelor)
    }
}
