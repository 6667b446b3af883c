/*
 * Observer for a completion-only source that runs the given action on completion and sends errors
 * to its own c method, which wraps them in lr.c_2 before passing them to yr.a_2.n. After either
 * terminal call the held reference is DISPOSED, so h() returns true.
 */
package qr;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2
extends AtomicReference<kr.b_2>
implements hr.c_2, kr.b_2, mr.d_2<Throwable> {

    private static final long serialVersionUID = -4361286194466301354L;

    final mr.d_2<? super Throwable> errorConsumer;

    final mr.a_2 action;

    public c_2(mr.a_2 action) {
        // Using this as the consumer routes every a(Throwable) to c.
        this.errorConsumer = this;
        this.action = action;
    }

    @Override
    public void c(Throwable e) {
        // no error handler was given, so the error is reported globally
        yr.a_2.n(new lr.c_2(e));
    }

    @Override
    public void d(kr.b_2 s) {
        nr.b_2.q(this, s);
    }

    @Override
    public void b() {
        try {
            action.run();
        } catch (Throwable e) {
            lr.b_2.b(e);
            yr.a_2.n(e);
        }

        lazySet(nr.b_2.DISPOSED);
    }

    @Override
    public void a(Throwable e) {
        try {
            errorConsumer.c(e);
        } catch (Throwable ex) {
            lr.b_2.b(ex);
            yr.a_2.n(ex);
        }

        lazySet(nr.b_2.DISPOSED);
    }

    @Override
    public void e() {
        nr.b_2.l(this);
    }

    @Override
    public boolean h() {
        return get() == nr.b_2.DISPOSED;
    }
}
