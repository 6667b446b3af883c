/*
 * Combines indexed queue operations with Releasable and adds no members of its own.
 */
package app.queue;

import app.lifecycle.Releasable;

public interface ListQueue<T> extends IndexedQueue<T>, Releasable {
}
