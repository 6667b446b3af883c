package app.badge

import androidx.compose.runtime.Composable

object ComposableSingletonsA {
  /**
   * Empty composable lambda; calling it adds nothing to the composition.
   */
  val content: @Composable () -> Unit = { }
}
