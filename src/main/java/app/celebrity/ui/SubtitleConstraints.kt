/*
 * Pins an element to the bottom-start corner of its parent; the header places its title text with
 * it.
 */
package app.celebrity.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object SubtitleConstraints {
    fun applyConstraints(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
