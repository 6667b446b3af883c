/*
 * Holds the screen state for creating an event as one immutable value. Every field has a default,
 * so calling the constructor with no arguments gives the starting state. As a data class it gets
 * copy and value equality, so a changed state is a new instance built with copy.
 */
package app.eventedit

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import app.garlavan.EventDetail.Celebrity
import app.garlavan.ZenleLorLocation
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Date

/**
 * Text fields default to empty strings and dates to Date(0), the epoch. The default uiEventFlow
 * wraps a new MutableSharedFlow that nothing else references, so nothing can emit into it. The
 * default errorQueue is a Queue built from an empty list.
 */
data class ZenleLorCreateState(
    val progressState: ProgressState = ProgressState.Hidden,
    val location: ZenleLorLocation = ZenleLorLocation(),
    val eventType: String = "selvoria",
    val placeSelectMode: Boolean = false,
    val imagePaths: List<String> = listOf(),
    val themeId: Int = 0,
    val members: List<Celebrity> = emptyList(),
    val selectedMembers: List<Celebrity> = emptyList(),
    val title: String = "",
    val twitterUrl: String = "",
    val detail: String = "",
    val eventOpenTime: String = "",
    val baseReward: String = "",
    val specialReward: String = "",
    val startAt: Date = Date(0),
    val endAt: Date = Date(0),
    val isDoneWhenEmpty: Boolean = false,
    val prepayStartAt: Date = Date(0),
    val prepayEndAt: Date = Date(0),
    val hasEventPlaceNotBeenSet: Boolean = false,
    val zenleLorId: Int = 0,
    val uiEventFlow: SharedFlow<ZenleLorCreateViewModel.SideEffect> =
        MutableSharedFlow<ZenleLorCreateViewModel.SideEffect>().asSharedFlow(),
    val errorQueue: Queue<Alert> = Queue(emptyList())
)
