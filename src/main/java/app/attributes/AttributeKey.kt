package app.attributes

/**
 * Typed attribute key
 *
 * @param T key type
 */
public class AttributeKey<out T : Any>(
    /**
     * Name of this key
     */
    public val name: String,
) {
    /**
     * equals is not overridden, so keys match by instance, not by name. An empty name prints the
     * default string.
     */
    override fun toString(): String {
        return if (name.isEmpty()) super.toString() else "AttributeKey: $name"
    }
}
