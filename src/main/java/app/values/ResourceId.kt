/*
 * Wraps an Int resource id in a data class compared by value.
 */
package app.values

data class ResourceId(val resId: Int)
