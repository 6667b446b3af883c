/*
 * Declares a store with a version, a size, a StoreState, and two index lookups. observe and
 * observeSize take og.k_2 callbacks typed by Snapshot and Long.
 */
package sync.delta;

import android.util.SparseArray;

public interface KeyedStore {
    long getVersion();

    int findIndex(long selector, SparseArray<?> metadata);

    void observe(og.k_2<Snapshot> callback);

    StoreState getState();

    long getSize();

    void observeSize(og.k_2<Long> callback);

    int indexOfKey(long key);
}
