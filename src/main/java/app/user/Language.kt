/*
 * Pairs a string code with a java.util.Locale; equality compares both fields.
 */
package app.user

import java.util.Locale

data class Language (
    val code: String,
    val locale: Locale
)
