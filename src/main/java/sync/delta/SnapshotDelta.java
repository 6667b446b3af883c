/*
 * Holds the keys added and removed between two snapshots, with a revision number and a truncated
 * flag, in final fields set once by the constructor. fromDiff builds one from a hg.w0_2 diff and
 * takes the flag from diff.j().
 */
package sync.delta;

import hg.n_2;

import java.util.ArrayList;

/**
 * 스냅샷 간 차이를 계산하는 유틸리티
 */
public final class SnapshotDelta {

    private final int revision;
    private final boolean truncated;
    private final tf.e_2<kg.l_2> addedKeys;
    private final tf.e_2<kg.l_2> removedKeys;

    public SnapshotDelta(
            int revision,
            boolean truncated,
            tf.e_2<kg.l_2> addedKeys,
            tf.e_2<kg.l_2> removedKeys) {
        this.revision = revision;
        this.truncated = truncated;
        this.addedKeys = addedKeys;
        this.removedKeys = removedKeys;
    }

    public static SnapshotDelta fromDiff(int revision, hg.w0_2 diff) {
        tf.e_2<kg.l_2> added = new tf.e_2<kg.l_2>(new ArrayList<kg.l_2>(), kg.l_2.e());
        tf.e_2<kg.l_2> removed = new tf.e_2<kg.l_2>(new ArrayList<kg.l_2>(), kg.l_2.e());

        // Each entry's key goes to added or removed according to its kind from c(); any other kind
        // is dropped. The result of h replaces the collection every time, so the value kept is
        // whatever h returns, not the starting object.
        for (n_2 entry : diff.d()) {
            switch (entry.c()) {
                case ADDED:
                    added = added.h(entry.b().getKey());
                    break;
                case REMOVED:
                    removed = removed.h(entry.b().getKey());
                    break;
                default:
                    break;
            }
        }

        return new SnapshotDelta(revision, diff.j(), added, removed);
    }

    public tf.e_2<kg.l_2> getAddedKeys() {
        return addedKeys;
    }

    public tf.e_2<kg.l_2> getRemovedKeys() {
        return removedKeys;
    }

    public int getRevision() {
        return revision;
    }

    public boolean isTruncated() {
        return truncated;
    }
}
