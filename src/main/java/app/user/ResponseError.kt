/*
 * Wraps a numeric code, status text and error list as a throwable exception.
 */
package app.user

data class ResponseError(val code: Int, val status: String, val errors: List<String>) : Exception() {}
