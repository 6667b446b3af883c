package app.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ColorPaletteKt
import b0.n
import b0.o
import d1.b0_2

object ItemSample {

  /**
   * Only a Spacer filled with the divider color; its size comes entirely from the modifier chain.
   */
  val content: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(
      Modifier.n().o(8.dp)
        .background(ColorPaletteKt.dividerColor(b0_2.b))
    )
  }

}
