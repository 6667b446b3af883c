/*
 * Events a password form emits: typed text, save, and back.
 */
package editscreen

sealed class PasswordAction {
  data class UpdatePassword(val text: String) : PasswordAction()
  object Save : PasswordAction()
  object Back : PasswordAction()
}
