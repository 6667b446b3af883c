/*
 * Passes the Before, State and After phases to uq.d_2 and answers g() with the enabled flag, false
 * by default.
 */
package http

class HttpSendPipeline(private val enabled: Boolean = false) : uq.d_2<HttpResponse2, aq.b_2>(
    BeforePhase,
    StatePhase,
    AfterPhase
) {

    override fun g(): Boolean = enabled

    companion object {
        private val BeforePhase: uq.h_2 = uq.h_2("Before")
        val StatePhase: uq.h_2 = uq.h_2("State")
        val AfterPhase: uq.h_2 = uq.h_2("After")
    }
}
