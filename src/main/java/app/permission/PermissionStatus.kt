package app.permission

/**
 * Where the app stands with a runtime permission: granted, refused with a rationale to show
 * before asking again, or refused without one.
 */
sealed class PermissionStatus {
    object Granted : PermissionStatus()
    object ShouldShowRationale : PermissionStatus()
    object Denied : PermissionStatus()
}
