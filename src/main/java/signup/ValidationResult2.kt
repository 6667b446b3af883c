package signup

/**
 * Empty is the default for every untouched field, distinct from Invalid.
 */
sealed class ValidationResult2 {
    data class Valid(val message: String) : ValidationResult2()
    data class Invalid(val message: String) : ValidationResult2()
    object Empty : ValidationResult2()
}
