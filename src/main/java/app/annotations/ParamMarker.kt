/*
 * Marker annotation for value parameters, retained so reflection can read it.
 */
package app.annotations

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ParamMarker
