package app.zenlelor.result

import androidx.compose.runtime.mutableStateListOf

/**
 * Works on a copy of the given list, so adding or removing never changes the caller's list.
 * The items are snapshot state: a composable that reads peek is recomposed when an alert is
 * added or removed, even where the state holding this same queue compares equal and is skipped.
 */
class Queue<T>(list: List<T>) {
    private val items: MutableList<T> = mutableStateListOf<T>().apply { addAll(list) }

    val peek: T?
        get() {
            if (isEmpty()) return null

            return items[0]
        }

    @Throws(Exception::class)
    fun remove(): T {
        // Unlike peek, this throws on an empty queue, so check isEmpty first.
        if (isEmpty()) throw Exception("fun 'remove' threw an exception: Nothing to remove from the queue.")

        return items.removeAt(0)
    }

    fun add(type: T) {
        items.add(type)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun toString(): String {
        return items.toString()
    }
}
