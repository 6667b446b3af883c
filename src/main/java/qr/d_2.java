/*
 * Observer for a single value or an error, handing the value to onSuccess or the error to onError.
 * Both terminal paths set the held reference to DISPOSED before calling the consumer, so h() is
 * already true inside the callback, and a throw from the consumer goes to yr.a_2.n.
 */
package qr;

import hr.m_2;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2<T> extends AtomicReference<kr.b_2> implements m_2<T>, kr.b_2 {

    private static final long serialVersionUID = -7012088219455310787L;

    final mr.d_2<? super T> onSuccess;
    final mr.d_2<? super Throwable> onError;

    public d_2(mr.d_2<? super T> onSuccess, mr.d_2<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void b(T value) {
        lazySet(nr.b_2.DISPOSED);
        try {
            onSuccess.c(value);
        } catch (Throwable e) {
            lr.b_2.b(e);
            yr.a_2.n(e);
        }
    }

    @Override
    public void a(Throwable e) {
        lazySet(nr.b_2.DISPOSED);
        try {
            onError.c(e);
        } catch (Throwable ex) {
            lr.b_2.b(ex);
            // Wraps the original error together with the consumer's own failure.
            yr.a_2.n(new lr.a_2(e, ex));
        }
    }

    @Override
    public void d(kr.b_2 d) {
        nr.b_2.q(this, d);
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
