/*
 * Room access to the notification_item table: insert or replace a row, clear the table, prune rows
 * older than thirty days, and read one page ordered newest first.
 */
package com.io.startrip.users.ui.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: NotificationHistoryItem)

    @Query("DELETE FROM notification_item")
    suspend fun deleteAll()

    /**
     * datetime is compared with strftime('%s'), so it must hold Unix seconds; a row is removed
     * once it is older than 2,592,000 seconds (30 days).
     */
    @Query("DELETE FROM notification_item WHERE datetime < (strftime('%s', 'now') - (86400 * 30))")
    suspend fun deleteOld()

    @Throws(Exception::class)
    @Query("SELECT * FROM notification_item ORDER BY datetime DESC LIMIT :pageSize OFFSET (:page - 1) * :pageSize")
    suspend fun getPage(page: Int, pageSize: Int): MutableList<NotificationHistoryItem>

}
