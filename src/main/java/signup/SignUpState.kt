/*
 * Holds one immutable snapshot of a sign-up form: each text input beside its validation result,
 * the progress indicator, queued error alerts and terms-agreement flags. A fresh instance starts
 * with the email registration type, empty inputs, Empty validations, nothing agreed and sign-up
 * unavailable. Because every property is a val, an updated form state means a new instance, for
 * example through the data class copy.
 */
package signup

import app.zenlelor.result.Alert
import app.zenlelor.result.ProgressState
import app.zenlelor.result.Queue

/**
 * 회원가입 상태
 */
data class SignUpState(
        // progress
        val progressState: ProgressState = ProgressState.Hidden,

        // error alert
        val errorQueue: Queue<Alert> = Queue(emptyList()),

        // 가입 유형
        val registerType: String = "email",

        // email
        val email: String = "",
        val emailValidation: ValidationResult = ValidationResult.Empty,

        // password
        val password: String = "",
        val passwordValidation: ValidationResult = ValidationResult.Empty,

        // password confirm
        val passwordConfirm: String = "",
        val passwordConfirmValidation: ValidationResult = ValidationResult.Empty,

        // name
        val name: String = "",
        val nameValidation: ValidationResult = ValidationResult.Empty,

        // gender
        val gender: String = "",

        // agreed terms
        val isAllTermsAgreed: Boolean = false,
        val isRequiredTermsAgreed: Boolean = false,
        val isServiceTermsAgreed: Boolean = false,
        val isPrivatePoliciesAgreed: Boolean = false,
        val isMarketingAgreed: Boolean = false,

        val isAvailableSignUp: Boolean = false,
) {
    /**
     * The empty companion gives a receiver for extension members callable as SignUpState.name
     * without an instance.
     */
    companion object
}
