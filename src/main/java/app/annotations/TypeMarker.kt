/*
 * Marker annotation for classes, retained at runtime so reflection can find it.
 */
package app.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeMarker
