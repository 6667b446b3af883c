/*
 * Observer that hands each value, error, completion and its subscription to the four consumers it
 * was built with. h() is true once the held reference is DISPOSED; values and completions arriving
 * after that are dropped, while a late error is still passed to yr.a_2.n.
 */
package qr;

import hr.i_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands each event to the callbacks it was created with.
 *
 * @param <T> the value type
 */
public final class e_2<T> extends AtomicReference<kr.b_2>
implements i_2<T>, kr.b_2 {

    private static final long serialVersionUID = -7251123623727029452L;

    final mr.d_2<? super T> onNext;

    final mr.d_2<? super Throwable> onError;

    final mr.a_2 onComplete;

    final mr.d_2<? super kr.b_2> onSubscribe;

    public e_2(mr.d_2<? super T> onNext, mr.d_2<? super Throwable> onError,
            mr.a_2 onComplete,
            mr.d_2<? super kr.b_2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void d(kr.b_2 d) {
        // When onSubscribe throws, the new upstream d is disposed through d.e() and the failure
        // goes to a, which calls onError.
        if (nr.b_2.q(this, d)) {
            try {
                onSubscribe.c(this);
            } catch (Throwable ex) {
                lr.b_2.b(ex);
                d.e();
                a(ex);
            }
        }
    }

    @Override
    public void c(T t) {
        if (!h()) {
            try {
                onNext.c(t);
            } catch (Throwable e) {
                // A throwing onNext cancels the current upstream and ends the stream through a, so
                // onError receives that exception.
                lr.b_2.b(e);
                get().e();
                a(e);
            }
        }
    }

    @Override
    public void a(Throwable t) {
        if (!h()) {
            // DISPOSED is set before onError runs, so h() already returns true inside that
            // callback.
            lazySet(nr.b_2.DISPOSED);
            try {
                onError.c(t);
            } catch (Throwable e) {
                lr.b_2.b(e);
                yr.a_2.n(new lr.a_2(t, e));
            }
        } else {
            yr.a_2.n(t);
        }
    }

    @Override
    public void b() {
        if (!h()) {
            lazySet(nr.b_2.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                lr.b_2.b(e);
                yr.a_2.n(e);
            }
        }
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
