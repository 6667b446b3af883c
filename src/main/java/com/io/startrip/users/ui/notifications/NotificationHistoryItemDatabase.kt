/*
 * Room database holding the notification_item table, handed out as one process-wide instance
 * through getDatabase.
 */
package com.io.startrip.users.ui.notifications

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NotificationHistoryItem::class], version = 6, exportSchema = false)
abstract class NotificationHistoryItemDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationHistoryDao

    companion object {
        @Volatile
        private var instance: NotificationHistoryItemDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the check inside synchronized stops two threads that both saw null from building two
         * databases.
         */
        fun getDatabase(context: Context): NotificationHistoryItemDatabase {
            return instance ?: synchronized(this) {
                instance?.let { return it }
                // It is built from the application context, so the singleton does not retain the
                // context it was passed.
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    NotificationHistoryItemDatabase::class.java,
                    "notification_history_database"
                ).build()
                instance = db
                return db
            }
        }
    }
}
