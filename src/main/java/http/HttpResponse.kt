package http

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Completes the job of this response's coroutine context.
 */
fun HttpResponse2.closeCall() {
    // Throws if the context has no Job or its Job is not a CompletableJob.
    val job = coroutineContext[Job]!! as CompletableJob
    job.complete()
}

val HttpResponse2.requestData: jq.b_2
    get() = this.call.e()
