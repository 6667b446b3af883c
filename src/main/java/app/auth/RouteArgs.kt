/*
 * Formats a route argument key as a query-string placeholder.
 */
package app.auth

/**
 * Example: "user.id" yields "user.id={user.id}".
 */
fun String.toArgPlaceholder() =
    "${this}={$this}"
