package app.badge

import com.celpin.io.Celpin.R

object AnimationResources {
    /** Lottie animation shown while a screen is loading. */
    val animationRes: Int = R.raw.loading_animation
}
