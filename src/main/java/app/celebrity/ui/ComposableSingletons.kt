/*
 * Keeps one composable lambda in a singleton object so the same instance is reused; invoking it
 * draws the ic_header vector icon with 10 dp padding and an empty content description.
 */
package app.celebrity.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.celpin.io.Celpin.R

internal object ComposableSingletons {
  val content: @Composable () -> Unit = {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_header),
      contentDescription = "",
      modifier = Modifier.padding(10.dp)
    )
  }
}
