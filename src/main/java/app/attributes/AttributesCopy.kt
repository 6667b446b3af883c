package app.attributes

/**
 * Puts all instances presented in [other] attributes.
 */
public fun Attributes.putAll(other: Attributes) {
    // Overwrites values already stored under the same keys; keys absent from other stay untouched.
    other.keys().forEach { key ->
        put(key, other[key])
    }
}
