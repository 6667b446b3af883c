package http

/**
 * Pipeline for processing [HttpResponseContainer].
 */
class HttpReceivePipeline(private val enabled: Boolean = false) : uq.d_2<HttpResponseContainer, aq.b_2>(
    ReceivePhase,
    ParsePhase,
    TransformPhase,
    StatePhase,
    AfterPhase
) {

    /**
     * Returns the constructor flag, which defaults to false.
     */
    override fun g(): Boolean = enabled

    /**
     * StatePhase and AfterPhase are private here, so outside code can name only Receive, Parse and
     * Transform; each phase is a separate instance from the same-named ones in HttpSendPipeline.
     */
    companion object {
        /**
         * To receive response - you need intercept to [ReceivePhase].
         */
        val ReceivePhase: uq.h_2 = uq.h_2("Receive")

        /**
         * To parse response - you need intercept to [ParsePhase].
         */
        val ParsePhase: uq.h_2 = uq.h_2("Parse")

        /**
         * Runs after [ParsePhase] to transform the parsed response.
         */
        val TransformPhase: uq.h_2 = uq.h_2("Transform")

        /**
         * Runs after [TransformPhase].
         */
        private val StatePhase: uq.h_2 = uq.h_2("State")

        /**
         * Last phase of the pipeline.
         */
        private val AfterPhase: uq.h_2 = uq.h_2("After")
    }
}
