/*
 * Links all four edges of an element to its parent, centring it both horizontally and vertically;
 * the header positions its image this way.
 */
package app.celebrity.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TitleConstraints {
    fun applyConstraints(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
