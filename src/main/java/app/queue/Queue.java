/*
 * Declares a minimal queue contract: clear, an emptiness check, offer and poll.
 */
package app.queue;

public interface Queue<T> {
  void clear();
  boolean isEmpty();
  boolean offer(T i);
  T poll();
}
