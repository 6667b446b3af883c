/*
 * Lists a selvoria's rewards as RewardView rows under a last-updated label and shows the edit
 * button only to hosts. bind clears the old rows, fills them from selvoriaDetail.rewards in order,
 * then sets the button from whetherHost. selvoriaDetail, clickListener and whetherHost are
 * lateinit and must be set before bind.
 */
package app.selvoria.detail

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.util.BinaryFlag
import app.util.setGone
import app.util.setVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.material.button.MaterialButton
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail
import sydafen.RewardView
import java.text.SimpleDateFormat
import java.util.Date

abstract class SelvoriaRewardsModel : EpoxyModelWithHolder<SelvoriaRewardsModel.RewardsHolder>() {

    lateinit var selvoriaDetail: SelvoriaDetail
    lateinit var clickListener: EditRewardsListener
    lateinit var whetherHost: BinaryFlag
    interface EditRewardsListener {

        fun onEditRewardsClicked()
    }

    class RewardsHolder : BindingHolder() {

        val rewardsLayout: LinearLayout by bindView(R.id.rewardsLayout)
        val lastUpdatedAtTextView: TextView by bindView(R.id.lastUpdatedAtTextView)

        val editRewardsButton: MaterialButton by bindView(R.id.editRewardsButton)
    }

    override fun bind(holder: RewardsHolder) {
        super.bind(holder)

        val selvoriaDetail = selvoriaDetail

        // Clears rows from an earlier bind so that a reused holder does not show another
        // selvoria's rewards above these.
        holder.rewardsLayout.removeAllViewsInLayout()
        // With no updatedAt, the label shows the time of the bind.
        holder.lastUpdatedAtTextView.text =
            formatLastUpdated(
                holder.lastUpdatedAtTextView.context,
                selvoriaDetail.updatedAt ?: Date()
            )

        // An empty rewards list leaves the layout empty.
        for (selvoriaReward in selvoriaDetail.rewards) {

            val rewardView = RewardView(holder.rewardsLayout.context)

            rewardView.title = selvoriaReward.title
            rewardView.description = selvoriaReward.description
            rewardView.count = selvoriaReward.count

            holder.rewardsLayout.addView(rewardView)
        }

        // Only hosts may edit the rewards.
        when (whetherHost) {

            BinaryFlag.TRUE -> {

                holder.editRewardsButton.setVisible()

                holder.editRewardsButton.setOnClickListener {

                    clickListener.onEditRewardsClicked()
                }
            }

            else -> {

                // Any value other than TRUE hides the button, and it takes no space.
                holder.editRewardsButton.setGone()
            }
        }
    }

    /**
     * Returns the last_update_at string, then ": " and the formatted date, such as the label
     * followed by ": 03.03 14:05"; a new formatter is built on each call with the default locale.
     */
    fun formatLastUpdated(context: Context, date: Date): String {

        // HH is a 24-hour clock, and the pattern has no year. 14:05 on 3
        // March shows as "03.03 14:05" in the default time zone.
        val simpleDateFormat = SimpleDateFormat("MM.dd HH:mm")

        val formattedDateString = simpleDateFormat.format(date)

        return context.resources.getString(R.string.last_update_at) + ": ${formattedDateString}"
    }
}
