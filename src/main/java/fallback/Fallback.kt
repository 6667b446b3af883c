package fallback

/**
 * What handles a link that no in-app screen can open.
 */
interface Fallback
