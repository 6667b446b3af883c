/*
 * Wraps an InputStream and passes its progress to a metrics object. Each read or skip adds to a
 * running byte count handed to metrics.s. The first end-of-stream read passes a clock.b() reading
 * to metrics.u and calls metrics.b. close reports the count, start value and end value. Every
 * IOException from the wrapped stream, in the methods that catch it, sends a fresh clock.b() value
 * to metrics.u and metrics to MetricsUtils.recordFailure, then is rethrown unchanged. startTime
 * and endTime use -1 for not yet set, and each is filled at most once.
 */
package net.zalderel;

import java.io.IOException;
import java.io.InputStream;

import mh.h_2;

public final class InstrumentedInputStream extends InputStream {

    private final InputStream stream;
    private final hh.b_2 metrics;
    private final h_2 clock;
    /**
     * Starts at zero. close only reports values that differ from -1.
     */
    private long bytesRead = 0L;
    /**
     * Taken from metrics.f() at construction. If that value is -1, the first read or skip replaces
     * it with that call's clock.b() reading.
     */
    private long startTime;
    /**
     * Set once: by the first end-of-stream read or skip, or else by close. Later calls keep that
     * first value.
     */
    private long endTime = -1L;

    public InstrumentedInputStream(
            InputStream stream, hh.b_2 metrics, h_2 clock) {
        this.clock = clock;
        this.stream = stream;
        this.metrics = metrics;
        this.startTime = metrics.f();
    }

    @Override
    public int available() throws IOException {
        try {
            return stream.available();
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // If a read already hit end of stream, that earlier endTime is kept. For example, end seen
        // at reading 500 and close at 520 still reports 500.
        long now = clock.b();
        if (endTime == -1L) {
            endTime = now;
        }
        // stream.close runs before any reporting. If it throws, none of the values below are
        // reported and the failure path runs instead.
        try {
            stream.close();
            if (bytesRead != -1L) {
                metrics.s(bytesRead);
            }
            if (startTime != -1L) {
                metrics.v(startTime);
            }
            metrics.u(endTime);
            metrics.b();
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            int result = stream.read();
            long now = clock.b();
            if (startTime == -1L) {
                startTime = now;
            }
            // Only the first -1 takes this branch. The end reading is reported at once, so it
            // reaches metrics even if close is never called.
            if (result == -1 && endTime == -1L) {
                endTime = now;
                metrics.u(endTime);
                metrics.b();
            } else {
                // Pre-increment makes the reported value include this byte: the third single-byte
                // read reports 3.
                metrics.s(++bytesRead);
            }
            return result;
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            stream.reset();
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public long skip(long length) throws IOException {
        try {
            long skipped = stream.skip(length);
            long now = clock.b();
            if (startTime == -1L) {
                startTime = now;
            }
            // Unlike the reads, this end branch passes endTime to metrics.u without calling
            // metrics.b.
            if (skipped == -1L && endTime == -1L) {
                endTime = now;
                metrics.u(endTime);
            } else {
                // Skipped bytes join the same total as read bytes, so skip returning 100 after 50
                // bytes were read reports 150.
                metrics.s(bytesRead += skipped);
            }
            return skipped;
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int read = stream.read(buffer, offset, length);
            long now = clock.b();
            if (startTime == -1L) {
                startTime = now;
            }
            if (read == -1 && endTime == -1L) {
                endTime = now;
                metrics.u(endTime);
                metrics.b();
            } else {
                // A chunk of n bytes adds n; a read that returns 0 adds nothing but still reports
                // the unchanged total.
                bytesRead += read;
                metrics.s(bytesRead);
            }
            return read;
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            int read = stream.read(buffer);
            long now = clock.b();
            if (startTime == -1L) {
                startTime = now;
            }
            if (read == -1 && endTime == -1L) {
                endTime = now;
                metrics.u(endTime);
                metrics.b();
            } else {
                bytesRead += read;
                metrics.s(bytesRead);
            }
            return read;
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    /**
     * mark and markSupported delegate with no metrics, since neither declares IOException.
     */
    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }
}
