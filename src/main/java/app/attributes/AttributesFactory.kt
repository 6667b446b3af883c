package app.attributes

/**
 * Creates a new [Attributes] instance.
 *
 * @param concurrent `true` to create a [ConcurrentAttributes], otherwise a [PlainAttributes]
 */
public fun Attributes(concurrent: Boolean): Attributes {
    return if (concurrent) ConcurrentAttributes() else PlainAttributes()
}
