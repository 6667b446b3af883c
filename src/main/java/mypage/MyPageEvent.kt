package mypage

/**
 * Reload fetches the user's details again; ClearMessages removes the alert on screen.
 */
sealed class MyPageEvent {
    object Reload : MyPageEvent()
    object ClearMessages : MyPageEvent()
}
