package app.user

/**
 * The account that a withdrawal removed.
 */
data class WithdrawResult(
    val id: String
)
