/*
 * Immutable snapshot of one field, defaulting to enabled, empty text and Empty validation.
 */
package signup

data class FormTextFieldState(
    val isFieldEnabled: Boolean = true,
    val title: String = "",
    val content: String = "",
    val placeholder: String = "",
    val validation: ValidationResult = ValidationResult.Empty
)
