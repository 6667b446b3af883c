package qr;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queue base backed by an atomic counter; offering values is not supported.
 */
public abstract class b_2<T> extends AtomicInteger implements pr.a_2<T> {
   private static final long serialVersionUID = -1001730202384742097L;

   /**
    * Final and always throws, so subclasses cannot accept values through offer.
    */
   @Override
   public final boolean offer(T e) {
       throw new UnsupportedOperationException("Should not be called");
   }
}
