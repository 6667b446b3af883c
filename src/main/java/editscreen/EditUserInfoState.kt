/*
 * Holds the edit-profile screen's immutable state, with a default for every field, so a bare
 * constructor call yields a blank starting state and updates produce copies.
 */
package editscreen

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue
import java.util.Locale
import signup.ValidationResult

data class EditUserInfoState(
  val progressState: ProgressState = ProgressState.Hidden,
  val errorQueue: Queue<Alert> = Queue<Alert>(emptyList()),
  val title: String = "",
  val locale: Locale = Locale.ENGLISH,

  val registerType: String = "",
  val isEmailRegisteredUser: Boolean = false,

  val prevName: String = "",

  val name: String = "",
  val nameValidation: ValidationResult = ValidationResult.Empty,

  val email: String = "",

  val imagePath: String = "",

  val isImagePermissionAllowed: Boolean = false,
  val showsImagePermissionRequestDialog: Boolean = false,
  val showsImagePermissionDeniedDialog: Boolean = false
)
