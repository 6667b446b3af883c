/*
 * Builds a concrete HttpResponse2 by reading every value from responseData once, at construction,
 * and serving it from fields afterwards; a body that is not a ByteReadChannel becomes an empty
 * channel.
 */
package http

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

class DefaultHttpResponse(override val call: aq.b_2, responseData: jq.g_2) :
    HttpResponse2() {
    override val coroutineContext: CoroutineContext = responseData.b()
    private val statusCode: nq.w_2 = responseData.f()
    private val protocolVersion: nq.v_2 = responseData.g()
    override val requestTime: tq.b_2 = responseData.d()
    override val responseTime: tq.b_2 = responseData.e()

    // Falls back to an empty channel when the body is not a channel
    override val content: ByteReadChannel =
        responseData.a() as? ByteReadChannel ?: ByteReadChannel.Empty
    private val headers: nq.l_2 = responseData.c()

    /**
     * Returns the value taken from responseData.c() at construction; c() is not called again.
     */
    override fun a(): nq.l_2 = headers

    override val status: nq.w_2
        get() = statusCode

    override val version: nq.v_2
        get() = protocolVersion
}
