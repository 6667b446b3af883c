package app.util

import fallback.Fallback

/**
 * The fallback used when none is set.
 */
object DefaultFallback : Fallback
