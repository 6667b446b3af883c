package app.user

/**
 * The user whose current password the server accepted.
 */
data class CurrentPasswordVerification(
    val userId: String
)
