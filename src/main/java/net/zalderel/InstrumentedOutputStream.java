/*
 * Wraps an OutputStream and reports how many bytes went through it. Each successful write adds to
 * bytesWritten and passes the new total to metrics.o. close passes the total to metrics.o if
 * anything was written, then a clock.b() reading to metrics.t, and only then closes the wrapped
 * stream. Any IOException from the wrapped stream sends a clock.b() value to metrics.u and metrics
 * to MetricsUtils.recordFailure before it is rethrown.
 */
package net.zalderel;

import java.io.IOException;
import java.io.OutputStream;

import mh.h_2;

public final class InstrumentedOutputStream extends OutputStream {

    private final OutputStream stream;
    private final h_2 clock;
    hh.b_2 metrics;
    /**
     * -1 means nothing has been written yet, which lets close skip the count when no write
     * happened.
     */
    long bytesWritten = -1L;

    public InstrumentedOutputStream(
            OutputStream stream, hh.b_2 metrics, h_2 clock) {
        this.stream = stream;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        // Both reports come before stream.close, so they are made even when closing then fails.
        if (bytesWritten != -1L) {
            metrics.o(bytesWritten);
        }
        metrics.t(clock.b());
        try {
            stream.close();
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            stream.flush();
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            stream.write(oneByte);
            // The count is updated only after the wrapped write returns, so a write that throws
            // adds nothing to the total.
            metrics.o(addWritten(1));
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            stream.write(buffer);
            metrics.o(addWritten(buffer.length));
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            stream.write(buffer, offset, length);
            // Counts length, not buffer.length: writing 4 bytes from offset 2 of a 10-byte array
            // adds 4.
            metrics.o(addWritten(length));
        } catch (IOException e) {
            metrics.u(clock.b());
            MetricsUtils.recordFailure(metrics);
            throw e;
        }
    }

    /** Adds written bytes to the count, which starts from zero on the first write, and returns the new count. */
    private long addWritten(long count) {
        if (bytesWritten == -1L) {
            bytesWritten = 0L;
        }
        return bytesWritten += count;
    }
}
