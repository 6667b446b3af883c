/*
 * An error response with a code, status and messages, which can be thrown as an Exception.
 */
package app.garlavan

data class ResponseError(
    val code: Int,
    val status: String,
    val errors: List<String>,
) : Exception()
