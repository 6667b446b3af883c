/*
 * Supplies a composable top-bar slot that draws nothing when invoked.
 */
package app.badge

import androidx.compose.runtime.Composable

object EmptyTopBar {
  val content: @Composable () -> Unit = { }
}
