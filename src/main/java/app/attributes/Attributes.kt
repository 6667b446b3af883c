package app.attributes

/**
 * Generic typed set of attributes
 * *Attributes* is designed to store dynamically typed values by typed keys.
 */
public interface Attributes {
    /**
     * Gets an attribute value by [key]. Throws [IllegalStateException] if there is no instance.
     */
    public operator fun <T : Any> get(key: AttributeKey<T>): T =
        getOrNull(key) ?: throw IllegalStateException("No instance for key $key")

    /**
     * Gets an attribute value by [key]. Returns null if there is no instance.
     */
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T?

    /**
     * Checks if attribute with specified [key] is present in this call.
     */
    public operator fun contains(key: AttributeKey<*>): Boolean

    /**
     * Puts a new [value] by specified [key].
     */
    public fun <T : Any> put(key: AttributeKey<T>, value: T)

    /**
     * Returns the value by [key], or computes it with [block] if it is missing.
     */
    public fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T

    /**
     * Returns list of keys that are set
     */
    public fun keys(): List<AttributeKey<*>>
}
