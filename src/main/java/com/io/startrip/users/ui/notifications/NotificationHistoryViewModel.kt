/*
 * View model that gives the notification screen its paged items, the user's locale and a way to
 * prune old history, all through the repository and user preferences it is constructed with.
 */
package com.io.startrip.users.ui.notifications

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.io.startrip.app.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.core.UserPreferences
import java.util.Locale

class NotificationHistoryViewModel(
    private val sharedService: UserPreferences, private val historyRepository: NotificationHistoryRepository
) : ScopedViewModel() {
    /**
     * Each call builds a new flow from the repository and caches it in viewModelScope, so every
     * refresh in the activity starts from a fresh stream.
     */
    fun getPagedItems(): Flow<PagingData<NotificationHistoryItem>> {
        return historyRepository.pagedNotifications().cachedIn(viewModelScope)
    }

    fun getLocale(): Locale {
        return sharedService.locale
    }

    /**
     * Returns the launched Job so a caller could join or cancel it; the activity ignores it.
     */
    fun deleteOldItems(): Job {
        return viewModelScope.launch {
            historyRepository.deleteOldItems()
        }
    }

    companion object
}
