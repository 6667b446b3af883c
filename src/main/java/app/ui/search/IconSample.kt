/*
 * Holds a composable lambda that loads the icon_vector drawable as an ImageVector and shows it in
 * a material Icon.
 */
package app.ui.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.celpin.io.Celpin.R

object IconSample {

  val content: (@Composable () -> Unit) = {
    Icon(ImageVector.vectorResource(R.drawable.icon_vector), "")
  }

}
