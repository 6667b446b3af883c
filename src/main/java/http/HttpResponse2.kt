/*
 * Abstract response base that is also a CoroutineScope; subclasses supply the call, body channel,
 * timing, status and version.
 */
package http

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope

abstract class HttpResponse2 : nq.r_2, CoroutineScope {
    public abstract val call: aq.b_2

    public abstract val content: ByteReadChannel

    public abstract val requestTime: tq.b_2

    public abstract val responseTime: tq.b_2

    public abstract val status: nq.w_2

    public abstract val version: nq.v_2

    /**
     * Reads call through requestData.
     */
    override fun toString(): String = "HttpResponse[${requestData.o0()}, $status]"
}
