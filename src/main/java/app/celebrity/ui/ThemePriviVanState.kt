/*
 * Holds one immutable snapshot of a theme screen's state: progress, queued alerts, theme detail,
 * filter, list-or-map mode, map items, dialog and sign-in flags, locale and a paged event stream.
 * Every field has a default, so an empty constructor gives the starting state.
 */
package app.celebrity.ui

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.garlavan.ZenleLor
import app.garlavan.ZenleLorFilter
import app.garlavan.ThemeDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.paging.PagingData
import java.util.Locale

data class ThemePriviVanState(
    val progressState: ProgressState = ProgressState.Hidden,
    val errorQueue: Queue<Alert> = Queue(listOf()),
    val themeDetail: ThemeDetail = ThemeDetail(),
    val filter: ZenleLorFilter = ZenleLorFilter(),
    val isList: Boolean = true,
    val bottomSheetMode: String = "filter",
    val mapItems: List<ZenleLor> = listOf(),

    val showsEventCreateDialog: Boolean = false,

    val locale: Locale = Locale.ENGLISH,
    val hasSignedIn: Boolean = false,
    val eventList: Flow<PagingData<ZenleLor>> = flow { },
)
