package http

/**
 * Typed container object which carries the response payload.
 *
 * @property expectedType specifies response expected type to be casted to.
 * @property response specifies response payload.
 */
data class HttpResponseContainer(val expectedType: aq.i_2, val response: Any) {
    /**
     * Builds an aq.i_2 from the three values of expectedType; response is passed through
     * unchanged.
     */
    constructor(expectedType: vq.a_2, response: Any) : this(
        aq.i_2(
            expectedType.b(),
            expectedType.a(),
            expectedType.c()
        ),
        response
    )
}
