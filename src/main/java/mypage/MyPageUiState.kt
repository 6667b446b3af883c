package mypage

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

/**
 * My page: the signed-in user's name, email and profile image, the queued alerts and the
 * progress shown.
 */
data class MyPageUiState(
    val progressBarState: ProgressState = ProgressState.Hidden,
    val queue: Queue<Alert> = Queue(emptyList()),
    val name: String = "",
    val email: String = "",
    val imagePath: String = "",
)
