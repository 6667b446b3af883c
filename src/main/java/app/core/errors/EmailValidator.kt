package app.core.errors

import android.util.Patterns

/**
 * Checks the form of an email address, as the sign-in and sign-up forms do.
 */
class EmailValidator private constructor() {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    companion object {
        val instance = EmailValidator()
    }
}
