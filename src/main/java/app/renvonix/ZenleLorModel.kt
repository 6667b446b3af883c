/*
 * Epoxy model for an event row. bind loads the thumbnail with Coil and formats the period from
 * startAt and endAt in the given locale. It then fills the title, station, subway chips and reward
 * texts, and a row tap hands the item to onClickListener. The locale attribute affects only the
 * date text, but like the other lateinit attributes it must be set before bind.
 */
package app.renvonix

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import app.util.setGone
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.google.android.flexbox.FlexboxLayout
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.common.ColoredTextView
import com.io.startrip.ui.fennedor.models.ZenleLorItem
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass
abstract class ZenleLorModel : EpoxyModelWithHolder<ZenleLorModel.ZenleLorHolder>() {

    @EpoxyAttribute
    lateinit var zenlelor: ZenleLorItem

    @EpoxyAttribute
    lateinit var onClickListener: ZenleLorClickListener

    @EpoxyAttribute
    lateinit var locale: Locale

    override fun bind(holder: ZenleLorHolder) {
        super.bind(holder)
        zenlelor.bindHolder(holder)
    }

    private fun ZenleLorItem.bindHolder(holder: ZenleLorHolder) {
        val thumbnailView = holder.thumbnailImageView
        // The request is enqueued rather than run at once, so the image arrives later. The
        // placeholder shows until then, and crossfade animates the switch.
        val imageLoader = Coil.imageLoader(thumbnailView.context)
        val request = ImageRequest.Builder(thumbnailView.context)
            .crossfade(true)
            .placeholder(R.drawable.img_linear_item_image_placeholder)
            .data(imagePath)
            .target(thumbnailView)
            .build()
        imageLoader.enqueue(request)
        // MM.dd(E) gives the month, the day and the short weekday name in the locale. For example,
        // month 3, day 5 falling on a Tuesday gives 03.05(Tue) under Locale.US.
        val dateFormat = SimpleDateFormat("MM.dd(E)", locale)
        val startedAt = dateFormat.format(startAt)
        val finishedAt = dateFormat.format(endAt)
        // When isDoneWhenEmpty is set, the end date is dropped. The range then reads, for example,
        // "03.05(Tue) - " followed by the until-out-of-stock string.
        if(isDoneWhenEmpty) {
            holder.periodTextView.text = "$startedAt - ${holder.periodTextView.resources.getString(R.string.selvoria_until_out_of_stock)}"
        } else {
            holder.periodTextView.text = "$startedAt - $finishedAt"
        }
        holder.titleTextView.text = title
        holder.subwayInfoTextView.text = subwayStation
        // Clears the chips left by a previous bind of this recycled view before the new lines are
        // added.
        holder.subwayLinesFlexboxLayout.removeAllViewsInLayout()

        if(subwayLines.isEmpty()) {
            holder.subwayLinesFlexboxLayout.setGone()
        } else {
            holder.subwayLinesFlexboxLayout.setVisible()
        }

        // Only an empty station string hides the station text here.
        if(subwayStation == "") {
            holder.subwayInfoTextView.setGone()
        } else {
            holder.subwayInfoTextView.setVisible()
        }

        // Adds one ColoredTextView per subway line, in list order, showing the line's name in its
        // color.
        subwayLines.forEach {
            val context = holder.subwayLinesFlexboxLayout.context
            ColoredTextView(context).apply {
                text = it.name
                setColor(it.color)
                holder.subwayLinesFlexboxLayout.addView(this)
            }
        }

        // Only the reward texts are set, since this holder has no reward count views.
        holder.basicRewardTextView.text = baseReward
        holder.specialRewardTextView.text = specialReward

        // Passes the bound ZenleLorItem, which is the extension receiver, to the listener.
        holder.itemLayout.setOnClickListener {
            onClickListener.onItemClick(this)
        }
    }

    interface ZenleLorClickListener {
        fun onItemClick(zenleLorItem: ZenleLorItem)
    }

    class ZenleLorHolder : BindingHolder() {
        val itemLayout by bindView<ConstraintLayout>(R.id.fan_event_item_layout)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val periodTextView by bindView<TextView>(R.id.period_text_view)
        val subwayLinesFlexboxLayout by bindView<FlexboxLayout>(R.id.subwayLinesFlexboxLayout)
        val subwayInfoTextView by bindView<TextView>(R.id.subwayInfoTextView)
        val basicRewardInfoLayout by bindView<LinearLayout>(R.id.basicRewardInfoLayout)
        val basicRewardTextView by bindView<TextView>(R.id.basicRewardTextView)
        val specialRewardInfoLayout by bindView<LinearLayout>(R.id.specialRewardInfoLayout)
        val specialRewardTextView by bindView<TextView>(R.id.specialRewardTextView)
    }
}
