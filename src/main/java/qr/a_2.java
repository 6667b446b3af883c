package qr;

import hr.i_2;

/**
 * Base observer that relays terminal events to a downstream observer and exposes
 * the upstream as a queue when the upstream is one.
 *
 * @param <T> the value type received
 * @param <R> the value type to send
 */
public abstract class a_2<T, R> implements i_2<T>, pr.a_2<R> {

    /** The downstream observer. */
    protected final i_2<? super R> downstream;

    /** The upstream disposable. */
    protected kr.b_2 upstream;

    /** The upstream as a queue, or null when it is not one. */
    protected pr.a_2<T> queue;

    /** Flag indicating no further terminal event should be relayed. */
    protected boolean done;

    /** The mode last granted by the upstream queue. */
    protected int sourceMode;

    public a_2(i_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void d(kr.b_2 d) {
        // Only when nr.b_2.r accepts d are upstream and queue stored, before canStartDownstream
        // runs, so an override can inspect them; returning false skips downstream.d and
        // onDownstreamStarted.
        if (nr.b_2.r(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof pr.a_2) {
                this.queue = (pr.a_2<T>) d;
            }

            if (!canStartDownstream()) {
                return;
            }

            // The downstream gets this as its handle, so its e and h calls go to upstream.
            downstream.d(this);

            onDownstreamStarted();
        }
    }

    /**
     * Decides whether the downstream gets subscribed.
     * @return true if the downstream may be started
     */
    protected boolean canStartDownstream() {
        return true;
    }

    /**
     * Called after the downstream has been subscribed.
     */
    protected void onDownstreamStarted() {

    }

    @Override
    public void a(Throwable t) {
        // After a terminal event, further errors go to yr.a_2.n rather than downstream.
        if (done) {
            yr.a_2.n(t);
            return;
        }
        done = true;
        downstream.a(t);
    }

    @Override
    public void b() {
        if (done) {
            return;
        }
        done = true;
        downstream.b();
    }

    /**
     * Disposes the upstream and relays the error downstream.
     * @param t the error to signal
     */
    protected final void fail(Throwable t) {
        lr.b_2.b(t);
        // Upstream is disposed before the error is relayed.
        upstream.e();
        a(t);
    }

    /**
     * Asks the upstream queue for the given mode unless bit 4 of it is set.
     * @param mode the requested mode
     * @return the granted mode, or 0 if there is no upstream queue
     */
    protected final int requestFusion(int mode) {
        pr.b_2 qs = queue;
        // Example: mode 3 asks the queue; mode 7 has bit 4 set and returns 0 without asking.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.l(mode);
            if (m != 0) {
                // A refused request leaves sourceMode at its previous value.
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void e() {
        upstream.e();
    }

    @Override
    public boolean h() {
        return upstream.h();
    }

    /**
     * Only valid when the upstream was a queue; queue stays null otherwise.
     */
    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
