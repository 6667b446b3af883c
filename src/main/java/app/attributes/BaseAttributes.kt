/*
 * Implements put, keys, contains and getOrNull over one map that subclasses supply, leaving
 * computeIfAbsent to them.
 */
package app.attributes

/**
 * A skeleton implementation of [Attributes] interface backed by a map.
 */
internal abstract class BaseAttributes : Attributes {

    protected abstract val storage: MutableMap<AttributeKey<*>, Any>

    final override fun <T : Any> put(key: AttributeKey<T>, value: T) {
        storage[key] = value
    }

    final override fun keys(): List<AttributeKey<*>> = storage.keys.toList()

    final override operator fun contains(key: AttributeKey<*>): Boolean = key in storage

    final override fun <T : Any> getOrNull(key: AttributeKey<T>): T? {
        // The unchecked cast holds because put only stores a value of its key's type.
        @Suppress("UNCHECKED_CAST")
        return storage[key] as T?
    }
}
