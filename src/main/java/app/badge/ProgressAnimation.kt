/*
 * Provides a composable that plays a looping Lottie animation, loaded from the raw resource
 * AnimationResources.animationRes, inside a box 100 dp wide. The loaded composition and the
 * playback progress are held by Lottie's remember calls, so they survive recomposition.
 */
package app.badge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

object ProgressAnimation {
  // Box showing a Lottie animation that loops forever.
  val content: @Composable () -> Unit = {
    Box(modifier = Modifier.width(100.dp)) {
      // Stays null until the resource has loaded, and LottieAnimation draws nothing until then.
      val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationResources.animationRes))
      // Progress runs from 0 to 1 and then starts again, because iterations is IterateForever.
      val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
      rememberLottieAnimatable()
      LottieAnimation(composition, progress)
    }
  }
}
