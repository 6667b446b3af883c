/*
 * Holds the immutable UI state for the user's uploaded list: a progress indicator, queued alerts,
 * theme, locale and a paged flow of items.
 */
package app.zenlelor.user

import androidx.paging.PagingData
import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.garlavan.ThemeDetail
import app.garlavan.UserUploadedZenleLor
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every field has a default, so a no-argument instance shows hidden progress, no alerts, English
 * locale and a flow that emits nothing.
 */
data class UserUploadedPriviVanState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(emptyList()),
    val themeDetail: ThemeDetail = ThemeDetail(),
    val locale: Locale = Locale.ENGLISH,
    val eventList: Flow<PagingData<UserUploadedZenleLor>> = flow { }
)
