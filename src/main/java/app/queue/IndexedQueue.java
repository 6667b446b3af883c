/*
 * Extends Queue with removal by position; removeAt takes an index and returns an int.
 */
package app.queue;

public interface IndexedQueue<T> extends Queue<T> {
  int removeAt(int i);
}
