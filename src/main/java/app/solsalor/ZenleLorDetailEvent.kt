package app.solsalor

import app.zenlelor.result.Alert

sealed class ZenleLorDetailEvent {
    /** Loads the fan event with this id. */
    data class LoadDetail(val id: Int) : ZenleLorDetailEvent()

    /** await is the like state to set: true likes the event, false unlikes it. */
    data class UpdateLike(val await: Boolean) : ZenleLorDetailEvent()

    /** Drops the alert at the head of the error queue once it has been shown. */
    object ResetQueue : ZenleLorDetailEvent()

    data class ShowAlert(val uiComponent: Alert) : ZenleLorDetailEvent()
}
