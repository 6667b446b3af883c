/*
 * Events a profile form emits: name edits, permission status updates, a picked image Uri, save,
 * and dismissal of the permission dialogs and alerts.
 */
package editscreen

import android.net.Uri
import app.permission.PermissionStatus

sealed class ProfileAction {
  data class ChangeName(val text: String) : ProfileAction()
  data class UpdatePermissionStatus(val status: PermissionStatus) : ProfileAction()
  data class PickImage(val image: Uri) : ProfileAction()
  object Save : ProfileAction()
  object DismissPermissionDeniedDialog : ProfileAction()
  object DismissAlert : ProfileAction()
  object DismissPermissionRationaleDialog : ProfileAction()
}
