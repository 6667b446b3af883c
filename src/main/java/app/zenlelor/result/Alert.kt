/*
 * Describes an alert: a titled dialog marked Success unless told otherwise, or None with a source
 * and message.
 */
package app.zenlelor.result

sealed class Alert {

    data class Dialog(
        val title: String,
        val description: String,
        val code: Code = Code.Success
    ) : Alert()

    data class None protected constructor(var from: String, var message: String) : Alert()

    sealed class Code {
        object Success : Code()
        object Failure : Code()
    }
}
