/*
 * Read-write delegate holding one untyped value, starting at initialValue and replaced on each
 * assignment.
 */
package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ValueProperty(private val initialValue: Any?) : ReadWriteProperty<Any, Any?> {
    /**
     * initialValue itself stays unchanged after assignments.
     */
    private var value = initialValue
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.value = value
    }
}
