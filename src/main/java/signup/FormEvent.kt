/*
 * Closed set of form actions: singleton objects for the toggles, alert dismissal and submit, and
 * data classes that carry the new text or gender value for a field.
 */
package signup

sealed class FormEvent {
    object ToggleAll : FormEvent()
    object DismissAlert : FormEvent()
    object Submit : FormEvent()

    data class UpdateEmail(val text: String) : FormEvent()
    data class UpdateGender(val gender: String) : FormEvent()
    object TogglePrivacyTerms : FormEvent()
    data class UpdateName(val text: String) : FormEvent()
    data class UpdatePassword(val text: String) : FormEvent()
    data class UpdatePasswordConfirm(val text: String) : FormEvent()
    object ToggleServiceTerms : FormEvent()
    object ToggleRequiredTerms : FormEvent()
    object ToggleMarketing : FormEvent()
}
