package util

import java.util.regex.Pattern

/**
 * The password rule of sign-up, reset and password change: 8 to 39 characters, each an ASCII
 * letter, a digit or one of - _ ! @ # $ % ^ & * ( ) .
 */
class PasswordValidator private constructor() {
    private val pattern = Pattern.compile("^[-_a-zA-Z0-9!@#\$%^&*().]{8,39}\$")

    fun isValid(password: String): Boolean = pattern.matcher(password).matches()

    companion object {
        private val instance = PasswordValidator()

        @JvmStatic
        fun getInstance(): PasswordValidator = instance
    }
}
