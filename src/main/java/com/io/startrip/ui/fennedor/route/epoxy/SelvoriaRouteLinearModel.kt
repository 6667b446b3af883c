/*
 * An Epoxy row for one route in a linear list. It shows the title, a date period, a theme and item
 * count label, and up to two theme thumbnails. Clicking the row hands routeItem to
 * onClickListener. bind sets every view on each call. It first hides both thumbnail cards, then
 * shows each card only once its image is loaded, so a recycled view never keeps an earlier route's
 * thumbnail.
 */
package com.io.startrip.ui.fennedor.route.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem
import selvoria.OnRouteItemClickListener
import app.util.DateConverter
import app.util.setGone
import app.util.setVisible
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.min

@EpoxyModelClass(layout = R.layout.item_linear_theme)
abstract class SelvoriaRouteLinearModel : EpoxyModelWithHolder<SelvoriaRouteLinearModel.SelvoriaRouteHolder>() {
    @EpoxyAttribute
    lateinit var onClickListener: OnRouteItemClickListener
    @EpoxyAttribute
    lateinit var routeItem: SelvoriaRouteItem
    /**
     * Used only to choose date patterns. Matching uses Locale equality, so a locale that also
     * carries a country does not equal Locale.KOREAN or Locale.CHINESE and falls to the last
     * branch.
     */
    @EpoxyAttribute
    lateinit var currentLocale: Locale

    class SelvoriaRouteHolder : BindingHolder() {
        val itemLayout: ConstraintLayout by bindView(R.id.selvoria_route_linear_item_layout)

        val periodTextView: TextView by bindView(R.id.period_text_view)
        val titleTextView: TextView by bindView(R.id.title_text_view)
        val themeCountTextView: TextView by bindView(R.id.theme_count_text_view)

        val themeItemCardView1: CardView by bindView(R.id.themeItemCardView1)
        val themeItemCardView2: CardView by bindView(R.id.themeItemCardView2)

        val themeItemImageView1: ImageView by bindView(R.id.themeItemImageView1)
        val themeItemImageView2: ImageView by bindView(R.id.themeItemImageView2)
    }

    private fun buildCountLabel(
        context: Context,
        themeCount: Int,
        selvoriaCount: Int
    ): String {
        // Both labels are read from the text view's context resources, so they follow that
        // context's configuration.
        val artistCount = context.getString(R.string.artist_count)
        val selvoriaCountLabel = context.getString(R.string.selvoria_count)
        // Each label is appended straight after its number, with no space. For example, 3 themes
        // and 5 fennedor give "3<artist_count> • 5<selvoria_count>".
        return "$themeCount$artistCount \u2022 $selvoriaCount$selvoriaCountLabel"
    }

    /**
     * Both dates are converted from UTC to local dates first. The start date carries the year and
     * the finish date shows only month and day. For example, the Korean pattern gives "yyyy.MM.dd
     * ~ MM.dd". The Chinese branch uses the same patterns as the default branch.
     */
    private fun formatPeriod(startAt: Date, finishAt: Date): String {
        val startDate = DateConverter.utcDateToLocalDate(startAt)
        val finishDate = DateConverter.utcDateToLocalDate(finishAt)

        val dateFormatterStart: DateTimeFormatter
        val dateFormatterFinish: DateTimeFormatter

        if (currentLocale == Locale.KOREAN) {
            dateFormatterStart = DateTimeFormatter.ofPattern("yyyy.MM.dd")
            dateFormatterFinish = DateTimeFormatter.ofPattern("MM.dd")
        } else if (currentLocale == Locale.CHINESE) {
            dateFormatterStart = DateTimeFormatter.ofPattern("MM.dd.yyyy")
            dateFormatterFinish = DateTimeFormatter.ofPattern("MM.dd")
        } else {
            dateFormatterStart = DateTimeFormatter.ofPattern("MM.dd.yyyy")
            dateFormatterFinish = DateTimeFormatter.ofPattern("MM.dd")
        }

        return "${dateFormatterStart.format(startDate)} ~ ${dateFormatterFinish.format(finishDate)}"
    }

    override fun bind(holder: SelvoriaRouteHolder) {
        super.bind(holder)

        // Info
        holder.titleTextView.text = routeItem.title
        holder.periodTextView.text = formatPeriod(routeItem.startAt, routeItem.finishAt)
        holder.themeCountTextView.text = buildCountLabel(
            holder.themeCountTextView.context,
            routeItem.themeCount,
            routeItem.selvoriaCount)
        val cardViews = listOf<CardView>(
            holder.themeItemCardView1,
            holder.themeItemCardView2
        )

        // Both cards are hidden first, so a slot that gets no image in the loop below stays hidden
        // even if a recycled holder showed it before.
        cardViews.forEach { it.setGone() }

        // Theme's Image
        val themeImageViews = listOf<ImageView>(
            holder.themeItemImageView1,
            holder.themeItemImageView2,
        )
        (0 until min(themeImageViews.size, routeItem.themeImagePaths.size)).forEach {
            // Runs for indices below min(2, themeImagePaths.size). With 0 paths both cards stay
            // hidden, with 1 path only the first card shows, and with 5 paths only the first two
            // are loaded.
            Glide.with(themeImageViews[it].context)
                .load(routeItem.themeImagePaths[it])
                .placeholder(R.drawable.img_linear_item_image_placeholder)
                .override(108)
                .centerCrop()
                .into(themeImageViews[it])
            // A card becomes visible only for a slot that has an image path.
            cardViews[it].setVisible()
        }

        // The listener is set again on every bind, so a tap reports this model's routeItem and not
        // the routeItem of a model bound to this holder earlier.
        holder.itemLayout.setOnClickListener {
            onItemClicked(this, it)
        }
    }

    private fun onItemClicked(model: SelvoriaRouteLinearModel, view: View) {
        model.onClickListener.onRouteItemClick(model.routeItem)
    }
}
