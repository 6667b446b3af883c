/*
 * Callback receiving possibly null string values by position, optionally keyed.
 */
package ui.listeners

interface ValueListener {
  fun onValues(key: String, pos: Int, value: String?)

  fun onValue(pos: Int, value: String?)
}
