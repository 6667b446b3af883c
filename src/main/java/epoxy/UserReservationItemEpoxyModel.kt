/*
 * An Epoxy model that fills one booking row from an ActivityReservationItem and sends taps to an
 * OnReservationItemClickListener. bind loads the thumbnail with Glide, writes the title texts,
 * formats the start date with the given locale and maps the status string to a text resource. It
 * then sets the row and review-button listeners.
 */
package epoxy

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.formatDate
import app.util.setGone
import app.util.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.activities.models.ActivityReservationItem
import com.io.startrip.ui.activities.reservation.ReservationStatusMapper
import java.util.Locale

/**
 * One booking of the user's booking list: the tour, its option, date and status. Tapping the row
 * opens the booking; a used booking also offers a review.
 */
abstract class UserReservationItemEpoxyModel : EpoxyModelWithHolder<UserReservationItemEpoxyModel.Holder>() {
    /**
     * lateinit: item, listener and locale must all be set before bind runs, or reading one throws.
     */
    @EpoxyAttribute
    lateinit var item: ActivityReservationItem

    @EpoxyAttribute
    lateinit var onItemClickListener: OnReservationItemClickListener

    @EpoxyAttribute
    lateinit var locale: Locale

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Loading into a reused ImageView replaces any earlier request for that view, so a
        // recycled row does not show the previous booking's image; the placeholder shows until
        // loading ends.
        Glide.with(holder.thumbnailImageView)
            .load(item.imagePath)
            .placeholder(R.drawable.img_grid_item_placeholder)
            .into(holder.thumbnailImageView)
        holder.placeTitleTextView.text = item.placeTitle
        holder.activityTitleTextView.text = item.activityTitle
        holder.optionTitleTextView.text = item.optionTitle
        // formatDate is an extension on Locale, so the date text follows the locale passed to the
        // model.
        holder.dateTextView.text = locale.formatDate(item.startAt)
        // The mapper turns the status string into a string resource id for setText.
        holder.statusTextView.setText(ReservationStatusMapper.getStatusStringRes(item.status))

        // Set on every bind, as holders are reused for other bookings.
        holder.reservationItemLayout.setOnClickListener { onItemClickListener.openReservationDetail(item) }
        // Only the exact lowercase string "used" shows the review button; any other status hides
        // it.
        if (item.status == "used") {
            holder.reviewWriteButton.setVisible()
            holder.reviewWriteButton.setOnClickListener { onItemClickListener.openReviewWrite(item) }
        } else {
            // Both branches set visibility and listener, so a recycled holder never keeps the
            // review button or tap handler of a used booking.
            holder.reviewWriteButton.setGone()
            holder.reviewWriteButton.setOnClickListener(null)
        }
    }

    /**
     * Both callbacks get the bound item rather than a position, so they act on the booking that
     * was shown.
     */
    interface OnReservationItemClickListener {
        fun openReservationDetail(item: ActivityReservationItem)
        fun openReviewWrite(item: ActivityReservationItem)
    }

    /**
     * Each property is a delegate keyed by a view id from the row layout.
     */
    class Holder : BindingHolder() {
        val reservationItemLayout by bindView<LinearLayout>(R.id.reservationItemLayout)
        val thumbnailImageView by bindView<ImageView>(R.id.thumbnailImageView)
        val placeTitleTextView by bindView<TextView>(R.id.placeTitleTextView)
        val activityTitleTextView by bindView<TextView>(R.id.activityTitleTextView)
        val optionTitleTextView by bindView<TextView>(R.id.optionTitleTextView)
        val dateTextView by bindView<TextView>(R.id.dateTextView)
        val statusTextView by bindView<TextView>(R.id.statusTextView)
        val reviewWriteButton by bindView<Button>(R.id.reviewWriteButton)
    }
}
