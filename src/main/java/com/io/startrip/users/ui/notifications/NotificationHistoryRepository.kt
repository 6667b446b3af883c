/*
 * Wraps the notification-history DAO for the screen. pagedNotifications builds a new Pager on each
 * call, and the factory gives it a fresh paging source whenever paging needs one. The suspend
 * methods move each DAO call onto Dispatchers.IO.
 */
package com.io.startrip.users.ui.notifications

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationHistoryRepository(private val notificationHistoryDao: NotificationHistoryDao) {

    // Notification history as a paged flow, ten items per page.
    fun pagedNotifications() = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { NotificationHistoryPagingSource(notificationHistoryDao) }
    ).flow

    /**
     * Callers may call this from the main thread; it suspends until the DAO's deleteAll returns.
     */
    suspend fun clear() {
        return withContext(Dispatchers.IO) {
            notificationHistoryDao.deleteAll()
        }
    }

    suspend fun deleteOldItems() {
        return withContext(Dispatchers.IO) {
            notificationHistoryDao.deleteOld()
        }
    }

    suspend fun insertContent(item: NotificationHistoryItem) {
        return withContext(Dispatchers.IO) {
            notificationHistoryDao.insert(item)
        }
    }
}
