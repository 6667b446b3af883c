/*
 * Pairs TRUE with the integer 1 and FALSE with 0.
 */
package app.util

enum class BinaryFlag(private val value: Int) {
    TRUE(1), FALSE(0)
}
