/*
 * Wraps a fixed value as a read-only delegate that returns it for any owner and property.
 */
package app.property

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : Any> delegateOf(value: T): ReadOnlyProperty<Any, T> {
    return ReadOnlyProperty { thisRef: Any, property: KProperty<*> -> value }
}
