/*
 * Marker annotation for fields and value parameters, kept at runtime for reflection.
 */
package app.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldParamMarker
