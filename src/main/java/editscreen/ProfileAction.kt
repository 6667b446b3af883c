package editscreen

import android.net.Uri
import permissions.PermissionStatus

/**
 * Sealed, so an exhaustive when over it must handle all seven actions.
 */
sealed class ProfileAction {
  data class UpdateName(val text: String) : ProfileAction()
  data class Permission(val status: PermissionStatus) : ProfileAction()
  data class SelectImage(val image: Uri) : ProfileAction()
  object Save : ProfileAction()
  object Back : ProfileAction()
  object Retry : ProfileAction()
  object Done : ProfileAction()
}
