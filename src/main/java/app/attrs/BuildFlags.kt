package app.attrs

/**
 * Build-time flags, as a build writes them into its BuildConfig: this build is a release build.
 */
object BuildFlags {
    const val IS_DEBUG_MODE: Boolean = false
}
