/*
 * Outcome of a check: Valid or Invalid, each with a message, or Empty.
 */
package signup

sealed class ValidationResult {
    data class Valid(val message: String) : ValidationResult()
    data class Invalid(val message: String) : ValidationResult()
    object Empty : ValidationResult()
}
