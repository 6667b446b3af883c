/*
 * Wraps an Int color value in a data class compared by value.
 */
package app.values

data class ColorValue(val colorValue: Int)
