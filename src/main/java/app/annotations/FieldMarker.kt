/*
 * Marker annotation for fields, kept at runtime and listed in generated docs.
 */
package app.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FieldMarker
