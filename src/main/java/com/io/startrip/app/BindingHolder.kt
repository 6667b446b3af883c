/*
 * Epoxy holder base that stores the item view in bindView(View), so subclasses can declare view
 * fields by delegation to bindView(id). Each delegate finds its view by id on first read and
 * caches it. Reading one before Epoxy binds the view fails on the lateinit, and a missing id
 * throws IllegalStateException.
 */
package com.io.startrip.app

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BindingHolder : EpoxyHolder() {
    private lateinit var view: View

    override fun bindView(itemView: View) {
        this.view = itemView
    }

    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<BindingHolder, V> =
            ViewProperty<V> { holder, prop ->
                holder.view.findViewById<V>(id)
                        ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")

            }

    // Resolves the view once on first access and caches it
    private class ViewProperty<V>(
            private val initializer: (BindingHolder, KProperty<*>) -> V
    ) : ReadOnlyProperty<BindingHolder, V> {

        private object UninitializedMarker
        private var value: Any? = UninitializedMarker

        override fun getValue(thisRef: BindingHolder, property: KProperty<*>): V {
            // The private marker, not null, means unresolved, so a view found once is never looked
            // up again.
            if (value == UninitializedMarker) {
                value = initializer(thisRef, property)
            }
            return value as V
        }
    }
}
