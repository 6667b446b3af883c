/*
 * Callback for two review actions: showing more and writing one.
 */
package ui.listeners

interface ActionListener {
  fun onReviewMoreClick()

  fun onReviewWriteClick()
}
