/*
 * Fills one notification row with its title, message and formatted date, and sends the item's link
 * to the click callback when the row is tapped.
 */
package com.io.startrip.users.ui.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationHistoryItemBinding
import app.util.formatDate
import java.util.Date
import java.util.Locale

class NotificationViewHolder(
    private val b: NotificationHistoryItemBinding,
    private val currentLocale: Locale,
    private val itemClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(b.root) {

    /**
     * A null item sets nothing, so the row keeps whatever a previous bind left in it.
     */
    fun bind(item: NotificationHistoryItem?) {
        item?.let {
            b.notificationTitleTextView.text = it.title
            b.notificationMessageTextView.text = it.message
            // datetime is treated as seconds and scaled to the milliseconds that Date expects, so
            // 1,700 becomes 1,700,000.
            b.notificationDateTextView.text = currentLocale.formatDate(Date(it.datetime * 1000))

            b.notificationContainer.setOnClickListener { view -> onItemClicked(it, view) }
        }
    }

    private fun onItemClicked(item: NotificationHistoryItem, view: View) {
        itemClickListener(item.link)
    }
}
