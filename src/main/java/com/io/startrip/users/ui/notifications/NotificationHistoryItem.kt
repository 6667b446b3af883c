/*
 * Room entity for one stored notification, kept in table notification_item.
 */
package com.io.startrip.users.ui.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_item")
data class NotificationHistoryItem(
    var title: String,
    var message: String,
    var datetime: Long,
    var image_path: String,
    var link: String,
) {
    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy; Room fills it when a
     * row is inserted with 0.
     */
    @PrimaryKey(autoGenerate = true)
    var position = 0

    companion object
}
