/*
 * The screen's actions: a plain refresh, or a delete that names its target by event id.
 */
package app.zenlelor.user

sealed class UserZenleLorAction {
    object Refresh : UserZenleLorAction()

    data class DeleteUserUploadedZenleLor(val eventId: Int) : UserZenleLorAction()
}
