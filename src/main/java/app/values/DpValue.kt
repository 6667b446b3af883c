/*
 * Wraps an Int dp amount in a data class compared by value.
 */
package app.values

data class DpValue(val dpValue: Int)
