/*
 * Wraps a ResponseHandler so that metrics receives values before the delegate sees the response.
 * It passes a clock.b() reading through u and the status code through m. When MetricsUtils can
 * parse them, it also passes the content length through s and the content type through r.
 */
package net.zalderel;

import java.io.IOException;

import mh.h_2;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

    private final ResponseHandler<? extends T> delegate;
    private final h_2 clock;
    private final hh.b_2 metrics;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate, h_2 clock, hh.b_2 metrics) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        metrics.u(clock.b());
        metrics.m(response.getStatusLine().getStatusCode());
        Long contentLength = MetricsUtils.parseContentLength(response);
        if (contentLength != null) {
            metrics.s(contentLength);
        }
        String contentType = MetricsUtils.parseContentType(response);
        if (contentType != null) {
            metrics.r(contentType);
        }
        // metrics.b is called before delegating, so the values above are reported even if the
        // delegate then throws.
        metrics.b();
        return delegate.handleResponse(response);
    }
}
