/*
 * Holds a lazy-list item composable that draws a full-width, 8dp-high strip filled with the
 * divider color.
 */
package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.badge.dividerColor

object ItemSample {

  /**
   * The LazyItemScope receiver lets this lambda be passed straight to a lazy list item call, but
   * the body does not use the scope.
   */
  val content: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(
      Modifier.fillMaxWidth().height(8.dp)
        .background(Color.dividerColor)
    )
  }

}
