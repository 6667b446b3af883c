/*
 * Binds paged NotificationHistoryItem rows to NotificationViewHolder. Every holder gets the same
 * locale and the click callback that receives a row's link. PagingDataAdapter uses DIFF_CALLBACK
 * to work out which rows changed between submitted pages.
 */
package com.io.startrip.users.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.NotificationHistoryItemBinding
import java.util.Locale

class NotificationHistoryAdapter(private val currentLocale: Locale, private val itemClickListener: (link: String) -> Unit) :
    PagingDataAdapter<NotificationHistoryItem, NotificationViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            NotificationHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), currentLocale, itemClickListener
        )
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem returns a nullable item under Paging, and the result is passed on to bind
        // unchanged.
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<NotificationHistoryItem> =
            object : DiffUtil.ItemCallback<NotificationHistoryItem>() {
                // Uses data-class equality, which covers only the constructor fields. Two rows
                // with the same title, message, datetime, image_path and link therefore count as
                // the same item even when their generated position differs.
                override fun areItemsTheSame(
                    oldItem: NotificationHistoryItem,
                    newItem: NotificationHistoryItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: NotificationHistoryItem,
                    newItem: NotificationHistoryItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
