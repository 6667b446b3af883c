package app.cache;

import java.util.HashMap;
import java.util.Map;

public class LinkedMapCache<K, V> extends LinkedEntryMap<K, V> {
    /**
     * Mirrors the superclass nodes by key. Every add and removal must update both, or lookups and
     * contains disagree with the list.
     */
    private HashMap<K, Node<K,V>> entries = new HashMap<>();

    /**
     * Stores a (key, value) pair unless the key is already present.
     * @return the value already stored for this key, or null if the pair was added.
     */
    @Override
    public V putIfAbsent(K key, V value) {
        Node<K, V> entry = findNode(key);
        // A key stored with a null value also returns null here, so the caller cannot tell it
        // apart from a new insertion.
        if (entry != null) {
            return entry.value;
        } else {
            entries.put(key, addNode(key, value));
        }
        return null;
    }

    @Override
    public V remove(K key) {
        V value = super.remove(key);
        // The map entry is dropped after the node is unlinked, so contains turns false once the
        // key is removed.
        entries.remove(key);
        return value;
    }

    /**
     * Returns the entry linked from the node stored for the key, or null if the key is absent.
     */
    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            return entries.get(key).previous;
        }
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    protected Node<K, V> findNode(K key) {
        // Lookup goes only through the map, so nodes added without putIfAbsent are not found.
        return entries.get(key);
    }
}
