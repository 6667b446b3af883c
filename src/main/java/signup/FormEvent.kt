package signup

/**
 * Events the signup form handles. The Update variants carry the new value, and the others carry no
 * data.
 */
sealed class FormEvent {
    object Close : FormEvent()
    object Dismiss : FormEvent()
    object Submit : FormEvent()

    data class UpdateEmail(val text: String) : FormEvent()
    data class UpdateGender(val gender: String) : FormEvent()
    object Retry : FormEvent()
    data class UpdateName(val text: String) : FormEvent()
    data class UpdatePassword(val text: String) : FormEvent()
    data class UpdatePasswordConfirm(val text: String) : FormEvent()
    object Save : FormEvent()
    object Reset : FormEvent()
    object Back : FormEvent()
}
